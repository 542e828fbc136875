/*
 * Gives a CashOutListFragment its presenter. create wraps a Provider of CashOutListPresenter, and
 * each injectMembers call takes one presenter from it and passes it, together with the fragment,
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.CashOutListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutListFragment_MembersInjector implements MembersInjector<CashOutListFragment> {
  private final Provider<CashOutListPresenter> mPresenterProvider;

  public CashOutListFragment_MembersInjector(Provider<CashOutListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashOutListFragment> create(
      Provider<CashOutListPresenter> mPresenterProvider) {
    return new CashOutListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashOutListFragment instance) {
    // Fetches a presenter from the provider on each call and leaves assigning it to the base
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
