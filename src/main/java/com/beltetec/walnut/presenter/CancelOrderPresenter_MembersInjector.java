/*
 * Lets Dagger set the single error handler field of a CancelOrderPresenter, pulling a fresh value
 * from the stored provider on every injectMembers call. The static setter is also used directly by
 * CancelOrderPresenter_Factory.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelOrderPresenter_MembersInjector implements MembersInjector<CancelOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CancelOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CancelOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CancelOrderPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CancelOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the package-visible field directly; the annotation names the field that gets filled.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CancelOrderPresenter.mErrorHandler")
  public static void injectMErrorHandler(CancelOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
