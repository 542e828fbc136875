/*
 * Sets the single field-injected dependency of InvestMoneyPresenter, the RxErrorHandler, by direct
 * field assignment. injectMembers takes a fresh value from the provider on each call. The static
 * injectMErrorHandler performs the same write that InvestMoneyPresenter_Factory uses after
 * construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestMoneyPresenter_MembersInjector implements MembersInjector<InvestMoneyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InvestMoneyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<InvestMoneyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InvestMoneyPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InvestMoneyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler must stay visible to this package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.InvestMoneyPresenter.mErrorHandler")
  public static void injectMErrorHandler(InvestMoneyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
