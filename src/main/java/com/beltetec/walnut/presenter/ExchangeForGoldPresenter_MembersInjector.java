/*
 * Fills ExchangeForGoldPresenter's one injected field, mErrorHandler, from a provider.
 * ExchangeForGoldPresenter_Factory also uses the static setter right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeForGoldPresenter_MembersInjector implements MembersInjector<ExchangeForGoldPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExchangeForGoldPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ExchangeForGoldPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExchangeForGoldPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ExchangeForGoldPresenter instance) {
    // Reads the provider on every call, so each instance gets whatever value the provider yields
    // at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain field write with no null check; a null handler is stored as it is.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.ExchangeForGoldPresenter.mErrorHandler")
  public static void injectMErrorHandler(ExchangeForGoldPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
