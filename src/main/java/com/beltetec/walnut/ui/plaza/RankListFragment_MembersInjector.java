/*
 * Gives RankListFragment its presenter. injectMembers takes a RankListPresenter from the provider
 * and assigns it through the base fragment's injector, so mPresenter is set once the component's
 * inject(this) call in setupFragmentComponent has run. create is a static factory for the same
 * injector.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.plaza.RankListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListFragment_MembersInjector implements MembersInjector<RankListFragment> {
  private final Provider<RankListPresenter> mPresenterProvider;

  public RankListFragment_MembersInjector(Provider<RankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankListFragment> create(
      Provider<RankListPresenter> mPresenterProvider) {
    return new RankListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankListFragment instance) {
    // Each call takes a value from the provider, and initData depends on mPresenter being set here
    // first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
