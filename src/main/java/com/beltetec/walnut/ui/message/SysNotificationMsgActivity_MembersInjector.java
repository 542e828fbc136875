/*
 * Provides SysNotificationMsgActivity with its presenter. Every injectMembers call draws one
 * SysNotificationMsgPresenter from the held provider and assigns it through BaseActivity's setter.
 * Whether two injections receive the same object depends on how that provider is scoped.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.SysNotificationMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNotificationMsgActivity_MembersInjector
    implements MembersInjector<SysNotificationMsgActivity> {
  private final Provider<SysNotificationMsgPresenter> mPresenterProvider;

  public SysNotificationMsgActivity_MembersInjector(
      Provider<SysNotificationMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SysNotificationMsgActivity> create(
      Provider<SysNotificationMsgPresenter> mPresenterProvider) {
    return new SysNotificationMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysNotificationMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
