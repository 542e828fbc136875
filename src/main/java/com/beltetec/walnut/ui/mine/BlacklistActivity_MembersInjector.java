/*
 * Gives a BlacklistActivity its presenter. create wraps a Provider of BlacklistPresenter, and each
 * injectMembers call takes one presenter from it and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.BlacklistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector implements MembersInjector<BlacklistActivity> {
  private final Provider<BlacklistPresenter> mPresenterProvider;

  public BlacklistActivity_MembersInjector(Provider<BlacklistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<BlacklistPresenter> mPresenterProvider) {
    return new BlacklistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // Fetches a presenter from the provider on each call and leaves assigning it to the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
