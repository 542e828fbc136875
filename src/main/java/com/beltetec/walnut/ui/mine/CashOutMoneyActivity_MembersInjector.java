/*
 * Gives a CashOutMoneyActivity its presenter. create wraps a Provider of CashOutMoneyPresenter,
 * and each injectMembers call takes one presenter from it and passes it, together with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.CashOutMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutMoneyActivity_MembersInjector implements MembersInjector<CashOutMoneyActivity> {
  private final Provider<CashOutMoneyPresenter> mPresenterProvider;

  public CashOutMoneyActivity_MembersInjector(Provider<CashOutMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashOutMoneyActivity> create(
      Provider<CashOutMoneyPresenter> mPresenterProvider) {
    return new CashOutMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashOutMoneyActivity instance) {
    // Fetches a presenter from the provider on each call and leaves assigning it to the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
