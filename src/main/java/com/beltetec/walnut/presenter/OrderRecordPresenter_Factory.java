/*
 * Builds OrderRecordPresenter instances from four providers. The model and fragment go to the
 * constructor, and the error handler and picture engine are then written into the presenter's
 * fields through OrderRecordPresenter_MembersInjector. Each get call queries every provider once
 * and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.OrderRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRecordPresenter_Factory implements Factory<OrderRecordPresenter> {
  private final Provider<OrderRecordModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderRecordPresenter_Factory(
      Provider<OrderRecordModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public OrderRecordPresenter get() {
    // Fields are written only after the constructor returns, so the constructor sees mErrorHandler
    // and loadEngine as null.
    OrderRecordPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    OrderRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderRecordPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none of them is queried until get is called.
   */
  public static OrderRecordPresenter_Factory create(
      Provider<OrderRecordModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderRecordPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Constructs without field injection, so a presenter from this method alone has null
   * mErrorHandler and loadEngine.
   */
  public static OrderRecordPresenter newInstance(OrderRecordModel model, Fragment fragment) {
    return new OrderRecordPresenter(model, fragment);
  }
}
