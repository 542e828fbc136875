/*
 * Builds SearchPresenter instances for injection. get() constructs one from the model and activity
 * providers, then assigns mErrorHandler through SearchPresenter_MembersInjector, so the error
 * handler is null while the constructor runs. The activity provider must yield a SearchActivity,
 * since the constructor casts it. create wraps the three providers, and newInstance builds a bare
 * presenter without the handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.SearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_Factory(Provider<SearchModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static SearchPresenter newInstance(SearchModel model, Activity activity) {
    return new SearchPresenter(model, activity);
  }
}
