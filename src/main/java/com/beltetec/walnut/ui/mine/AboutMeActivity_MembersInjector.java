/*
 * Injects an AboutMeActivity by asking the provider for a presenter and storing it through the
 * base activity's injector.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.AboutMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutMeActivity_MembersInjector implements MembersInjector<AboutMeActivity> {
  private final Provider<AboutMePresenter> mPresenterProvider;

  public AboutMeActivity_MembersInjector(Provider<AboutMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutMeActivity> create(
      Provider<AboutMePresenter> mPresenterProvider) {
    return new AboutMeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutMeActivity instance) {
    // Calls provider.get() on each injection; whether that returns a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
