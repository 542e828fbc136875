/*
 * Supplies MainChatroomFragment with its presenter through Dagger: each injectMembers call gets
 * one presenter from the stored provider and passes it with the fragment to the base fragment's
 * injectMPresenter.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainChatroomFragment_MembersInjector implements MembersInjector<MainChatroomFragment> {
  private final Provider<MainChatroomPresenter> mPresenterProvider;

  public MainChatroomFragment_MembersInjector(Provider<MainChatroomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainChatroomFragment> create(
      Provider<MainChatroomPresenter> mPresenterProvider) {
    return new MainChatroomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainChatroomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
