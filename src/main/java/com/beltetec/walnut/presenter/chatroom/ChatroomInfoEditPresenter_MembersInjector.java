/*
 * Sets ChatroomInfoEditPresenter.mErrorHandler on a presenter that is already built. This happens
 * either through injectMembers, which asks its stored provider for a value on every call, or
 * through the static injectMErrorHandler, which the factory calls directly.
 */
package com.beltetec.walnut.presenter.chatroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoEditPresenter_MembersInjector
    implements MembersInjector<ChatroomInfoEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomInfoEditPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatroomInfoEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomInfoEditPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatroomInfoEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature(
      "com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      ChatroomInfoEditPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct package-level field assignment, so making the field private or renaming it
    // breaks this method.
    instance.mErrorHandler = mErrorHandler;
  }
}
