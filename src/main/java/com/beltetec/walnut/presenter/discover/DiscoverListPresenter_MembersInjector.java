/*
 * Writes the package-visible mErrorHandler field of DiscoverListPresenter. injectMembers reads the
 * provider once per call and delegates to the static injectMErrorHandler, which the factory also
 * calls directly.
 */
package com.beltetec.walnut.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverListPresenter_MembersInjector implements MembersInjector<DiscoverListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DiscoverListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DiscoverListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DiscoverListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DiscoverListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.discover.DiscoverListPresenter.mErrorHandler")
  public static void injectMErrorHandler(DiscoverListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write works because the field is not private and both classes share a package.
    instance.mErrorHandler = mErrorHandler;
  }
}
