/*
 * Injects the error handler and picture loader fields of an existing DiamondListPresenter.
 * injectMembers() takes one value from each stored provider and passes it to the matching static
 * setter. DiamondListPresenter_Factory calls the same setters directly after construction.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DiamondListPresenter_MembersInjector implements MembersInjector<DiamondListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public DiamondListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<DiamondListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new DiamondListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(DiamondListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Assigns the package-visible field named in the annotation directly, so that field must stay
   * non-private.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.DiamondListPresenter.mErrorHandler")
  public static void injectMErrorHandler(DiamondListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The loader set here is the one that DiamondListPresenter.onDestroy() releases and clears.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.DiamondListPresenter.loadEngine")
  public static void injectLoadEngine(DiamondListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
