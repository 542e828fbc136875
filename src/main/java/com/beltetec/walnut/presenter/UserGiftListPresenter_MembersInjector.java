/*
 * Writes an RxErrorHandler into UserGiftListPresenter.mErrorHandler. injectMembers takes one
 * handler from the held provider per call and delegates to the static injectMErrorHandler, which
 * the presenter's factory also calls right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserGiftListPresenter_MembersInjector implements MembersInjector<UserGiftListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserGiftListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserGiftListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserGiftListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserGiftListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserGiftListPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserGiftListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain assignment, so it replaces any handler already set, including the null that
    // onDestroy leaves behind.
    instance.mErrorHandler = mErrorHandler;
  }
}
