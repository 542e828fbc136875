/*
 * Builds ChatroomManagePresenter objects for Dagger. get takes a model and an Activity from their
 * providers, constructs the presenter, then sets mErrorHandler through
 * ChatroomManagePresenter_MembersInjector. The Activity provider must supply a
 * ChatroomManageActivity, because the presenter's constructor casts it. create only stores the
 * providers, and newInstance only constructs the presenter, without setting the handler.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ChatroomManageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomManagePresenter_Factory implements Factory<ChatroomManagePresenter> {
  private final Provider<ChatroomManageModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomManagePresenter_Factory(
      Provider<ChatroomManageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ChatroomManagePresenter get() {
    // Each get asks every provider again, so whether presenters share a model or activity depends
    // on the providers' scopes.
    ChatroomManagePresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // The handler is set only after the constructor has run, so it is not available inside the
    // constructor.
    ChatroomManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatroomManagePresenter_Factory create(
      Provider<ChatroomManageModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomManagePresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static ChatroomManagePresenter newInstance(ChatroomManageModel model, Activity activity) {
    return new ChatroomManagePresenter(model, activity);
  }
}
