/*
 * Dagger members injector for PhoneBindActivity. It keeps a PhoneBindPresenter provider, and for
 * each injectMembers call it passes the activity and one presenter from the provider to
 * BaseActivity_MembersInjector.injectMPresenter. create builds an instance from a provider.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.PhoneBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<PhoneBindPresenter> mPresenterProvider;

  public PhoneBindActivity_MembersInjector(Provider<PhoneBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(
      Provider<PhoneBindPresenter> mPresenterProvider) {
    return new PhoneBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindActivity instance) {
    // get() is called on every injection, so the provider decides whether presenter instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
