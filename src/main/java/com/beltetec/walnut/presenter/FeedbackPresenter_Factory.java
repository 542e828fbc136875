/*
 * Builds FeedbackPresenter for Dagger. get() takes a model and an Activity from their providers
 * for the constructor, then sets mErrorHandler through FeedbackPresenter_MembersInjector. The
 * providers are read on each get(), so every call returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.FeedbackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // mErrorHandler stays null until the next line runs.
    FeedbackPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    FeedbackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FeedbackPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs the presenter without field injection, leaving mErrorHandler for the caller to set.
   */
  public static FeedbackPresenter newInstance(FeedbackModel model, Activity activity) {
    return new FeedbackPresenter(model, activity);
  }
}
