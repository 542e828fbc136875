/*
 * Supplies the presenter to a VipFragment. Each injectMembers call takes a value from the provider
 * and passes it to the base fragment's injector, which stores it as mPresenter. The fragment's
 * initViews and initData depend on this having run first.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.plaza.VipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFragment_MembersInjector implements MembersInjector<VipFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipFragment> create(Provider<VipPresenter> mPresenterProvider) {
    return new VipFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
