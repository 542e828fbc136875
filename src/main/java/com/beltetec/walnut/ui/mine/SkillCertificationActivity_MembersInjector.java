/*
 * Dagger member injector for SkillCertificationActivity: it keeps a presenter provider and, on
 * each injectMembers call, sets the activity's presenter through the base activity's injector.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.SkillCertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillCertificationActivity_MembersInjector implements MembersInjector<SkillCertificationActivity> {
  private final Provider<SkillCertificationPresenter> mPresenterProvider;

  public SkillCertificationActivity_MembersInjector(Provider<SkillCertificationPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkillCertificationActivity> create(Provider<SkillCertificationPresenter> mPresenterProvider) {  
      return new SkillCertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillCertificationActivity instance) {  
    // A presenter is requested from the provider on every call; its scope decides whether that
    // instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
