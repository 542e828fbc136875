/*
 * Builds ReportPresenter instances for injection. get() calls the constructor with the model and
 * activity from their providers and then writes mErrorHandler through
 * ReportPresenter_MembersInjector. Because the field is set only after construction, the
 * constructor cannot use the error handler. create wraps the three providers, and newInstance
 * returns a presenter with no handler assigned.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReportPresenter_Factory(Provider<ReportModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each call builds a new presenter and asks every provider again.
    ReportPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    ReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ReportPresenter_Factory create(Provider<ReportModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReportPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static ReportPresenter newInstance(ReportModel model, Activity activity) {
    return new ReportPresenter(model, activity);
  }
}
