/*
 * Sets the presenter of a MainPlazaFragment from a Provider. create and the constructor only store
 * the Provider.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.plaza.MainPlazaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPlazaFragment_MembersInjector implements MembersInjector<MainPlazaFragment> {
  private final Provider<MainPlazaPresenter> mPresenterProvider;

  public MainPlazaFragment_MembersInjector(Provider<MainPlazaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainPlazaFragment> create(
      Provider<MainPlazaPresenter> mPresenterProvider) {
    return new MainPlazaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainPlazaFragment instance) {
    // Each call takes the presenter from get() at injection time and hands it to
    // BaseFragment_MembersInjector.injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
