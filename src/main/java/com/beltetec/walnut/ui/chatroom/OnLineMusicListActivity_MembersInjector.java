/*
 * Fills the presenter field of OnLineMusicListActivity from a Dagger provider. The constructor and
 * create only keep the provider, and each injectMembers call takes one presenter from it and
 * passes it to the base-activity injector.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.OnLineMusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineMusicListActivity_MembersInjector implements MembersInjector<OnLineMusicListActivity> {
  private final Provider<OnLineMusicListPresenter> mPresenterProvider;

  public OnLineMusicListActivity_MembersInjector(
      Provider<OnLineMusicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineMusicListActivity> create(
      Provider<OnLineMusicListPresenter> mPresenterProvider) {
    return new OnLineMusicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineMusicListActivity instance) {
    // One provider call per injection, so the activity gets whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
