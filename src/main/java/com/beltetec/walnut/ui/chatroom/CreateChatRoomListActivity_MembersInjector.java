/*
 * Supplies CreateChatRoomListActivity with its presenter through Dagger: the provider passed to
 * the constructor or to create is stored, and each injectMembers call takes one presenter from it
 * and passes it with the activity to the base activity's injectMPresenter.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChatRoomListActivity_MembersInjector implements MembersInjector<CreateChatRoomListActivity> {
  private final Provider<MyChatRoomListPresenter> mPresenterProvider;

  public CreateChatRoomListActivity_MembersInjector(Provider<MyChatRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateChatRoomListActivity> create(Provider<MyChatRoomListPresenter> mPresenterProvider) {
    return new CreateChatRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateChatRoomListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
