/*
 * Builds OnLineMusicListPresenter objects for Dagger. get() takes a model and an Activity from
 * their providers and passes them to the constructor through newInstance, then sets mErrorHandler
 * through OnLineMusicListPresenter_MembersInjector. Every get() call asks each provider again, so
 * whether presenters share a model or handler depends on how those providers are scoped.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.OnlineMusicListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnLineMusicListPresenter_Factory implements Factory<OnLineMusicListPresenter> {
  private final Provider<OnlineMusicListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OnLineMusicListPresenter_Factory(
      Provider<OnlineMusicListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public OnLineMusicListPresenter get() {
    // The constructor runs first and the error handler is assigned only after it returns, so the
    // presenter's constructor cannot rely on mErrorHandler being set.
    OnLineMusicListPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    OnLineMusicListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static OnLineMusicListPresenter_Factory create(
      Provider<OnlineMusicListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OnLineMusicListPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static OnLineMusicListPresenter newInstance(OnlineMusicListModel model, Activity activity) {
    return new OnLineMusicListPresenter(model, activity);
  }
}
