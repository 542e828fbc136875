/*
 * Puts an RxErrorHandler into the mErrorHandler field of a MainPresenter that already exists.
 * injectMembers takes one handler from the provider on each call and hands it to the static
 * setter, which other injection code can also call with a handler it already holds.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for MainPresenter. Its only field is mErrorHandler.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // get() runs on every call, so whether presenters share one handler depends on how the
    // provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.MainPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must be visible to this package. A null handler
    // is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
