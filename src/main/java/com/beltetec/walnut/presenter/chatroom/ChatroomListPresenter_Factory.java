/*
 * Builds ChatroomListPresenter objects for Dagger from three providers. get passes the model and
 * the fragment to the constructor, then sets the RxErrorHandler through
 * ChatroomListPresenter_MembersInjector. create only stores the providers. newInstance only runs
 * the constructor, so a caller that uses it alone must set the handler itself.
 */
package com.beltetec.walnut.presenter.chatroom;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.ChatroomListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomListPresenter_Factory implements Factory<ChatroomListPresenter> {
  private final Provider<ChatroomListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatroomListPresenter_Factory(
      Provider<ChatroomListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ChatroomListPresenter get() {
    // Each get asks every provider again, so whether a model, fragment or handler is shared
    // between presenters depends on the providers' scopes.
    ChatroomListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    // The handler is set only after the constructor returns, so the constructor cannot use
    // mErrorHandler.
    ChatroomListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatroomListPresenter_Factory create(
      Provider<ChatroomListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatroomListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  public static ChatroomListPresenter newInstance(ChatroomListModel model, Fragment fragment) {
    return new ChatroomListPresenter(model, fragment);
  }
}
