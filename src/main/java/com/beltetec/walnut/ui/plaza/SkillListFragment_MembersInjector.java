/*
 * Gives SkillListFragment its presenter. injectMembers takes a SklillListPresenter from the
 * provider and assigns it through the base fragment's injector, and create is a static factory for
 * the same injector.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.plaza.SklillListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillListFragment_MembersInjector
    implements MembersInjector<SkillListFragment> {
  private final Provider<SklillListPresenter> mPresenterProvider;

  public SkillListFragment_MembersInjector(Provider<SklillListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkillListFragment> create(
      Provider<SklillListPresenter> mPresenterProvider) {
    return new SkillListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillListFragment instance) {
    // Runs during inject(this) in setupFragmentComponent. initData uses mPresenter, so this
    // assignment must already have happened by then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
