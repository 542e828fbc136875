/*
 * Sets the RxErrorHandler field on an existing NotifySettngPresenter. injectMembers reads the
 * provider on each call and delegates to the static injectMErrorHandler, which the factory also
 * calls right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotifySettngPresenter_MembersInjector
    implements MembersInjector<NotifySettngPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NotifySettngPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NotifySettngPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NotifySettngPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NotifySettngPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the presenter's
   * package and the field cannot be made private.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.NotifySettngPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      NotifySettngPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
