/*
 * Gives an InvestMoneyActivity its presenter. Each injectMembers call takes one instance from the
 * stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.InvestMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestMoneyActivity_MembersInjector implements MembersInjector<InvestMoneyActivity> {
  private final Provider<InvestMoneyPresenter> mPresenterProvider;

  public InvestMoneyActivity_MembersInjector(Provider<InvestMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvestMoneyActivity> create(
      Provider<InvestMoneyPresenter> mPresenterProvider) {
    return new InvestMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvestMoneyActivity instance) {
    // Provider.get runs on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
