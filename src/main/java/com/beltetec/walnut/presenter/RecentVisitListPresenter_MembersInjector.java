/*
 * Writes the two injectable fields of RecentVisitListPresenter, its RxErrorHandler and
 * PictureSelectorLoadEngine, into an existing instance. injectMembers() takes one value from each
 * provider and hands it to a static setter. RecentVisitListPresenter_Factory calls the same
 * setters right after construction, so both paths fill the fields the same way.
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
public final class RecentVisitListPresenter_MembersInjector implements MembersInjector<RecentVisitListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public RecentVisitListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<RecentVisitListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new RecentVisitListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  // The error handler is set first, then the load engine, each from a single provider call.
  @Override
  public void injectMembers(RecentVisitListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  // The field is assigned directly, so it cannot be private; the annotation names the field
  // written.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.RecentVisitListPresenter.mErrorHandler")
  public static void injectMErrorHandler(RecentVisitListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Same direct assignment for loadEngine; a null value is stored as it is, which onDestroy's null
  // check tolerates.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.RecentVisitListPresenter.loadEngine")
  public static void injectLoadEngine(RecentVisitListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
