/*
 * Builds a CancelOrderPresenter for Dagger by first calling the constructor with the model and
 * Activity, then setting the error handler field. The three providers are kept from creation time
 * and asked for values again on every get call. Since the field is set after the constructor
 * returns, the constructor cannot use the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.CancelOrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelOrderPresenter_Factory implements Factory<CancelOrderPresenter> {
  private final Provider<CancelOrderModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CancelOrderPresenter_Factory(Provider<CancelOrderModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Returns a new presenter on each call; nothing is cached here.
   */
  @Override
  public CancelOrderPresenter get() {
    CancelOrderPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    CancelOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CancelOrderPresenter_Factory create(Provider<CancelOrderModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CancelOrderPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs only; a presenter made this way keeps a null error handler until it is injected.
   */
  public static CancelOrderPresenter newInstance(CancelOrderModel model, Activity activity) {
    return new CancelOrderPresenter(model, activity);
  }
}
