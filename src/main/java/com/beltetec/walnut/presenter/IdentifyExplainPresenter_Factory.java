/*
 * Builds IdentifyExplainPresenter instances: get() constructs the presenter from a model and an
 * Activity, then sets its error handler through IdentifyExplainPresenter_MembersInjector. The
 * constructor's view cast means the Activity provider must supply an IdentifyExplainActivity.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.IdentifyExplainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyExplainPresenter_Factory implements Factory<IdentifyExplainPresenter> {
  private final Provider<IdentifyExplainModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public IdentifyExplainPresenter_Factory(
      Provider<IdentifyExplainModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public IdentifyExplainPresenter get() {
    // A fresh value is requested from each provider on every call, and the error handler is set
    // only after the constructor has finished.
    IdentifyExplainPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    IdentifyExplainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static IdentifyExplainPresenter_Factory create(
      Provider<IdentifyExplainModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Holds the providers without resolving them; nothing is resolved until get().
    return new IdentifyExplainPresenter_Factory(modelProvider, activityProvider,mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler field stays null until something injects it.
   */
  public static IdentifyExplainPresenter newInstance(IdentifyExplainModel model, Activity activity) {
    return new IdentifyExplainPresenter(model, activity);
  }
}
