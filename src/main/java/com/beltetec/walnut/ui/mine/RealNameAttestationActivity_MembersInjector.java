/*
 * Injects a presenter into a RealNameAttestationActivity. injectMembers asks the provider for a
 * presenter and passes it to the base activity's injector, which assigns mPresenter. The provider
 * is the only state, and it is set once in the constructor.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.RealNameAttestationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAttestationActivity_MembersInjector implements MembersInjector<RealNameAttestationActivity> {
  /**
   * A new get call is made for every activity injected.
   */
  private final Provider<RealNameAttestationPresenter> mPresenterProvider;

  public RealNameAttestationActivity_MembersInjector(Provider<RealNameAttestationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameAttestationActivity> create(
      Provider<RealNameAttestationPresenter> mPresenterProvider) {
    return new RealNameAttestationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameAttestationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
