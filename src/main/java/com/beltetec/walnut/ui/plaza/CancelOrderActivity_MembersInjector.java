/*
 * Supplies a CancelOrderActivity with its presenter. injectMembers fetches a CancelOrderPresenter
 * from the held provider and stores it through the base activity's presenter setter. Each call
 * asks the provider again, so whether instances are shared depends on the provider's scope.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.CancelOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  private final Provider<CancelOrderPresenter> mPresenterProvider;

  public CancelOrderActivity_MembersInjector(Provider<CancelOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<CancelOrderPresenter> mPresenterProvider) {
    return new CancelOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
