/*
 * Creates UserDetailPresenter instances for Dagger. get() builds the presenter from the model and
 * activity providers, then assigns the error handler through the members injector. Each call to
 * get() asks the providers again and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailPresenter_Factory implements Factory<UserDetailPresenter> {
  private final Provider<UserDetailModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserDetailPresenter_Factory(
      Provider<UserDetailModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserDetailPresenter get() {
    // The constructor already creates the RxPermissions helper from the activity, before
    // mErrorHandler is assigned here.
    UserDetailPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    UserDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserDetailPresenter_Factory create(
      Provider<UserDetailModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserDetailPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs the presenter only. The error handler field stays unset until it is injected
   * separately.
   */
  public static UserDetailPresenter newInstance(UserDetailModel model, Activity activity) {
    return new UserDetailPresenter(model, activity);
  }
}
