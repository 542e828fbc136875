/*
 * Produces CommendSkillPresenter objects. get() calls the constructor with a model and an Activity
 * from their providers, then sets the error handler through CommendSkillPresenter_MembersInjector.
 * create() only stores the three providers. newInstance() skips field injection, so a presenter
 * made that way has no error handler until injectMErrorHandler() is called.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.CommendSkillModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CommendSkillPresenter_Factory implements Factory<CommendSkillPresenter> {
  private final Provider<CommendSkillModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommendSkillPresenter_Factory(Provider<CommendSkillModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommendSkillPresenter get() {
    CommendSkillPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // This must run before listUserAvatarBySkill() is used, because that method passes the handler
    // to its subscriber.
    CommendSkillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CommendSkillPresenter_Factory create(Provider<CommendSkillModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommendSkillPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static CommendSkillPresenter newInstance(CommendSkillModel model, Activity activity) {
    return new CommendSkillPresenter(model, activity);
  }
}
