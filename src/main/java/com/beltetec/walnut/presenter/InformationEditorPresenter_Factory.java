/*
 * Builds InformationEditorPresenter instances for Dagger. get() first constructs the presenter
 * from the model and Activity providers through newInstance, then sets its mErrorHandler and
 * loadEngine fields through the static helpers of InformationEditorPresenter_MembersInjector.
 * Construction has to come first because the field writes need an existing instance. Each get()
 * call asks every provider again, so whether instances are shared is decided by the providers
 * passed in.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.InformationEditorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationEditorPresenter_Factory implements Factory<InformationEditorPresenter> {
  private final Provider<InformationEditorModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public InformationEditorPresenter_Factory(
      Provider<InformationEditorModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public InformationEditorPresenter get() {
    // The presenter is built before field injection, so its constructor cannot use mErrorHandler
    // or loadEngine; both stay null until the two calls below run.
    InformationEditorPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    InformationEditorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationEditorPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static InformationEditorPresenter_Factory create(
      Provider<InformationEditorModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new InformationEditorPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static InformationEditorPresenter newInstance(
      InformationEditorModel model, Activity activity) {
    return new InformationEditorPresenter(model, activity);
  }
}
