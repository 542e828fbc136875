/*
 * Builds ProfessionlistPresenter objects for Dagger. get() takes a model and an Activity from
 * their providers and passes them to the constructor. It then sets the two field-injected members,
 * the error handler and the picture loading engine, through
 * ProfessionlistPresenter_MembersInjector. Constructor arguments are supplied first and fields
 * second, so the presenter's constructor cannot rely on mErrorHandler or loadEngine being set yet.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.ProfessionlistModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionlistPresenter_Factory implements Factory<ProfessionlistPresenter> {
  // Each provider is asked for a value once per get() call; whether that value is shared or new
  // depends on how it was bound.
  private final Provider<ProfessionlistModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public ProfessionlistPresenter_Factory(Provider<ProfessionlistModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public ProfessionlistPresenter get() {
    // Construction has to come first because the static field setters need an existing instance to
    // write into.
    ProfessionlistPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    ProfessionlistPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProfessionlistPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  // Static entry point used instead of the constructor; it only stores the four providers and
  // builds no presenter.
  public static ProfessionlistPresenter_Factory create(
      Provider<ProfessionlistModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new ProfessionlistPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  // Builds a presenter from its constructor arguments alone; unlike get(), it leaves mErrorHandler
  // and loadEngine unset.
  public static ProfessionlistPresenter newInstance(ProfessionlistModel model, Activity activity) {
    return new ProfessionlistPresenter(model, activity);
  }
}
