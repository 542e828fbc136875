/*
 * Sets the two injected fields of an already built DispatchCenterPresenter: mErrorHandler and
 * loadEngine. injectMembers reads one value from each provider per call and passes it to the
 * static setters. DispatchCenterPresenter_Factory calls the same setters directly right after
 * construction.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DispatchCenterPresenter_MembersInjector implements MembersInjector<DispatchCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public DispatchCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<DispatchCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new DispatchCenterPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(DispatchCenterPresenter instance) {
    // Both fields are filled in a fixed order, error handler then load engine, with a separate
    // provider get() for each call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package; the annotation
   * records which field this setter fills.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.DispatchCenterPresenter.mErrorHandler")
  public static void injectMErrorHandler(DispatchCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.DispatchCenterPresenter.loadEngine")
  public static void injectLoadEngine(DispatchCenterPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
