/*
 * Injects FriendListFragment by taking a presenter from the provider and assigning it to the base
 * fragment's mPresenter field through the base injector.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.FriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragment_MembersInjector
    implements MembersInjector<FriendListFragment> {
  private final Provider<FriendListPresenter> mPresenterProvider;

  public FriendListFragment_MembersInjector(Provider<FriendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendListFragment> create(
      Provider<FriendListPresenter> mPresenterProvider) {
    return new FriendListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {
    // The provider is called on each injection. Its scope decides whether separate fragments share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
