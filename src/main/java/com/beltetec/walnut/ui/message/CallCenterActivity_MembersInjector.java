/*
 * Puts a CallCenterPresenter into CallCenterActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and stores it on the activity through
 * BaseActivity's injector.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.CallCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallCenterActivity_MembersInjector implements MembersInjector<CallCenterActivity> {
  private final Provider<CallCenterPresenter> mPresenterProvider;

  public CallCenterActivity_MembersInjector(Provider<CallCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CallCenterActivity> create(
      Provider<CallCenterPresenter> mPresenterProvider) {
    return new CallCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CallCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
