/*
 * Creates ChatroomInfoPresenter objects for Dagger. get() asks the ChatroomManageModel and
 * Activity providers for values, runs the constructor, and then injects the RxErrorHandler field
 * through ChatroomInfoPresenter_MembersInjector. The Activity must be a ChatroomInfoActivity,
 * because the constructor casts it.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ChatroomManageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoPresenter_Factory implements Factory<ChatroomInfoPresenter> {
  private final Provider<ChatroomManageModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomInfoPresenter_Factory(
      Provider<ChatroomManageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ChatroomInfoPresenter get() {
    // The constructor runs first because the injection call below needs the finished instance.
    ChatroomInfoPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    ChatroomInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatroomInfoPresenter_Factory create(
      Provider<ChatroomManageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomInfoPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null on the result until injectMErrorHandler is
   * called.
   */
  public static ChatroomInfoPresenter newInstance(ChatroomManageModel model, Activity activity) {
    return new ChatroomInfoPresenter(model, activity);
  }
}
