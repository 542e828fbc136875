/*
 * Builds a CallCenterPresenter for Dagger in two steps: construction with the model and Activity,
 * then the two field injections. The constructor arguments and the injected fields come from four
 * providers that are stored when the factory is created. Because the fields are set after
 * construction, the presenter's constructor cannot use the error handler or the load engine.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.CallCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallCenterPresenter_Factory implements Factory<CallCenterPresenter> {
  private final Provider<CallCenterModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public CallCenterPresenter_Factory(Provider<CallCenterModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again, so nothing is cached between
   * calls.
   */
  @Override
  public CallCenterPresenter get() {
    CallCenterPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Reuses the members injector's static setters so the field assignments are done in one place.
    CallCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CallCenterPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static CallCenterPresenter_Factory create(Provider<CallCenterModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new CallCenterPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Plain constructor call with no field injection; a presenter made this way has a null error
   * handler and a null load engine.
   */
  public static CallCenterPresenter newInstance(CallCenterModel model, Activity activity) {
    return new CallCenterPresenter(model, activity);
  }
}
