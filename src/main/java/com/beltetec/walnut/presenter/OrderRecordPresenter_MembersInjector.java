/*
 * Writes the error handler and picture engine into an existing OrderRecordPresenter's
 * package-private fields. injectMembers pulls one value from each provider per call. The static
 * inject methods let a caller such as the factory set one field from a value it already holds.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRecordPresenter_MembersInjector implements MembersInjector<OrderRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<OrderRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderRecordPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(OrderRecordPresenter instance) {
    // Calling this again on the same presenter replaces both fields with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The string is the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderRecordPresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment works because the field has package access and this class shares the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.OrderRecordPresenter.loadEngine")
  public static void injectLoadEngine(OrderRecordPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
