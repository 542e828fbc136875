/*
 * Builds ExchangeForGoldPresenter for Dagger. get() constructs it from a provided model and
 * Activity, then sets mErrorHandler through ExchangeForGoldPresenter_MembersInjector. Each get()
 * reads the providers again and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ExchangeForGoldModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeForGoldPresenter_Factory implements Factory<ExchangeForGoldPresenter> {
  private final Provider<ExchangeForGoldModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExchangeForGoldPresenter_Factory(
      Provider<ExchangeForGoldModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ExchangeForGoldPresenter get() {
    // The field is set only after the constructor returns, so the presenter's constructor sees
    // mErrorHandler as null.
    ExchangeForGoldPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    ExchangeForGoldPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ExchangeForGoldPresenter_Factory create(
      Provider<ExchangeForGoldModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExchangeForGoldPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter without field injection, so the caller must set mErrorHandler before any
   * request runs.
   */
  public static ExchangeForGoldPresenter newInstance(ExchangeForGoldModel model, Activity activity) {
    return new ExchangeForGoldPresenter(model, activity);
  }
}
