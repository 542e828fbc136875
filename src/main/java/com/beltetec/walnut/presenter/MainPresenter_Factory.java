/*
 * Builds MainPresenter for Dagger. get() takes the model and activity from their providers, runs
 * the constructor, and only then sets the error handler field through
 * MainPresenter_MembersInjector. Because of this order the constructor runs while mErrorHandler is
 * still null.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainModel> mainModelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPresenter_Factory(
      Provider<MainModel> mainModelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mainModelProvider = mainModelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Every provider is asked again on each call, so each call builds a new presenter.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(mainModelProvider.get(), activityProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainModel> mainModelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_Factory(
        mainModelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Runs only the constructor, so the caller must set mErrorHandler afterward.
   */
  public static MainPresenter newInstance(MainModel mainModel, Activity activity) {
    return new MainPresenter(mainModel, activity);
  }
}
