/*
 * Sets the presenter's mErrorHandler field, either on an existing instance through injectMembers
 * or through the static method the factory calls.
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
public final class ChatroomSendFlyerHistoryPresenter_MembersInjector implements MembersInjector<ChatroomSendFlyerHistoryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomSendFlyerHistoryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatroomSendFlyerHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomSendFlyerHistoryPresenter_MembersInjector(mErrorHandlerProvider);
  }

  // Reads the provider again on each call, so injecting twice may store a different handler.
  @Override
  public void injectMembers(ChatroomSendFlyerHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // Writes the field directly, which works only because the field is non-private and this class is
  // in the same package.
  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatroomSendFlyerHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
