/*
 * Sets the RxErrorHandler field on a ChatroomListPresenter that already exists. injectMembers
 * takes a handler from the stored provider and passes it to the static injectMErrorHandler, which
 * the factory also calls directly after construction.
 */
package com.beltetec.walnut.presenter.chatroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomListPresenter_MembersInjector implements MembersInjector<ChatroomListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatroomListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatroomListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must live in the presenter's package;
   * a null handler is stored as given.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatroomListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
