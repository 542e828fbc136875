/*
 * Builds OrderDetailPresenter objects. get() passes the model and Activity from their providers to
 * the constructor through newInstance, then sets mErrorHandler and then loadEngine with the static
 * setters of OrderDetailPresenter_MembersInjector. Each get() asks every provider again, so shared
 * objects depend on provider scoping. create() only stores the four providers, and newInstance()
 * constructs a presenter without any field injection.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.OrderDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Because fields are set after construction, the constructor sees mErrorHandler and loadEngine
    // as null. Calling only newInstance leaves them null, and onDestroy then skips the engine
    // release.
    OrderDetailPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static OrderDetailPresenter newInstance(OrderDetailModel model, Activity activity) {
    return new OrderDetailPresenter(model, activity);
  }
}
