/*
 * Gives an OrderApplyRefundActivity its presenter. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity's presenter setter. Whether that presenter
 * is new or shared depends only on the provider.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.OrderApplyRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderApplyRefundActivity_MembersInjector implements MembersInjector<OrderApplyRefundActivity> {
  private final Provider<OrderApplyRefundPresenter> mPresenterProvider;

  public OrderApplyRefundActivity_MembersInjector(
      Provider<OrderApplyRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderApplyRefundActivity> create(
      Provider<OrderApplyRefundPresenter> mPresenterProvider) {
    return new OrderApplyRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderApplyRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
