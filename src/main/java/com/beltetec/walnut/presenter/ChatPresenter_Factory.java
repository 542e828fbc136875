/*
 * Builds ChatPresenter objects for Dagger. get() constructs the presenter from a model and an
 * Activity taken from their providers. It then fills the error handler and picture loader fields
 * through the static setters of ChatPresenter_MembersInjector. create() only wraps the four
 * providers, and newInstance() runs the constructor alone, which leaves both injected fields null.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.ChatModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ChatModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public ChatPresenter_Factory(Provider<ChatModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public ChatPresenter get() {
    ChatPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Field injection has to follow construction because the setters write into the instance just
    // made. Every get() call asks each provider again, so whether values are shared depends on how
    // those providers are scoped.
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static ChatPresenter_Factory create(Provider<ChatModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new ChatPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static ChatPresenter newInstance(ChatModel model, Activity activity) {
    return new ChatPresenter(model, activity);
  }
}
