/*
 * Gives MainMessageFragment its presenter: create wraps a Provider, and each injectMembers call
 * takes one MainMessagePresenter from that provider and passes it to the BaseFragment setter that
 * fills the fragment's presenter field.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.MainMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMessageFragment_MembersInjector
    implements MembersInjector<MainMessageFragment> {
  private final Provider<MainMessagePresenter> mPresenterProvider;

  public MainMessageFragment_MembersInjector(Provider<MainMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainMessageFragment> create(
      Provider<MainMessagePresenter> mPresenterProvider) {
    return new MainMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
