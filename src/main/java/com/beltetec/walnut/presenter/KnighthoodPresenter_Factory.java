/*
 * Dagger factory for KnighthoodPresenter. Each get call creates the presenter from the model and
 * fragment providers, then fills the error handler and load engine fields through the members
 * injector's static setters. Providers are stored at construction and read only inside get, so
 * nothing is resolved until a presenter is requested.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.KnighthoodModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnighthoodPresenter_Factory implements Factory<KnighthoodPresenter> {
  private final Provider<KnighthoodModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public KnighthoodPresenter_Factory(Provider<KnighthoodModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public KnighthoodPresenter get() {
    // The constructor runs while both injected fields are still null; it only reads the fragment
    // and its activity, so it does not depend on them.
    KnighthoodPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    KnighthoodPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Without this step the presenter's onDestroy finds a null engine and skips the release.
    KnighthoodPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static KnighthoodPresenter_Factory create(Provider<KnighthoodModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new KnighthoodPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  // Builds the presenter without field injection, so the caller must set mErrorHandler before
  // getNobilityLevelDetail uses it.
  public static KnighthoodPresenter newInstance(KnighthoodModel model, Fragment fragment) {
    return new KnighthoodPresenter(model, fragment);
  }
}
