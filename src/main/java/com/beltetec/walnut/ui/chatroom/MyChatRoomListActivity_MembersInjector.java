/*
 * Fills the presenter field of MyChatRoomListActivity from a Dagger provider. create and the
 * constructor only store the provider, and each injectMembers call pulls one presenter and hands
 * it to the base-activity injector.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChatRoomListActivity_MembersInjector implements MembersInjector<MyChatRoomListActivity> {
  private final Provider<MyChatRoomListPresenter> mPresenterProvider;

  public MyChatRoomListActivity_MembersInjector(Provider<MyChatRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyChatRoomListActivity> create(
      Provider<MyChatRoomListPresenter> mPresenterProvider) {
    return new MyChatRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyChatRoomListActivity instance) {
    // Runs once per injection, so the activity receives whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
