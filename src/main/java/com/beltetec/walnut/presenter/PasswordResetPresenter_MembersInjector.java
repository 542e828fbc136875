/*
 * Writes an RxErrorHandler into a PasswordResetPresenter's mErrorHandler field. injectMembers
 * takes it from the held provider, and the static injectMErrorHandler that the factory calls takes
 * it as an argument.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordResetPresenter_MembersInjector
    implements MembersInjector<PasswordResetPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PasswordResetPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PasswordResetPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PasswordResetPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PasswordResetPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.PasswordResetPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      PasswordResetPresenter instance, RxErrorHandler mErrorHandler) {
    // This direct assignment compiles only because mErrorHandler is package-private and this class
    // is in the same package. Making the field private would break it.
    instance.mErrorHandler = mErrorHandler;
  }
}
