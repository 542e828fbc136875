/*
 * Puts a presenter from the provider into the activity's mPresenter field through the base
 * activity's injector, and create builds one injector per provider. Each injectMembers call does a
 * fresh get(), so whether activities share one presenter depends on the provider's scope.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.SkillCertificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillCertificationListActivity_MembersInjector
    implements MembersInjector<SkillCertificationListActivity> {
  private final Provider<SkillCertificationListPresenter> mPresenterProvider;

  public SkillCertificationListActivity_MembersInjector(
      Provider<SkillCertificationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SkillCertificationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<SkillCertificationListActivity> create(
      Provider<SkillCertificationListPresenter> mPresenterProvider) {
    return new SkillCertificationListActivity_MembersInjector(mPresenterProvider);
  }
}
