/*
 * Writes the two injected fields of a VipPresenter that already exists. injectMembers reads one
 * value from each provider per call and sets the error handler first, then the load engine.
 * VipPresenter_Factory also calls these static setters directly after construction.
 */
package com.beltetec.walnut.presenter.plaza;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenter_MembersInjector implements MembersInjector<VipPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public VipPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<VipPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new VipPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(VipPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The provider is asked again on each call, so whether presenters share one engine depends on
    // how that provider is scoped.
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.plaza.VipPresenter.mErrorHandler")
  public static void injectMErrorHandler(VipPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write with no null check, so a null from the provider is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.plaza.VipPresenter.loadEngine")
  public static void injectLoadEngine(VipPresenter instance, PictureSelectorLoadEngine loadEngine) {
    // Overwrites the field; VipPresenter.onDestroy releases whichever engine the field holds at
    // that time.
    instance.loadEngine = loadEngine;
  }
}
