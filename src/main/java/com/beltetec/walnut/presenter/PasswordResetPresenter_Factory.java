/*
 * Builds PasswordResetPresenter instances for injection. get() constructs one from the model and
 * Activity providers, then sets mErrorHandler through the members injector, so the field is filled
 * only after construction.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.PasswordResetModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordResetPresenter_Factory implements Factory<PasswordResetPresenter> {
  private final Provider<PasswordResetModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PasswordResetPresenter_Factory(
      Provider<PasswordResetModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Each call makes a new presenter and asks every provider again. Whether the model, Activity or
   * handler is shared depends on how those providers are scoped.
   */
  @Override
  public PasswordResetPresenter get() {
    PasswordResetPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    PasswordResetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is fetched until get() runs.
   */
  public static PasswordResetPresenter_Factory create(
      Provider<PasswordResetModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PasswordResetPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * A plain constructor call with no field injection, so mErrorHandler stays null on the returned
   * object.
   */
  public static PasswordResetPresenter newInstance(PasswordResetModel model, Activity activity) {
    return new PasswordResetPresenter(model, activity);
  }
}
