/*
 * Sets the RxErrorHandler field on an existing ChatroomManagePresenter. injectMembers takes a
 * handler from the stored provider and passes it to the static injectMErrorHandler, which the
 * factory also calls directly after construction.
 */
package com.beltetec.walnut.presenter.chatroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomManagePresenter_MembersInjector implements MembersInjector<ChatroomManagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomManagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatroomManagePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomManagePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatroomManagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must share the presenter's package; a
   * null handler is stored as given.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatroomManagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
