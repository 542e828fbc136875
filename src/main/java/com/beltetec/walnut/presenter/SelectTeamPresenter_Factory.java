/*
 * Builds SelectTeamPresenter instances for injection. get() calls the constructor with the model
 * and activity from their providers, which must yield a MatchGodActivity because of the
 * constructor's cast. It then writes mErrorHandler through SelectTeamPresenter_MembersInjector, so
 * the handler is unset during construction, and onDestroy later nulls the same field. create
 * builds the factory from three providers, and newInstance returns a presenter with no handler
 * assigned.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.SelectTeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTeamPresenter_Factory implements Factory<SelectTeamPresenter> {
  private final Provider<SelectTeamModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectTeamPresenter_Factory(Provider<SelectTeamModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SelectTeamPresenter get() {
    SelectTeamPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    SelectTeamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SelectTeamPresenter_Factory create(Provider<SelectTeamModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectTeamPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static SelectTeamPresenter newInstance(SelectTeamModel model, Activity activity) {
    return new SelectTeamPresenter(model, activity);
  }
}
