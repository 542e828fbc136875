/*
 * Fills the mErrorHandler field of an already built WealthListPresenter, which lets field
 * injection run apart from construction. injectMembers uses the stored provider. The factory calls
 * the static injectMErrorHandler directly and never creates an instance of this class.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WealthListPresenter_MembersInjector
    implements MembersInjector<WealthListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WealthListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WealthListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WealthListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WealthListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.WealthListPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      WealthListPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain field write, so the field must stay visible to this package. Whatever value
    // is passed in is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }
}
