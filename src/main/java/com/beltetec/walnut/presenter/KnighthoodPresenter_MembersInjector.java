/*
 * Fills the two injected fields of an existing KnighthoodPresenter, the error handler and the
 * picture load engine. The static setters are shared with the factory, so both ways of creating a
 * presenter assign the fields the same way.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnighthoodPresenter_MembersInjector implements MembersInjector<KnighthoodPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public KnighthoodPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<KnighthoodPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new KnighthoodPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(KnighthoodPresenter instance) {
    // The handler is set before the engine, but the two writes are independent, so their order
    // does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.KnighthoodPresenter.mErrorHandler")
  public static void injectMErrorHandler(KnighthoodPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field writes like this need the presenter's fields to be non-private and in this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.KnighthoodPresenter.loadEngine")
  public static void injectLoadEngine(KnighthoodPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    // Assigning null here makes the presenter's onDestroy skip the engine release, because it
    // checks for null first.
    instance.loadEngine = loadEngine;
  }
}
