/*
 * Injects TakeOrderSettingActivity's presenter. Each injectMembers call takes a
 * TakeOrderSettingPresenter from the provider and stores it through the BaseActivity setter. The
 * activity reads that field in initData, so injection must come first, and the provider's scope
 * decides whether instances are shared.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeOrderSettingActivity_MembersInjector
    implements MembersInjector<TakeOrderSettingActivity> {
  private final Provider<TakeOrderSettingPresenter> mPresenterProvider;

  public TakeOrderSettingActivity_MembersInjector(
      Provider<TakeOrderSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeOrderSettingActivity> create(
      Provider<TakeOrderSettingPresenter> mPresenterProvider) {
    return new TakeOrderSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeOrderSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
