/*
 * Injects DispatchCenterActivity by handing the presenter from its provider to the base class's
 * mPresenter field. Whether each injection gets a new presenter depends on the provider's scope.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.DispatchCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchCenterActivity_MembersInjector
    implements MembersInjector<DispatchCenterActivity> {
  private final Provider<DispatchCenterPresenter> mPresenterProvider;

  public DispatchCenterActivity_MembersInjector(
      Provider<DispatchCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DispatchCenterActivity> create(
      Provider<DispatchCenterPresenter> mPresenterProvider) {
    return new DispatchCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchCenterActivity instance) {
    // The provider is asked for a presenter at injection time, not when this injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
