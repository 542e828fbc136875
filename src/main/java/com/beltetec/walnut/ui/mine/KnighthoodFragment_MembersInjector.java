/*
 * Supplies KnighthoodFragment's presenter through Dagger. injectMembers takes a value from the
 * provider and assigns it through the base fragment's injector, and create is a static shorthand
 * for the constructor.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.KnighthoodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnighthoodFragment_MembersInjector implements MembersInjector<KnighthoodFragment> {
  private final Provider<KnighthoodPresenter> mPresenterProvider;

  public KnighthoodFragment_MembersInjector(Provider<KnighthoodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnighthoodFragment> create(
      Provider<KnighthoodPresenter> mPresenterProvider) {
    return new KnighthoodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnighthoodFragment instance) {
    // Asks the provider again on each call, so whether the fragment gets a shared or a new
    // presenter follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
