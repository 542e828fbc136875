/*
 * Dagger members injector for PasswordResetActivity. It holds a provider of
 * PasswordResetPresenter, and on each injectMembers call it takes one presenter from the provider
 * and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. create is the
 * static factory that builds it from a provider.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.PasswordResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<PasswordResetPresenter> mPresenterProvider;

  public PasswordResetActivity_MembersInjector(Provider<PasswordResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordResetActivity> create(
      Provider<PasswordResetPresenter> mPresenterProvider) {
    return new PasswordResetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // get() runs on every call, so whether activities share a presenter is up to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
