/*
 * Creates PhoneVerificationPresenter objects. get() builds each one through newInstance with the
 * model and the Activity from their providers. It then sets mErrorHandler through the members
 * injector, so the handler is not available during construction.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.PhoneVerificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneVerificationPresenter_Factory implements Factory<PhoneVerificationPresenter> {
  private final Provider<PhoneVerificationModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneVerificationPresenter_Factory(
      Provider<PhoneVerificationModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PhoneVerificationPresenter get() {
    PhoneVerificationPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    PhoneVerificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the three providers for later; no dependency is resolved until get() runs.
   */
  public static PhoneVerificationPresenter_Factory create(
      Provider<PhoneVerificationModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneVerificationPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor-only path. Field injection is left to the caller, so mErrorHandler is null on the
   * result.
   */
  public static PhoneVerificationPresenter newInstance(
      PhoneVerificationModel model, Activity activity) {
    return new PhoneVerificationPresenter(model, activity);
  }
}
