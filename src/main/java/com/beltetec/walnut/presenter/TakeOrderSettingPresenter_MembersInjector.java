/*
 * Fills the two field-injected members of TakeOrderSettingPresenter, mErrorHandler and loadEngine.
 * injectMembers takes a value from each provider and hands it to the matching static method, and
 * the factory also calls these methods directly after construction. The static setters assign the
 * package-private fields directly, which works only because this class is in the presenter's
 * package.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOrderSettingPresenter_MembersInjector implements MembersInjector<TakeOrderSettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public TakeOrderSettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<TakeOrderSettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new TakeOrderSettingPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * The error handler is set first, then the load engine; each provider is queried once per call.
   */
  @Override
  public void injectMembers(TakeOrderSettingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The annotation records the full name of the field this method sets.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.TakeOrderSettingPresenter.mErrorHandler")
  public static void injectMErrorHandler(TakeOrderSettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any loadEngine already present on the instance.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.TakeOrderSettingPresenter.loadEngine")
  public static void injectLoadEngine(TakeOrderSettingPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
