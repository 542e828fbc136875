/*
 * Gives a NotifySettngActivity its presenter. Each injectMembers call takes one presenter from the
 * provider and passes it to the base activity's presenter setter. The provider alone decides
 * whether that presenter is new each time or shared.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.NotifySettngPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifySettngActivity_MembersInjector implements MembersInjector<NotifySettngActivity> {
  private final Provider<NotifySettngPresenter> mPresenterProvider;

  public NotifySettngActivity_MembersInjector(Provider<NotifySettngPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifySettngActivity> create(
      Provider<NotifySettngPresenter> mPresenterProvider) {
    return new NotifySettngActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifySettngActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
