/*
 * Supplies LocalMusicListActivity with its presenter through Dagger: the stored provider is asked
 * once per injectMembers call, and the result goes with the activity to the base activity's
 * injectMPresenter, which sets the presenter that initData reads.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.LocalMusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalMusicListActivity_MembersInjector implements MembersInjector<LocalMusicListActivity> {
  private final Provider<LocalMusicListPresenter> mPresenterProvider;

  public LocalMusicListActivity_MembersInjector(
      Provider<LocalMusicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocalMusicListActivity> create(
      Provider<LocalMusicListPresenter> mPresenterProvider) {
    return new LocalMusicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalMusicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
