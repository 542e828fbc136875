/*
 * Creates ChatroomInfoEditPresenter objects for Dagger. get() asks the model and Activity
 * providers for values, runs the constructor, and then injects the RxErrorHandler field through
 * ChatroomInfoEditPresenter_MembersInjector. The Activity supplied must be a
 * ChatroomInfoEditActivity, because the constructor casts it. create and the public constructor
 * build the same factory.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ChatroomInfoEditModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoEditPresenter_Factory implements Factory<ChatroomInfoEditPresenter> {
  private final Provider<ChatroomInfoEditModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomInfoEditPresenter_Factory(
      Provider<ChatroomInfoEditModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ChatroomInfoEditPresenter get() {
    // The field can only be set on an existing object, so the constructor runs before the
    // injection below.
    ChatroomInfoEditPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    ChatroomInfoEditPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatroomInfoEditPresenter_Factory create(
      Provider<ChatroomInfoEditModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomInfoEditPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter built here has a null mErrorHandler until
   * injectMErrorHandler is called.
   */
  public static ChatroomInfoEditPresenter newInstance(
      ChatroomInfoEditModel model, Activity activity) {
    return new ChatroomInfoEditPresenter(model, activity);
  }
}
