/*
 * Writes the two injected fields of a GroomMePresenter that has already been built. injectMembers
 * takes one value from each provider and hands it to the static setters. GroomMePresenter_Factory
 * calls those same setters right after construction, so a presenter gets identical field values
 * whichever path fills it.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroomMePresenter_MembersInjector implements MembersInjector<GroomMePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GroomMePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<GroomMePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GroomMePresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(GroomMePresenter instance) {
    // The error handler is written before the load engine; the two writes do not depend on each
    // other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The annotation names the exact field written, so renaming or moving that field means this
   * setter no longer matches it.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.GroomMePresenter.mErrorHandler")
  public static void injectMErrorHandler(GroomMePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns whatever value it is given, with no check, so a provider that returns null leaves the
   * field null.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.GroomMePresenter.loadEngine")
  public static void injectLoadEngine(GroomMePresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
