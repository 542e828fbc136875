/*
 * Builds OrderApplyRefundPresenter objects. get() constructs the presenter from the model and
 * Activity providers, then assigns mErrorHandler and then loadEngine through the static setters of
 * OrderApplyRefundPresenter_MembersInjector. All four providers are asked again on each get()
 * call, so sharing between presenters depends on their scopes. create() only wraps the providers,
 * while newInstance() builds a presenter without consulting any provider or injecting fields.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.OrderApplyRefundModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderApplyRefundPresenter_Factory implements Factory<OrderApplyRefundPresenter> {
  private final Provider<OrderApplyRefundModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public OrderApplyRefundPresenter_Factory(
      Provider<OrderApplyRefundModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public OrderApplyRefundPresenter get() {
    // Fields are injected only after the constructor returns, so neither field can be used inside
    // the constructor. A presenter made by newInstance alone keeps both fields null until
    // something sets them.
    OrderApplyRefundPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    OrderApplyRefundPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderApplyRefundPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static OrderApplyRefundPresenter_Factory create(
      Provider<OrderApplyRefundModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new OrderApplyRefundPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static OrderApplyRefundPresenter newInstance(OrderApplyRefundModel model, Activity activity) {
    return new OrderApplyRefundPresenter(model, activity);
  }
}
