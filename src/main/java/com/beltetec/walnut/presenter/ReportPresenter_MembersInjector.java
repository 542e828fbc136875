/*
 * Sets the injected mErrorHandler field of ReportPresenter, either through injectMembers with the
 * stored provider or through the static injectMErrorHandler that the factory calls. The field is
 * written directly, so it must stay visible within this package.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReportPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReportPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation names the exact field written below.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.ReportPresenter.mErrorHandler")
  public static void injectMErrorHandler(ReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
