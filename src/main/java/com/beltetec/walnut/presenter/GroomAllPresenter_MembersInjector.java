/*
 * Assigns mErrorHandler and loadEngine on an existing GroomAllPresenter. injectMembers draws one
 * value from each provider and passes it to a static setter that writes the package-private field
 * directly, so the class must share the presenter's package. GroomAllPresenter_Factory calls the
 * same setters just after building an instance.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroomAllPresenter_MembersInjector implements MembersInjector<GroomAllPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GroomAllPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<GroomAllPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GroomAllPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(GroomAllPresenter instance) {
    // The handler is set before the engine; a null from either provider is stored unchecked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.GroomAllPresenter.mErrorHandler")
  public static void injectMErrorHandler(GroomAllPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.GroomAllPresenter.loadEngine")
  public static void injectLoadEngine(GroomAllPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
