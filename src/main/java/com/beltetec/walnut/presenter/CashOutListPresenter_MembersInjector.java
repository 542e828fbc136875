/*
 * Lets Dagger fill the error handler and load engine fields of a CashOutListPresenter after
 * construction. One provider per field is stored, and each injectMembers call pulls a fresh value
 * from both. The static setters are also called directly by CashOutListPresenter_Factory.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutListPresenter_MembersInjector implements MembersInjector<CashOutListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public CashOutListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<CashOutListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new CashOutListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Sets the error handler, then the load engine, with one value from each provider on every call.
   */
  @Override
  public void injectMembers(CashOutListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Direct write to the package-visible field; the annotation records which field it fills.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CashOutListPresenter.mErrorHandler")
  public static void injectMErrorHandler(CashOutListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct write, for the engine the presenter releases and clears in onDestroy.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CashOutListPresenter.loadEngine")
  public static void injectLoadEngine(CashOutListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
