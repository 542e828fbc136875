/*
 * Sets an OrderRecordFragment's presenter. Each injectMembers call takes one OrderRecordPresenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter. create is a
 * static factory for the same injector.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.OrderRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecordFragment_MembersInjector implements MembersInjector<OrderRecordFragment> {
  private final Provider<OrderRecordPresenter> mPresenterProvider;

  public OrderRecordFragment_MembersInjector(Provider<OrderRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderRecordFragment> create(Provider<OrderRecordPresenter> mPresenterProvider) {
    return new OrderRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRecordFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
