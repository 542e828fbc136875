/*
 * Sets the presenter of a MatchGodActivity from a Provider. create and the constructor only store
 * the Provider.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.SelectTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchGodActivity_MembersInjector implements MembersInjector<MatchGodActivity> {
  private final Provider<SelectTeamPresenter> mPresenterProvider;

  public MatchGodActivity_MembersInjector(Provider<SelectTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchGodActivity> create(
      Provider<SelectTeamPresenter> mPresenterProvider) {
    return new MatchGodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchGodActivity instance) {
    // Each call takes the presenter from get() at injection time and hands it to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
