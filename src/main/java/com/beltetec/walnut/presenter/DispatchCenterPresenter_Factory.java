/*
 * Builds DispatchCenterPresenter instances for Dagger. get() pulls a model and an Activity from
 * their providers to run the constructor. It then sets the error handler and picture load engine
 * fields through DispatchCenterPresenter_MembersInjector. Providers are held rather than values,
 * so each get() asks them again and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.DispatchCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DispatchCenterPresenter_Factory implements Factory<DispatchCenterPresenter> {
  private final Provider<DispatchCenterModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public DispatchCenterPresenter_Factory(
      Provider<DispatchCenterModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public DispatchCenterPresenter get() {
    // Constructor injection has to come first, because the two field injections below need the
    // instance it returns; until they run, both fields are still null.
    DispatchCenterPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    DispatchCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DispatchCenterPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static DispatchCenterPresenter_Factory create(
      Provider<DispatchCenterModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new DispatchCenterPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Lets callers that already hold the model and Activity build a presenter without providers; it
   * does no field injection.
   */
  public static DispatchCenterPresenter newInstance(DispatchCenterModel model, Activity activity) {
    return new DispatchCenterPresenter(model, activity);
  }
}
