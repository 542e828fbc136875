/*
 * Creates RealNameAttestationPresenter objects. get() builds the presenter from a model and an
 * Activity, then assigns its mErrorHandler field through
 * RealNameAttestationPresenter_MembersInjector. The handler is therefore not yet set while the
 * constructor runs, and the Activity must be one that the presenter's constructor cast accepts.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.RealNameAttestationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNameAttestationPresenter_Factory implements Factory<RealNameAttestationPresenter> {
  private final Provider<RealNameAttestationModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RealNameAttestationPresenter_Factory(Provider<RealNameAttestationModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // Each call asks all three providers again and returns a new presenter.
  @Override
  public RealNameAttestationPresenter get() {
    RealNameAttestationPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // The field is injected after construction, so the handler is ready before any request method
    // is called.
    RealNameAttestationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  // Stores the providers for later get() calls and builds nothing yet.
  public static RealNameAttestationPresenter_Factory create(
      Provider<RealNameAttestationModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RealNameAttestationPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  // Builds the presenter without field injection, leaving mErrorHandler null until it is set
  // separately.
  public static RealNameAttestationPresenter newInstance(RealNameAttestationModel model,
      Activity activity) {
    return new RealNameAttestationPresenter(model, activity);
  }
}
