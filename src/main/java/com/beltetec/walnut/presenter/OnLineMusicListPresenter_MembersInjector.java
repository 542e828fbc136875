/*
 * Sets the injectable mErrorHandler field on an OnLineMusicListPresenter that already exists.
 * injectMembers reads a fresh value from the provider on each call, and the presenter's factory
 * calls the static injectMErrorHandler directly right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnLineMusicListPresenter_MembersInjector implements MembersInjector<OnLineMusicListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OnLineMusicListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<OnLineMusicListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OnLineMusicListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OnLineMusicListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OnLineMusicListPresenter.mErrorHandler")
  public static void injectMErrorHandler(OnLineMusicListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write, so the presenter's mErrorHandler must be visible within this
    // package. Injecting the same instance again overwrites the earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }
}
