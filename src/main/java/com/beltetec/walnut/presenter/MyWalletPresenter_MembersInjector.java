/*
 * Puts an RxErrorHandler into the mErrorHandler field of a MyWalletPresenter that already exists.
 * On each call, injectMembers asks the provider for one handler and passes it to the static
 * setter. Code that already holds a handler can call that setter directly.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for MyWalletPresenter. Its only field is mErrorHandler.
 */
public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyWalletPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyWalletPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // A new get() runs for each injected instance, so whether presenters share one handler depends
    // on how the provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.MyWalletPresenter.mErrorHandler")
  public static void injectMErrorHandler(MyWalletPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write, so mErrorHandler must be reachable from this package. Null is
    // stored unchanged.
    instance.mErrorHandler = mErrorHandler;
  }
}
