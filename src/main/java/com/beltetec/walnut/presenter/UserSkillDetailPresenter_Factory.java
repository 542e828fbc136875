/*
 * Builds a UserSkillDetailPresenter in two steps. get() constructs it from the model and activity
 * providers through newInstance, then sets its error-handler field through
 * UserSkillDetailPresenter_MembersInjector. create and the constructor only store the three
 * providers; nothing is fetched until get() runs.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserSkillListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSkillDetailPresenter_Factory implements Factory<UserSkillDetailPresenter> {
  private final Provider<UserSkillListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserSkillDetailPresenter_Factory(
      Provider<UserSkillListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserSkillDetailPresenter get() {
    UserSkillDetailPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // mErrorHandler is a field, not a constructor argument, so it is set after construction; the
    // presenter returned here already has its handler.
    UserSkillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserSkillDetailPresenter_Factory create(
      Provider<UserSkillListModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserSkillDetailPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static UserSkillDetailPresenter newInstance(UserSkillListModel model, Activity activity) {
    // The presenter constructor casts the activity to UserSkillDetailActivity, so any other
    // Activity fails at this point with a ClassCastException.
    return new UserSkillDetailPresenter(model, activity);
  }
}
