/*
 * Fills MainMinePresenter's injected fields, mErrorHandler and loadEngine, from Dagger providers.
 * injectMembers pulls one fresh value from each provider per call. The static setters are also
 * called directly by MainMinePresenter_Factory right after construction.
 */
package com.beltetec.walnut.presenter.mine;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMinePresenter_MembersInjector implements MembersInjector<MainMinePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public MainMinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<MainMinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MainMinePresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(MainMinePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which only compiles because this class sits in the
   * presenter's package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.mine.MainMinePresenter.mErrorHandler")
  public static void injectMErrorHandler(MainMinePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.mine.MainMinePresenter.loadEngine")
  public static void injectLoadEngine(MainMinePresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
