/*
 * Supplies the presenter to an ExchangeForGoldActivity. injectMembers takes an instance from the
 * provider and passes it to the base activity's injector, which assigns mPresenter. create only
 * wraps the constructor; injection must run before initData, which calls the presenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.ExchangeForGoldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeForGoldActivity_MembersInjector implements MembersInjector<ExchangeForGoldActivity> {
  private final Provider<ExchangeForGoldPresenter> mPresenterProvider;

  public ExchangeForGoldActivity_MembersInjector(
      Provider<ExchangeForGoldPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeForGoldActivity> create(
      Provider<ExchangeForGoldPresenter> mPresenterProvider) {
    return new ExchangeForGoldActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeForGoldActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
