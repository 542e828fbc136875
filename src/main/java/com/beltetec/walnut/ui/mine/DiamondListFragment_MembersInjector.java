/*
 * Supplies the presenter to a DiamondListFragment. injectMembers takes an instance from the
 * provider and passes it to the base fragment's injector, which assigns mPresenter. create only
 * wraps the constructor.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.DiamondListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiamondListFragment_MembersInjector implements MembersInjector<DiamondListFragment> {
  private final Provider<DiamondListPresenter> mPresenterProvider;

  public DiamondListFragment_MembersInjector(Provider<DiamondListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiamondListFragment> create(
      Provider<DiamondListPresenter> mPresenterProvider) {
    return new DiamondListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiamondListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
