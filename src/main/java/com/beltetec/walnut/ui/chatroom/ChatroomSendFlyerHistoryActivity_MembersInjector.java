/*
 * Supplies a ChatroomSendFlyerHistoryActivity with its presenter. The provider passed in at
 * construction is kept, and injectMembers pulls one presenter from it per call and stores it in
 * the presenter field declared by the base activity.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatroomSendFlyerHistoryActivity_MembersInjector implements MembersInjector<ChatroomSendFlyerHistoryActivity> {
  private final Provider<ChatroomSendFlyerHistoryPresenter> mPresenterProvider;

  public ChatroomSendFlyerHistoryActivity_MembersInjector(
      Provider<ChatroomSendFlyerHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with this provider.
   */
  public static MembersInjector<ChatroomSendFlyerHistoryActivity> create(
      Provider<ChatroomSendFlyerHistoryPresenter> mPresenterProvider) {
    return new ChatroomSendFlyerHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatroomSendFlyerHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
