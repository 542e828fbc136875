/*
 * Dagger Factory for BlacklistPresenter. It keeps providers for the model, the Activity, the error
 * handler and the picture loading engine. get() builds the presenter through its constructor with
 * the first two, then injects the error handler and the engine into fields, in that order, through
 * the members injector. Each get() returns a new presenter, and which engine it receives depends
 * on that provider's scope.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.BlacklistModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlacklistPresenter_Factory implements Factory<BlacklistPresenter> {
  private final Provider<BlacklistModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public BlacklistPresenter_Factory(
      Provider<BlacklistModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public BlacklistPresenter get() {
    // mErrorHandler and loadEngine are null while the constructor runs; they are set only here.
    BlacklistPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    BlacklistPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlacklistPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static BlacklistPresenter_Factory create(
      Provider<BlacklistModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new BlacklistPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Static path without field injection, so both injected fields stay null unless set afterwards.
   */
  public static BlacklistPresenter newInstance(BlacklistModel model, Activity activity) {
    return new BlacklistPresenter(model, activity);
  }
}
