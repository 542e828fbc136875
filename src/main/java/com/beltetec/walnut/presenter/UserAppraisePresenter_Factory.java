/*
 * Creates UserAppraisePresenter instances for Dagger. get() asks the model and activity providers
 * for values and passes them to the constructor, then sets the error handler field through the
 * members injector. Each call to get() queries every provider again and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserAppraiseListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAppraisePresenter_Factory implements Factory<UserAppraisePresenter> {
  private final Provider<UserAppraiseListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserAppraisePresenter_Factory(
      Provider<UserAppraiseListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserAppraisePresenter get() {
    // The field is set after construction, so mErrorHandler is still null while the presenter's
    // constructor runs.
    UserAppraisePresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    UserAppraisePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserAppraisePresenter_Factory create(
      Provider<UserAppraiseListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserAppraisePresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Calls the constructor directly and skips field injection, so the result has no error handler
   * until injectMErrorHandler is called.
   */
  public static UserAppraisePresenter newInstance(UserAppraiseListModel model, Activity activity) {
    return new UserAppraisePresenter(model, activity);
  }
}
