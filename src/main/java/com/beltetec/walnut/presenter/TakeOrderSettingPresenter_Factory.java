/*
 * Builds TakeOrderSettingPresenter for Dagger. get constructs it through newInstance with the
 * model and activity, then writes the error handler and the picture loader into its fields through
 * the members injector. Because of this order, the constructor cannot use those two fields; they
 * are set only after it returns. Each get call creates a new presenter and asks every provider
 * again.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.TakeOrderSettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOrderSettingPresenter_Factory implements Factory<TakeOrderSettingPresenter> {
  private final Provider<TakeOrderSettingModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  /**
   * Keeps the four providers unresolved; nothing is fetched until get runs.
   */
  public TakeOrderSettingPresenter_Factory(Provider<TakeOrderSettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public TakeOrderSettingPresenter get() {
    // The constructor needs only the model and activity; the other two providers are read only for
    // field injection.
    TakeOrderSettingPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    TakeOrderSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TakeOrderSettingPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers in a new factory.
   */
  public static TakeOrderSettingPresenter_Factory create(Provider<TakeOrderSettingModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new TakeOrderSettingPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Builds the presenter with its constructor arguments only, so mErrorHandler and loadEngine stay
   * null until they are injected.
   */
  public static TakeOrderSettingPresenter newInstance(TakeOrderSettingModel model, Activity activity) {
    return new TakeOrderSettingPresenter(model, activity);
  }
}
