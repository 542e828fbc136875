/*
 * Dagger injector for ChatroomInfoActivity. Each injectMembers call asks the provider for a
 * presenter and passes it to the base activity's injector, so whether it gets a new instance
 * depends on the provider.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatroomInfoActivity_MembersInjector implements MembersInjector<ChatroomInfoActivity> {
  private final Provider<ChatroomInfoPresenter> mPresenterProvider;

  public ChatroomInfoActivity_MembersInjector(Provider<ChatroomInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatroomInfoActivity> create(
      Provider<ChatroomInfoPresenter> mPresenterProvider) {
    return new ChatroomInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatroomInfoActivity instance) {
    // Only the presenter is injected here; the views are bound separately.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
