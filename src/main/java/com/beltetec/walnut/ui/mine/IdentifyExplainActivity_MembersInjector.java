/*
 * Supplies IdentifyExplainActivity with its presenter. It holds a provider from construction, and
 * each injectMembers call takes a presenter from it with get() and stores it through the base
 * activity's injector, so the presenter field is set in one place for all activities.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.IdentifyExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyExplainActivity_MembersInjector
    implements MembersInjector<IdentifyExplainActivity> {
  private final Provider<IdentifyExplainPresenter> mPresenterProvider;

  public IdentifyExplainActivity_MembersInjector(
      Provider<IdentifyExplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentifyExplainActivity> create(
      Provider<IdentifyExplainPresenter> mPresenterProvider) {
    return new IdentifyExplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentifyExplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
