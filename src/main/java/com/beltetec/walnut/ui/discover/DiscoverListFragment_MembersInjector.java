/*
 * Sets the fragment's presenter from a provider. On each injectMembers call it fetches an instance
 * from mPresenterProvider and stores it through the base fragment's injector, so whether the
 * presenter is new or shared depends on how that provider is scoped.
 */
package com.beltetec.walnut.ui.discover;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.discover.DiscoverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverListFragment_MembersInjector implements MembersInjector<DiscoverListFragment> {
  private final Provider<DiscoverListPresenter> mPresenterProvider;

  public DiscoverListFragment_MembersInjector(Provider<DiscoverListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverListFragment> create(
      Provider<DiscoverListPresenter> mPresenterProvider) {
    return new DiscoverListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
