/*
 * Creates DiamondListPresenter objects from four providers. get() builds the presenter from a
 * model and the hosting Fragment. It then sets the error handler and picture loader through
 * DiamondListPresenter_MembersInjector. create() just stores the providers, and newInstance() runs
 * the constructor alone, which leaves both injected fields null.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.DiamondListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DiamondListPresenter_Factory implements Factory<DiamondListPresenter> {
  private final Provider<DiamondListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public DiamondListPresenter_Factory(Provider<DiamondListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public DiamondListPresenter get() {
    // The provided Fragment must be a DiamondListFragment attached to an Activity, because the
    // constructor casts it and calls getActivity() at once.
    DiamondListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    DiamondListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Both fields are set before get() returns, so callers receive a fully injected presenter. The
    // loader set here is the one that onDestroy() later releases.
    DiamondListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static DiamondListPresenter_Factory create(Provider<DiamondListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new DiamondListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  public static DiamondListPresenter newInstance(DiamondListModel model, Fragment fragment) {
    return new DiamondListPresenter(model, fragment);
  }
}
