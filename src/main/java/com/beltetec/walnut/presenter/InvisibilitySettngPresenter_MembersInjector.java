/*
 * Fills the one field-injected dependency of InvisibilitySettngPresenter, the RxErrorHandler.
 * injectMembers reads the provider each time it is called and delegates to the static
 * injectMErrorHandler, which InvisibilitySettngPresenter_Factory also calls after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvisibilitySettngPresenter_MembersInjector implements MembersInjector<InvisibilitySettngPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InvisibilitySettngPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<InvisibilitySettngPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InvisibilitySettngPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InvisibilitySettngPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct field assignment, so the presenter's mErrorHandler must remain visible to this package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.InvisibilitySettngPresenter.mErrorHandler")
  public static void injectMErrorHandler(InvisibilitySettngPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
