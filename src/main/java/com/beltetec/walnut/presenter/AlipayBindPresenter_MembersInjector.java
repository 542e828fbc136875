/*
 * Dagger MembersInjector that fills AlipayBindPresenter's one injected field, the RxErrorHandler.
 * injectMembers takes a handler from the provider. The static injectMErrorHandler lets the factory
 * set the field on a freshly built instance.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlipayBindPresenter_MembersInjector implements MembersInjector<AlipayBindPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlipayBindPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AlipayBindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlipayBindPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AlipayBindPresenter instance) {
    // Asks the provider on every call, so injecting again may put in a different handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.AlipayBindPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      AlipayBindPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write; it works because the field is package-private and this class is in the
    // same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
