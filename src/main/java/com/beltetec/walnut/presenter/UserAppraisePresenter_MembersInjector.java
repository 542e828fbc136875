/*
 * Assigns the RxErrorHandler field on an already built UserAppraisePresenter. injectMembers takes
 * the handler from this class's provider, while the static injectMErrorHandler takes one passed
 * in, which is how the factory uses it right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAppraisePresenter_MembersInjector implements MembersInjector<UserAppraisePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserAppraisePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserAppraisePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserAppraisePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserAppraisePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserAppraisePresenter.mErrorHandler")
  public static void injectMErrorHandler(
      UserAppraisePresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write, which compiles because the field is package-private and this class is
    // in the same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
