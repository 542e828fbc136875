/*
 * Gives an InvisibilitySettngActivity its presenter. The constructor or create stores a provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.InvisibilitySettngPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvisibilitySettngActivity_MembersInjector implements MembersInjector<InvisibilitySettngActivity>
    {
  private final Provider<InvisibilitySettngPresenter> mPresenterProvider;

  public InvisibilitySettngActivity_MembersInjector(
      Provider<InvisibilitySettngPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvisibilitySettngActivity> create(
      Provider<InvisibilitySettngPresenter> mPresenterProvider) {
    return new InvisibilitySettngActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvisibilitySettngActivity instance) {
    // The presenter is fetched at injection time rather than at construction, so the provider is
    // asked once for every activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
