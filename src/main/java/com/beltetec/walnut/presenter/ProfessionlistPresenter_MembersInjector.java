/*
 * Sets the two injectable fields of ProfessionlistPresenter, the RxErrorHandler and the
 * PictureSelectorLoadEngine, by writing them directly on an existing instance. injectMembers()
 * fetches one value from each provider and passes it to a static setter.
 * ProfessionlistPresenter_Factory calls the same setters after construction, so both paths assign
 * the fields the same way.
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
public final class ProfessionlistPresenter_MembersInjector implements MembersInjector<ProfessionlistPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public ProfessionlistPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<ProfessionlistPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new ProfessionlistPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  // The error handler is set before the load engine, and each provider's get() is called once per
  // injection.
  @Override
  public void injectMembers(ProfessionlistPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  // The field is assigned directly, so it cannot be private in the presenter; the annotation
  // records which field is written.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.ProfessionlistPresenter.mErrorHandler")
  public static void injectMErrorHandler(ProfessionlistPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Same direct assignment for loadEngine; a null argument is stored as it is.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.ProfessionlistPresenter.loadEngine")
  public static void injectLoadEngine(ProfessionlistPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
