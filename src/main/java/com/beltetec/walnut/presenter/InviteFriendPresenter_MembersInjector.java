/*
 * Sets the error handler field on an InviteFriendPresenter that already exists. The factory reuses
 * the static setter, so presenters built by the factory and presenters built elsewhere get the
 * field the same way.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendPresenter_MembersInjector implements MembersInjector<InviteFriendPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InviteFriendPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<InviteFriendPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InviteFriendPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InviteFriendPresenter instance) {
    // Queries the provider on every call, so injecting the same presenter twice may replace its
    // handler with a different object.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.InviteFriendPresenter.mErrorHandler")
  public static void injectMErrorHandler(InviteFriendPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write, which needs the field to be reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
