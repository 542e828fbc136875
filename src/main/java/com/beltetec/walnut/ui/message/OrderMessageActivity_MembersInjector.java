/*
 * Supplies OrderMessageActivity's presenter. Each injectMembers call fetches an
 * OrderMessagePresenter from the provider and passes it to the BaseActivity field setter, so the
 * provider's scope decides whether repeated injections share one presenter.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.OrderMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMessageActivity_MembersInjector
    implements MembersInjector<OrderMessageActivity> {
  private final Provider<OrderMessagePresenter> mPresenterProvider;

  public OrderMessageActivity_MembersInjector(
      Provider<OrderMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderMessageActivity> create(
      Provider<OrderMessagePresenter> mPresenterProvider) {
    return new OrderMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
