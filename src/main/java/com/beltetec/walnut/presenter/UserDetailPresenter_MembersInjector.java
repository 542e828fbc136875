/*
 * Writes an RxErrorHandler into the package-visible mErrorHandler field of a UserDetailPresenter.
 * injectMembers asks the held provider for a handler on each call and passes it to the static
 * injectMErrorHandler, which other code can also call directly after building a presenter.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailPresenter_MembersInjector implements MembersInjector<UserDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write, so the field must stay non-private and in this package for this
    // line to compile.
    instance.mErrorHandler = mErrorHandler;
  }
}
