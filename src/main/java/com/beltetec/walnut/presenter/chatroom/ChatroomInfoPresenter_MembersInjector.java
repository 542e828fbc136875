/*
 * Sets ChatroomInfoPresenter.mErrorHandler on a presenter that is already built. This happens
 * either through injectMembers with its stored provider, which is asked again on each call, or
 * through the static injectMErrorHandler that the factory calls directly.
 */
package com.beltetec.walnut.presenter.chatroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoPresenter_MembersInjector
    implements MembersInjector<ChatroomInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatroomInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatroomInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature(
      "com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      ChatroomInfoPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct package-level field write, so the field must keep its name and must not
    // become private.
    instance.mErrorHandler = mErrorHandler;
  }
}
