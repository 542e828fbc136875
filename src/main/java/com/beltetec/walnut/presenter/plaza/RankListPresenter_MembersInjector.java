/*
 * Fills the injected RxErrorHandler field of a RankListPresenter that already exists.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectMErrorHandler, which the factory also calls directly after construction.
 */
package com.beltetec.walnut.presenter.plaza;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_MembersInjector implements MembersInjector<RankListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RankListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RankListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RankListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RankListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.plaza.RankListPresenter.mErrorHandler")
  public static void injectMErrorHandler(RankListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Needs mErrorHandler to be visible from this package, and each call overwrites whatever the
    // field held before.
    instance.mErrorHandler = mErrorHandler;
  }
}
