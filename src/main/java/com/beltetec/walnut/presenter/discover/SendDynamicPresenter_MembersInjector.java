/*
 * Sets the mErrorHandler field on a SendDynamicPresenter that already exists. injectMembers reads
 * the provider once per call, and the factory calls the static injectMErrorHandler right after
 * constructing the presenter.
 */
package com.beltetec.walnut.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendDynamicPresenter_MembersInjector implements MembersInjector<SendDynamicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SendDynamicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SendDynamicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SendDynamicPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SendDynamicPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which works because it is package-visible and this class is in the
   * same package; the annotation records which field is being set.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.discover.SendDynamicPresenter.mErrorHandler")
  public static void injectMErrorHandler(SendDynamicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
