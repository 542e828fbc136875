/*
 * Performs field injection for SignNameEditorPresenter. injectMembers asks the provider for an
 * RxErrorHandler and stores it in the presenter's mErrorHandler. The presenter's factory also
 * calls the static injectMErrorHandler directly.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignNameEditorPresenter_MembersInjector implements MembersInjector<SignNameEditorPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SignNameEditorPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SignNameEditorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SignNameEditorPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SignNameEditorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SignNameEditorPresenter.mErrorHandler")
  public static void injectMErrorHandler(SignNameEditorPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Works only because mErrorHandler is package-visible and this class is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
