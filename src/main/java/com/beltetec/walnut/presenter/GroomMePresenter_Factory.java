/*
 * Builds GroomMePresenter instances for dependency injection. get() takes a model and a Fragment
 * from their providers and builds the presenter through newInstance. It then fills the
 * error-handler and picture-load-engine fields through GroomMePresenter_MembersInjector's static
 * setters. Because construction comes first, those fields are still unset while GroomMePresenter's
 * constructor runs.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.GroomMeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroomMePresenter_Factory implements Factory<GroomMePresenter> {
  private final Provider<GroomMeModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GroomMePresenter_Factory(
      Provider<GroomMeModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public GroomMePresenter get() {
    // Every call asks each provider again, so whether presenters share a model or Fragment depends
    // only on how those providers are scoped.
    GroomMePresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    GroomMePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroomMePresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static GroomMePresenter_Factory create(
      Provider<GroomMeModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GroomMePresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Builds the presenter from its constructor arguments alone, leaving both injected fields unset.
   */
  public static GroomMePresenter newInstance(GroomMeModel model, Fragment rootView) {
    return new GroomMePresenter(model, rootView);
  }
}
