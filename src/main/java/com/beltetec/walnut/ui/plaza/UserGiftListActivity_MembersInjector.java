/*
 * Injects the presenter into a UserGiftListActivity for Dagger. injectMembers asks the provider
 * for a presenter on each call and stores it as mPresenter through the base activity's injector,
 * and create builds this injector from a provider.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.UserGiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGiftListActivity_MembersInjector
    implements MembersInjector<UserGiftListActivity> {
  private final Provider<UserGiftListPresenter> mPresenterProvider;

  public UserGiftListActivity_MembersInjector(Provider<UserGiftListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserGiftListActivity> create(
      Provider<UserGiftListPresenter> mPresenterProvider) {
    return new UserGiftListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserGiftListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
