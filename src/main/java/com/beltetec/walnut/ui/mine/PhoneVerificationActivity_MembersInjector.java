/*
 * Supplies PhoneVerificationActivity with its presenter. Each time injectMembers runs, it takes
 * one instance from the provider and passes it to BaseActivity's injector, which sets the
 * activity's mPresenter field. create is a static factory that does the same as the constructor.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.PhoneVerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationActivity_MembersInjector implements MembersInjector<PhoneVerificationActivity> {
  private final Provider<PhoneVerificationPresenter> mPresenterProvider;

  public PhoneVerificationActivity_MembersInjector(
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneVerificationActivity> create(
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    return new PhoneVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationActivity instance) {
    // The base class's injector is used because mPresenter is a field declared by BaseActivity,
    // not by this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
