/*
 * Builds a new ChatroomSendFlyerHistoryPresenter for each get call. The model and the Activity go
 * through the constructor, and the error handler is then set as a field through the members
 * injector's static method. create wraps the three providers without calling any of them.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.ChatroomSendFlyerHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatroomSendFlyerHistoryPresenter_Factory implements Factory<ChatroomSendFlyerHistoryPresenter> {
  // The providers are only read inside get, so each presenter receives whatever they return at
  // that moment.
  private final Provider<ChatroomSendFlyerHistoryModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomSendFlyerHistoryPresenter_Factory(
      Provider<ChatroomSendFlyerHistoryModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // The field is set after construction, so mErrorHandler is still null while the constructor
  // runs.
  @Override
  public ChatroomSendFlyerHistoryPresenter get() {
    ChatroomSendFlyerHistoryPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    ChatroomSendFlyerHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatroomSendFlyerHistoryPresenter_Factory create(
      Provider<ChatroomSendFlyerHistoryModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomSendFlyerHistoryPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  // Calls only the constructor; whoever uses this directly must set mErrorHandler on the result
  // themselves.
  public static ChatroomSendFlyerHistoryPresenter newInstance(ChatroomSendFlyerHistoryModel model,
      Activity rootView) {
    return new ChatroomSendFlyerHistoryPresenter(model, rootView);
  }
}
