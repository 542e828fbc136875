/*
 * Sets the injected mErrorHandler field on an existing LoginActivityPresenter. injectMembers takes
 * a value from the provider on each call, while the static injectMErrorHandler lets the factory
 * set the field straight after construction without an injector instance.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityPresenter_MembersInjector
    implements MembersInjector<LoginActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LoginActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginActivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /** Injects the {@code mErrorHandler} field of {@code instance}. This static method is
      preferred for Dagger internal code. */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.LoginActivityPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      LoginActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, possible because mErrorHandler is not private and this class is in the
    // same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
