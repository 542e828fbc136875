/*
 * Performs field injection of the RxErrorHandler into an already constructed
 * CashOutMoneyPresenter. injectMembers reads the provider on each call. The static
 * injectMErrorHandler is the same setter the factory calls right after construction. The direct
 * assignment compiles only because the target field is package-private and this class is in the
 * same package.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutMoneyPresenter_MembersInjector implements MembersInjector<CashOutMoneyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CashOutMoneyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CashOutMoneyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CashOutMoneyPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CashOutMoneyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation records which field this static method fills.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CashOutMoneyPresenter.mErrorHandler")
  public static void injectMErrorHandler(CashOutMoneyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
