/*
 * Dagger Factory for InvisibilitySettngPresenter. get() constructs the presenter from the model
 * and Activity providers through newInstance, then writes its mErrorHandler field with
 * InvisibilitySettngPresenter_MembersInjector's static helper. Every get() call reads each
 * provider anew, so the providers decide whether instances are shared.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.InvisibilitySettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvisibilitySettngPresenter_Factory implements Factory<InvisibilitySettngPresenter> {
  private final Provider<InvisibilitySettingModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InvisibilitySettngPresenter_Factory(
      Provider<InvisibilitySettingModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public InvisibilitySettngPresenter get() {
    // Construction happens before injection, so the presenter's constructor runs with
    // mErrorHandler still null.
    InvisibilitySettngPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    InvisibilitySettngPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static InvisibilitySettngPresenter_Factory create(
      Provider<InvisibilitySettingModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InvisibilitySettngPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter straight from a model and Activity; the result still needs mErrorHandler
   * injected before its switch methods subscribe with it.
   */
  public static InvisibilitySettngPresenter newInstance(
      InvisibilitySettingModel model, Activity mActivity) {
    return new InvisibilitySettngPresenter(model, mActivity);
  }
}
