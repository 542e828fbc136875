/*
 * Supplies PhoneBindPresenter instances. get() calls the constructor with a model and an Activity
 * from their providers. Only then does it set mErrorHandler through
 * PhoneBindPresenter_MembersInjector.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.PhoneBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindPresenter_Factory implements Factory<PhoneBindPresenter> {
  private final Provider<PhoneBindModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneBindPresenter_Factory(
      Provider<PhoneBindModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Makes a new presenter per call and asks each provider again.
   */
  @Override
  public PhoneBindPresenter get() {
    PhoneBindPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    PhoneBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PhoneBindPresenter_Factory create(
      Provider<PhoneBindModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneBindPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter built only through this has a null mErrorHandler.
   */
  public static PhoneBindPresenter newInstance(PhoneBindModel model, Activity activity) {
    return new PhoneBindPresenter(model, activity);
  }
}
