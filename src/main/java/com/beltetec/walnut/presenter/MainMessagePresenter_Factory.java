/*
 * Creates a MainMessagePresenter for Dagger: get() builds the presenter from a MainMessageModel
 * and a Fragment through newInstance, then fills the two injected fields, mErrorHandler and
 * loadEngine, with the MembersInjector's static methods. Each get() call makes a new presenter and
 * takes fresh values from all four providers.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.MainMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMessagePresenter_Factory implements Factory<MainMessagePresenter> {
  private final Provider<MainMessageModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs.
   */
  public MainMessagePresenter_Factory(
      Provider<MainMessageModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public MainMessagePresenter get() {
    MainMessagePresenter instance =
        newInstance(modelProvider.get(), fragmentProvider.get());
    // Both fields are set only after the constructor returns, so they are null inside the
    // constructor; onDestroy releases the loadEngine set here.
    MainMessagePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MainMessagePresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static MainMessagePresenter_Factory create(
      Provider<MainMessageModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MainMessagePresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Skips field injection, so a presenter made only here keeps mErrorHandler and loadEngine null,
   * and its onDestroy finds no engine to release.
   */
  public static MainMessagePresenter newInstance(MainMessageModel model, Fragment fragment) {
    return new MainMessagePresenter(model, fragment);
  }
}
