/*
 * Writes the error handler and picture engine into an existing OrderMessagePresenter's
 * package-private fields. injectMembers pulls one value from each provider per call. The static
 * inject methods let a caller such as the factory set one field from a value it already holds.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMessagePresenter_MembersInjector implements MembersInjector<OrderMessagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderMessagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<OrderMessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderMessagePresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(OrderMessagePresenter instance) {
    // Calling this again on the same presenter replaces both fields with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The string is the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderMessagePresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderMessagePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment works because the field has package access and this class shares the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderMessagePresenter.loadEngine")
  public static void injectLoadEngine(OrderMessagePresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
