/*
 * Writes an RxErrorHandler into UserSkillDetailPresenter.mErrorHandler. injectMembers takes one
 * handler from the held provider per call and delegates to the static injectMErrorHandler, which
 * the presenter's factory also calls right after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSkillDetailPresenter_MembersInjector implements MembersInjector<UserSkillDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserSkillDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserSkillDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserSkillDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserSkillDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserSkillDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserSkillDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain assignment, so it replaces any handler already set, including the null that
    // onDestroy leaves behind.
    instance.mErrorHandler = mErrorHandler;
  }
}
