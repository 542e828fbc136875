/*
 * Injects a presenter into a RecentVisitListActivity. injectMembers takes a presenter from the
 * provider given at construction and has the base activity's injector assign it to mPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.RecentVisitListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentVisitListActivity_MembersInjector implements MembersInjector<RecentVisitListActivity> {
  /**
   * Queried on every injectMembers call, and set once in the constructor.
   */
  private final Provider<RecentVisitListPresenter> mPresenterProvider;

  public RecentVisitListActivity_MembersInjector(Provider<RecentVisitListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentVisitListActivity> create(
      Provider<RecentVisitListPresenter> mPresenterProvider) {
    return new RecentVisitListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentVisitListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
