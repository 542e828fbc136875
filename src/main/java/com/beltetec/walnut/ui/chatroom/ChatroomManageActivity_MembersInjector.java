/*
 * Supplies a ChatroomManageActivity with its presenter. The provider given at construction is
 * kept, and each injectMembers call takes a presenter from it and stores it in the presenter field
 * the base activity declares.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatroomManageActivity_MembersInjector implements MembersInjector<ChatroomManageActivity> {
  private final Provider<ChatroomManagePresenter> mPresenterProvider;

  public ChatroomManageActivity_MembersInjector(Provider<ChatroomManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatroomManageActivity> create(
      Provider<ChatroomManagePresenter> mPresenterProvider) {
    return new ChatroomManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatroomManageActivity instance) {
    // Calls get() once per injection; whether this yields a new presenter depends on the provider
    // passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
