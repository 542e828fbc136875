/*
 * Builds a CashOutListPresenter for Dagger by first calling the constructor with the model and
 * Fragment, then setting the error handler and load engine fields. All four providers are stored
 * when the factory is created and asked again on each get call. Because the fields are set only
 * after construction, the constructor cannot rely on them.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.CashOutListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutListPresenter_Factory implements Factory<CashOutListPresenter> {
  private final Provider<CashOutListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public CashOutListPresenter_Factory(Provider<CashOutListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  /**
   * Each call yields a new presenter and pulls a value from every provider; the fields are
   * injected in the same order as the members injector uses.
   */
  @Override
  public CashOutListPresenter get() {
    CashOutListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    CashOutListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CashOutListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static CashOutListPresenter_Factory create(Provider<CashOutListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new CashOutListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Constructs without injecting fields, so the error handler and load engine stay null until set.
   */
  public static CashOutListPresenter newInstance(CashOutListModel model, Fragment fragment) {
    return new CashOutListPresenter(model, fragment);
  }
}
