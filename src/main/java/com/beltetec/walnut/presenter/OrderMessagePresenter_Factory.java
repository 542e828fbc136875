/*
 * Builds OrderMessagePresenter instances from four providers. The model and activity go to the
 * constructor, and the error handler and picture engine are then written into the presenter's
 * fields through OrderMessagePresenter_MembersInjector. Each get call queries every provider once
 * and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.OrderMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMessagePresenter_Factory implements Factory<OrderMessagePresenter> {
  private final Provider<OrderMessageModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderMessagePresenter_Factory(
      Provider<OrderMessageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public OrderMessagePresenter get() {
    // Fields are written only after the constructor returns, so the constructor cannot use
    // mErrorHandler or loadEngine because both are still null there.
    OrderMessagePresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    OrderMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderMessagePresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none of them is queried until get is called.
   */
  public static OrderMessagePresenter_Factory create(
      Provider<OrderMessageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderMessagePresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Constructs without field injection, so a presenter from this method alone has null
   * mErrorHandler and loadEngine.
   */
  public static OrderMessagePresenter newInstance(OrderMessageModel model, Activity activity) {
    return new OrderMessagePresenter(model, activity);
  }
}
