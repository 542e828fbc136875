/*
 * Assigns the RxErrorHandler field on an existing UserCommentPresenter. injectMembers takes the
 * handler from this class's provider, while the static injectMErrorHandler takes one passed in,
 * which is how the factory uses it after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCommentPresenter_MembersInjector implements MembersInjector<UserCommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserCommentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserCommentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserCommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.UserCommentPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      UserCommentPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct write to the package-private field, allowed because this class is in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
