/*
 * Sets the RxErrorHandler field on a SklillListPresenter that already exists. injectMembers reads
 * the provider once per call and passes the value to injectMErrorHandler, the same static method
 * the factory uses after construction.
 */
package com.beltetec.walnut.presenter.plaza;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SklillListPresenter_MembersInjector implements MembersInjector<SklillListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SklillListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SklillListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SklillListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SklillListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.plaza.SklillListPresenter.mErrorHandler")
  public static void injectMErrorHandler(SklillListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites the field with no check; the presenter's onDestroy later sets it back to null.
    instance.mErrorHandler = mErrorHandler;
  }
}
