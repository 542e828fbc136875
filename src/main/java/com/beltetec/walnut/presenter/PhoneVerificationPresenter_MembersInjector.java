/*
 * Fills PhoneVerificationPresenter.mErrorHandler, the one field this class handles. injectMembers
 * takes the value from a provider, and the static injectMErrorHandler, which the factory uses,
 * takes a given value.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneVerificationPresenter_MembersInjector
    implements MembersInjector<PhoneVerificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneVerificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PhoneVerificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneVerificationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationPresenter instance) {
    // Each call pulls a handler from the provider and overwrites any earlier value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.PhoneVerificationPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      PhoneVerificationPresenter instance, RxErrorHandler mErrorHandler) {
    // Compiles only while mErrorHandler stays non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
