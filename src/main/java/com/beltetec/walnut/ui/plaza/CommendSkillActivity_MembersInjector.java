/*
 * Supplies a CommendSkillActivity with its presenter. injectMembers fetches a
 * CommendSkillPresenter from the held provider and stores it through the base activity's presenter
 * setter. Each call asks the provider again, so whether instances are shared depends on the
 * provider's scope.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.CommendSkillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommendSkillActivity_MembersInjector implements MembersInjector<CommendSkillActivity> {
  private final Provider<CommendSkillPresenter> mPresenterProvider;

  public CommendSkillActivity_MembersInjector(Provider<CommendSkillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommendSkillActivity> create(
      Provider<CommendSkillPresenter> mPresenterProvider) {
    return new CommendSkillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommendSkillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
