/*
 * Sets MainPlazaPresenter's single injected field, mErrorHandler, from a provider. It does so per
 * instance through injectMembers, or through the static setter that the factory calls after
 * construction.
 */
package com.beltetec.walnut.presenter.plaza;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPlazaPresenter_MembersInjector implements MembersInjector<MainPlazaPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPlazaPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainPlazaPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPlazaPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPlazaPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct assignment to a package-visible field, so this class must stay in the presenter's
   * package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.plaza.MainPlazaPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainPlazaPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
