/*
 * Creates GoldListPresenter instances. get() passes a model and a fragment from their providers to
 * the constructor. It then assigns mErrorHandler and loadEngine through the static setters of
 * GoldListPresenter_MembersInjector. Because the fields are set after the constructor returns, the
 * constructor sees them as null. The static create method and the public constructor both just
 * store the four providers.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.GoldListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldListPresenter_Factory implements Factory<GoldListPresenter> {
  private final Provider<GoldListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GoldListPresenter_Factory(
      Provider<GoldListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public GoldListPresenter get() {
    // Every get() calls each provider once, so whether presenters share the model, handler or
    // engine follows the providers' scoping.
    GoldListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    GoldListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoldListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static GoldListPresenter_Factory create(
      Provider<GoldListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GoldListPresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Constructs without field injection; mErrorHandler and loadEngine stay null unless they are set
   * afterwards.
   */
  public static GoldListPresenter newInstance(GoldListModel model, Fragment fragment) {
    return new GoldListPresenter(model, fragment);
  }
}
