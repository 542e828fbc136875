/*
 * Creates UserCommentPresenter instances for Dagger. get() passes the model and activity from
 * their providers to the constructor, then sets the error handler field through the members
 * injector. Each call to get() queries the providers again and builds a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserCommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCommentPresenter_Factory implements Factory<UserCommentPresenter> {
  private final Provider<UserCommentModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserCommentPresenter_Factory(
      Provider<UserCommentModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserCommentPresenter get() {
    // The error handler is assigned only after the constructor returns, so the constructor cannot
    // use it.
    UserCommentPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    UserCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserCommentPresenter_Factory create(
      Provider<UserCommentModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserCommentPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter without field injection, so mErrorHandler stays null unless it is set
   * afterwards.
   */
  public static UserCommentPresenter newInstance(UserCommentModel model, Activity activity) {
    return new UserCommentPresenter(model, activity);
  }
}
