/*
 * Sets the field-injected mErrorHandler of UserAppointmentPresenter. injectMembers reads the
 * provider and passes the value to the static setter, which the factory also calls after
 * construction. The setter writes the package-private field directly, so this class must share the
 * presenter's package.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAppointmentPresenter_MembersInjector implements MembersInjector<UserAppointmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserAppointmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserAppointmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserAppointmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserAppointmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserAppointmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserAppointmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
