/*
 * Supplies the skill detail activity's presenter: it holds a provider, and each injectMembers call
 * takes a value from it and hands it to the base activity's presenter setter.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.UserSkillDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSkillDetailActivity_MembersInjector implements MembersInjector<UserSkillDetailActivity> {
  private final Provider<UserSkillDetailPresenter> mPresenterProvider;

  public UserSkillDetailActivity_MembersInjector(
      Provider<UserSkillDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSkillDetailActivity> create(
      Provider<UserSkillDetailPresenter> mPresenterProvider) {
    return new UserSkillDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSkillDetailActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
