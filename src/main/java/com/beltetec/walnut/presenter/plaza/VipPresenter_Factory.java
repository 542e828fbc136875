/*
 * Creates VipPresenter instances. get takes a VipModel and a Fragment from their providers and
 * builds the presenter through newInstance. It then fills the presenter's two injected fields, the
 * RxErrorHandler and the PictureSelectorLoadEngine, through VipPresenter_MembersInjector.
 */
package com.beltetec.walnut.presenter.plaza;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.VipModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<VipModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public VipPresenter_Factory(Provider<VipModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public VipPresenter get() {
    // The constructor runs first because the field writes need the new instance, and each get
    // queries all four providers again.
    VipPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    VipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The load engine set here is the one VipPresenter.onDestroy releases and clears.
    VipPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static VipPresenter_Factory create(Provider<VipModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new VipPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Runs the constructor only, so a presenter built this way alone has neither an error handler
   * nor a load engine.
   */
  public static VipPresenter newInstance(VipModel model, Fragment fragment) {
    return new VipPresenter(model, fragment);
  }
}
