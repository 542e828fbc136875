/*
 * Builds RecentVisitListPresenter objects for Dagger. get() passes a model and an Activity from
 * their providers to the constructor, then writes the error handler and the picture loading engine
 * into the new presenter through RecentVisitListPresenter_MembersInjector. Field values arrive
 * only after construction, so the constructor cannot use them. The Activity must be one the
 * presenter's constructor cast accepts.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.RecentVisitListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentVisitListPresenter_Factory implements Factory<RecentVisitListPresenter> {
  private final Provider<RecentVisitListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public RecentVisitListPresenter_Factory(Provider<RecentVisitListModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  // Each call asks all four providers again and returns a new presenter.
  @Override
  public RecentVisitListPresenter get() {
    RecentVisitListPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Both fields are set before the presenter is returned, so onDestroy finds them in place
    // unless they were later cleared.
    RecentVisitListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecentVisitListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  // Stores the providers for later get() calls and builds nothing yet.
  public static RecentVisitListPresenter_Factory create(Provider<RecentVisitListModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new RecentVisitListPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  // Builds the presenter without its injected fields, leaving mErrorHandler and loadEngine null.
  public static RecentVisitListPresenter newInstance(RecentVisitListModel model, Activity activity) {
    return new RecentVisitListPresenter(model, activity);
  }
}
