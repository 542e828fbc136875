/*
 * Injects the RxErrorHandler field of PhoneBindPresenter. injectMembers takes the handler from the
 * held provider, and the static helper takes it as an explicit argument.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindPresenter_MembersInjector implements MembersInjector<PhoneBindPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneBindPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PhoneBindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneBindPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneBindPresenter instance) {
    // Fetches a handler on each call, so injecting twice replaces the first handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.PhoneBindPresenter.mErrorHandler")
  public static void injectMErrorHandler(PhoneBindPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Relies on mErrorHandler being visible from this same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
