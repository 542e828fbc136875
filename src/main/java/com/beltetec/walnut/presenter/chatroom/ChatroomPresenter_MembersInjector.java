/*
 * Sets the RxErrorHandler and Gson fields on an existing ChatroomPresenter. injectMembers takes
 * one value from each stored provider and passes each to its static setter. The factory calls
 * those setters directly after construction, in the same order.
 */
package com.beltetec.walnut.presenter.chatroom;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomPresenter_MembersInjector implements MembersInjector<ChatroomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public ChatroomPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChatroomPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new ChatroomPresenter_MembersInjector(mErrorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ChatroomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Gson is set after the handler; each value comes from a fresh provider call.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.ChatroomPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatroomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like injectMErrorHandler, this writes a package-visible field directly, so this class must
   * share the presenter's package; a null Gson is stored as given.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.chatroom.ChatroomPresenter.gson")
  public static void injectGson(ChatroomPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
