/*
 * Injects an AlipayBindActivity by asking the provider for a presenter and storing it through the
 * base activity's injector.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.AlipayBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayBindActivity_MembersInjector implements MembersInjector<AlipayBindActivity> {
  private final Provider<AlipayBindPresenter> mPresenterProvider;

  public AlipayBindActivity_MembersInjector(Provider<AlipayBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlipayBindActivity> create(
      Provider<AlipayBindPresenter> mPresenterProvider) {
    return new AlipayBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlipayBindActivity instance) {
    // The presenter set here is what onViewClick later calls on bind, so injection must happen
    // before the first tap.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
