/*
 * Supplies ProfessionlistActivity with its presenter. Each call to injectMembers takes one
 * instance from the provider and stores it in BaseActivity's mPresenter through the base class's
 * injector. create is a static factory that does the same as the constructor.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.ProfessionlistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionlistActivity_MembersInjector implements MembersInjector<ProfessionlistActivity> {
  private final Provider<ProfessionlistPresenter> mPresenterProvider;

  public ProfessionlistActivity_MembersInjector(
      Provider<ProfessionlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfessionlistActivity> create(
      Provider<ProfessionlistPresenter> mPresenterProvider) {
    return new ProfessionlistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfessionlistActivity instance) {
    // The base injector sets mPresenter, which initData later uses to obtain the list adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
