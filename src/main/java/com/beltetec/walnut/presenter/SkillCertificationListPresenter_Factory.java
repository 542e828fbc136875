/*
 * Builds SkillCertificationListPresenter instances for Dagger from four providers. get()
 * constructs the presenter with a model and an activity, then injects mErrorHandler and
 * loadEngine, in that order, through the static setters of
 * SkillCertificationListPresenter_MembersInjector. The static create bundles the providers into a
 * factory. newInstance calls the constructor alone and leaves both injected fields null.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.SkillCertificationListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillCertificationListPresenter_Factory implements Factory<SkillCertificationListPresenter> {
  private final Provider<SkillCertificationListModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  // Supplies the picture-loading engine that the presenter later releases in onDestroy.
  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public SkillCertificationListPresenter_Factory(
      Provider<SkillCertificationListModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public SkillCertificationListPresenter get() {
    // Neither injected field is set while the constructor runs.
    SkillCertificationListPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    SkillCertificationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Each get() fetches an engine from the provider. Whether presenters share one depends on the
    // provider's scope, which matters because each presenter releases its engine in onDestroy.
    SkillCertificationListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static SkillCertificationListPresenter_Factory create(
      Provider<SkillCertificationListModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new SkillCertificationListPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static SkillCertificationListPresenter newInstance(SkillCertificationListModel model,
      Activity activity) {
    return new SkillCertificationListPresenter(model, activity);
  }
}
