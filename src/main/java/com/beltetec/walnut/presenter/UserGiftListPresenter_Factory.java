/*
 * Builds a UserGiftListPresenter in two steps. get() constructs it from the model and activity
 * providers through newInstance, then sets its error-handler field through
 * UserGiftListPresenter_MembersInjector. create and the constructor only store the three
 * providers; nothing is fetched until get() runs.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserGiftListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserGiftListPresenter_Factory implements Factory<UserGiftListPresenter> {
  private final Provider<UserGiftListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserGiftListPresenter_Factory(
      Provider<UserGiftListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserGiftListPresenter get() {
    UserGiftListPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // mErrorHandler is a field, not a constructor argument, so it can only be set after
    // construction; the presenter returned here already has its handler.
    UserGiftListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserGiftListPresenter_Factory create(
      Provider<UserGiftListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserGiftListPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * The presenter constructor casts the activity to UserGiftListActivity, so any other Activity
   * fails at this point with a ClassCastException.
   */
  public static UserGiftListPresenter newInstance(UserGiftListModel model, Activity activity) {
    return new UserGiftListPresenter(model, activity);
  }
}
