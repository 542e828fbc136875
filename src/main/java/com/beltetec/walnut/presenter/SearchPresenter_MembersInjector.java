/*
 * Puts an RxErrorHandler into the mErrorHandler field of a SearchPresenter that already exists. On
 * each call, injectMembers pulls one handler from the provider and passes it to the static setter.
 * Code that already has a handler can call that setter on its own.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for SearchPresenter. Its only field is mErrorHandler.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // get() is called per injection, so whether presenters share one handler depends on how the
    // provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SearchPresenter.mErrorHandler")
  public static void injectMErrorHandler(SearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so mErrorHandler cannot be private. A null handler is stored
    // without a check.
    instance.mErrorHandler = mErrorHandler;
  }
}
