/*
 * Sets mErrorHandler and loadEngine on an OrderDetailPresenter that already exists. injectMembers
 * reads each provider once per call and assigns the handler before the engine. The presenter's
 * factory calls the same static setters directly after it constructs the presenter.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderDetailPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write, so the presenter's field must be visible within this package.
    // Injecting again replaces the earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderDetailPresenter.loadEngine")
  public static void injectLoadEngine(OrderDetailPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    // onDestroy releases whatever engine is stored here and then clears it. An engine injected
    // after destruction would not be released by this presenter.
    instance.loadEngine = loadEngine;
  }
}
