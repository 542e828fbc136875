/*
 * Builds MainMinePresenter instances for Dagger. Each get() constructs a new presenter from the
 * model and fragment providers, then sets its two injected fields through
 * MainMinePresenter_MembersInjector. Providers are read on every call, so each presenter gets
 * whatever instances they return at that moment.
 */
package com.beltetec.walnut.presenter.mine;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.MainMineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMinePresenter_Factory implements Factory<MainMinePresenter> {
  private final Provider<MainMineModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public MainMinePresenter_Factory(Provider<MainMineModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public MainMinePresenter get() {
    // Constructor arguments come first. The error handler and load engine can only be assigned
    // once the object exists, so the presenter must not use them from its constructor.
    MainMinePresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    MainMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainMinePresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static MainMinePresenter_Factory create(Provider<MainMineModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MainMinePresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Creates a presenter without field injection, so callers of this method must set mErrorHandler
   * and loadEngine themselves.
   */
  public static MainMinePresenter newInstance(MainMineModel model, Fragment fragment) {
    return new MainMinePresenter(model, fragment);
  }
}
