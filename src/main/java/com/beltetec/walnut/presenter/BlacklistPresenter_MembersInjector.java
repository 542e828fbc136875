/*
 * Lets Dagger fill the two field-injected dependencies of a BlacklistPresenter after it has been
 * built. The instance keeps the two providers and, on each injectMembers call, pulls one value
 * from each and hands it to the matching static setter. The static setters can also be called on
 * their own, without an injector instance.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlacklistPresenter_MembersInjector implements MembersInjector<BlacklistPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public BlacklistPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<BlacklistPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new BlacklistPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Asks each provider for a value on every call, so repeated injection can assign different
   * objects if the providers hand out new ones; the error handler is set before the load engine.
   */
  @Override
  public void injectMembers(BlacklistPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Writes straight to the presenter's field, so that field must be visible from this package; the
   * annotation names the field being filled.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.BlacklistPresenter.mErrorHandler")
  public static void injectMErrorHandler(BlacklistPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct field write as above, for the picture loading engine.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.BlacklistPresenter.loadEngine")
  public static void injectLoadEngine(BlacklistPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
