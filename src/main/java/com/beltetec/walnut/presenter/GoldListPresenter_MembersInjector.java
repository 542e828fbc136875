/*
 * Sets the injected mErrorHandler and loadEngine fields on an already built GoldListPresenter.
 * injectMembers reads one value from each provider and passes it to a static setter that writes
 * the package-private field directly. This needs the class to live in the presenter's package.
 * GoldListPresenter_Factory reuses the same static setters right after construction.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldListPresenter_MembersInjector implements MembersInjector<GoldListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GoldListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<GoldListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GoldListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(GoldListPresenter instance) {
    // The handler is assigned before the engine, and null values from a provider are stored
    // without any check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.GoldListPresenter.mErrorHandler")
  public static void injectMErrorHandler(GoldListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.GoldListPresenter.loadEngine")
  public static void injectLoadEngine(GoldListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
