/*
 * Sets MainChatroomPresenter's mErrorHandler field, either from a provider through injectMembers
 * or directly through the static method the factory uses.
 */
package com.beltetec.walnut.presenter.chatroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainChatroomPresenter_MembersInjector implements MembersInjector<MainChatroomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainChatroomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainChatroomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainChatroomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  // Calls the provider once per injection, so repeated calls can store different handlers.
  @Override
  public void injectMembers(MainChatroomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // The direct field write depends on mErrorHandler staying non-private and in this package.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainChatroomPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
