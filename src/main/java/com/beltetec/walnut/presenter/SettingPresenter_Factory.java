/*
 * Builds SettingPresenter instances for Dagger. get() pulls a model and an activity from their
 * providers, calls the constructor through newInstance, and then assigns the error handler with
 * SettingPresenter_MembersInjector.injectMErrorHandler. newInstance alone constructs a presenter
 * without setting mErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.SettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SettingPresenter_Factory(Provider<SettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each get() builds a fresh presenter. Because the constructor runs first, mErrorHandler stays
    // null until the next line.
    SettingPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Calls the members injector's static setter rather than using an injector instance, so only
    // this factory's provider is consulted.
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<SettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SettingPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static SettingPresenter newInstance(SettingModel model, Activity activity) {
    return new SettingPresenter(model, activity);
  }
}
