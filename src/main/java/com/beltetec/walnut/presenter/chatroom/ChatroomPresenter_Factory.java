/*
 * Builds ChatroomPresenter objects for Dagger from four providers. get passes the model and the
 * Activity to the constructor, then sets two fields through ChatroomPresenter_MembersInjector:
 * first mErrorHandler, then gson. create only stores the providers. newInstance constructs without
 * either field, so a caller that uses it alone must set both.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.google.gson.Gson;
import com.beltetec.walnut.model_contract.model.ChatroomModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomPresenter_Factory implements Factory<ChatroomPresenter> {
  private final Provider<ChatroomModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public ChatroomPresenter_Factory(
      Provider<ChatroomModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatroomPresenter get() {
    // Every get asks each provider again, so whether presenters share a model, activity, handler
    // or Gson depends on the providers' scopes.
    ChatroomPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Both fields are set after construction and in this order, so neither is available inside
    // ChatroomPresenter's constructor.
    ChatroomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatroomPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ChatroomPresenter_Factory create(
      Provider<ChatroomModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new ChatroomPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, gsonProvider);
  }

  public static ChatroomPresenter newInstance(ChatroomModel model, Activity activity) {
    return new ChatroomPresenter(model, activity);
  }
}
