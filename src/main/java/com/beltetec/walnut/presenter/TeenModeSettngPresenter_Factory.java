/*
 * Creates TeenModeSettngPresenter for Dagger. get builds it from the model and activity providers,
 * then sets mErrorHandler through the members injector. The field is written after the constructor
 * runs, so the constructor cannot rely on it. A new presenter is made on every get call.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.TeenModeSettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenModeSettngPresenter_Factory implements Factory<TeenModeSettngPresenter> {
  private final Provider<TeenModeSettingModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public TeenModeSettngPresenter_Factory(Provider<TeenModeSettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TeenModeSettngPresenter get() {
    TeenModeSettngPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    TeenModeSettngPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static TeenModeSettngPresenter_Factory create(Provider<TeenModeSettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TeenModeSettngPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter without mErrorHandler; that field stays null until it is injected.
   */
  public static TeenModeSettngPresenter newInstance(TeenModeSettingModel model, Activity activity) {
    return new TeenModeSettngPresenter(model, activity);
  }
}
