/*
 * Lets Dagger fill the error handler and load engine fields of a CallCenterPresenter once it
 * exists. The instance keeps one provider per field and pulls a fresh value from each on every
 * injectMembers call. The static setters are also called directly by CallCenterPresenter_Factory.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallCenterPresenter_MembersInjector implements MembersInjector<CallCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public CallCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<CallCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new CallCenterPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Sets the error handler first, then the load engine, taking one value from each provider on
   * every call.
   */
  @Override
  public void injectMembers(CallCenterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Assigns the package-visible field directly; the annotation records which field is filled.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CallCenterPresenter.mErrorHandler")
  public static void injectMErrorHandler(CallCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment, for the picture loading engine that the presenter releases in
   * onDestroy.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CallCenterPresenter.loadEngine")
  public static void injectLoadEngine(CallCenterPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
