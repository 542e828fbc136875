/*
 * Builds NotifySettngPresenter for Dagger. get constructs the presenter from a model and an
 * Activity taken from their providers, then sets its RxErrorHandler field from the third provider.
 * Every call to get reads the providers again and returns a new presenter; create only wraps the
 * constructor.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.NotifySettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotifySettngPresenter_Factory implements Factory<NotifySettngPresenter> {
  private final Provider<NotifySettingModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NotifySettngPresenter_Factory(
      Provider<NotifySettingModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public NotifySettngPresenter get() {
    // Constructor injection runs first and field injection second, matching the presenter's
    // @Inject constructor and @Inject field.
    NotifySettngPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    NotifySettngPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static NotifySettngPresenter_Factory create(
      Provider<NotifySettingModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NotifySettngPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Used by get to construct the presenter; on its own this leaves mErrorHandler null.
   */
  public static NotifySettngPresenter newInstance(NotifySettingModel model, Activity activity) {
    return new NotifySettngPresenter(model, activity);
  }
}
