/*
 * Fills the two injected fields of an existing MainMessagePresenter. injectMembers takes one value
 * from each provider and sets mErrorHandler before loadEngine. The static injectors let the
 * factory set each field directly after construction, without creating an injector instance.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMessagePresenter_MembersInjector
    implements MembersInjector<MainMessagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public MainMessagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<MainMessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MainMessagePresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(MainMessagePresenter instance) {
    // Each call takes new values from the providers and overwrites fields already set; calling it
    // after onDestroy would bring back a loadEngine that onDestroy released and cleared.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /** Injects the {@code mErrorHandler} field of {@code instance}. This static method is
      preferred for Dagger internal code. */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.MainMessagePresenter.mErrorHandler")
  public static void injectMErrorHandler(
      MainMessagePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, which needs mErrorHandler to stay non-private inside this package.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@code loadEngine} field of {@code instance}. This static method is
      preferred for Dagger internal code. */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.MainMessagePresenter.loadEngine")
  public static void injectLoadEngine(
      MainMessagePresenter instance, PictureSelectorLoadEngine loadEngine) {
    // A direct field write, which needs loadEngine to stay non-private inside this package.
    instance.loadEngine = loadEngine;
  }
}
