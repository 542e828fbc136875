/*
 * Sets the two injectable fields, mErrorHandler and loadEngine, on an OrderApplyRefundPresenter
 * that is already built. injectMembers reads each provider once per call and assigns the handler
 * before the engine. The presenter's factory calls the same static setters one at a time after
 * construction.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderApplyRefundPresenter_MembersInjector implements MembersInjector<OrderApplyRefundPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderApplyRefundPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<OrderApplyRefundPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderApplyRefundPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(OrderApplyRefundPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderApplyRefundPresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderApplyRefundPresenter instance,
      RxErrorHandler mErrorHandler) {
    // These are plain field writes, so the presenter's fields must be visible within this package.
    // Calling a setter again simply replaces the earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderApplyRefundPresenter.loadEngine")
  public static void injectLoadEngine(OrderApplyRefundPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    // If null is injected here, onDestroy has nothing to release, because it checks loadEngine for
    // null before calling release.
    instance.loadEngine = loadEngine;
  }
}
