/*
 * Fills the single injectable field of RealNameAttestationPresenter, its RxErrorHandler, on an
 * instance that already exists. injectMembers() reads the provider once and passes the value to
 * the static setter, which the presenter's factory also calls directly.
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
public final class RealNameAttestationPresenter_MembersInjector implements MembersInjector<RealNameAttestationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RealNameAttestationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RealNameAttestationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RealNameAttestationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RealNameAttestationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // The field is assigned directly, so mErrorHandler must stay non-private; the annotation names
  // the field being written.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.RealNameAttestationPresenter.mErrorHandler")
  public static void injectMErrorHandler(RealNameAttestationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
