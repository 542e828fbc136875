/*
 * Gives TeenModeSettngActivity its presenter by taking one from the provider and storing it in the
 * base activity's mPresenter field. Each injectMembers call does its own get(), so presenter
 * sharing depends on the provider's scope.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.TeenModeSettngPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenModeSettngActivity_MembersInjector
    implements MembersInjector<TeenModeSettngActivity> {
  private final Provider<TeenModeSettngPresenter> mPresenterProvider;

  public TeenModeSettngActivity_MembersInjector(
      Provider<TeenModeSettngPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TeenModeSettngActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<TeenModeSettngActivity> create(
      Provider<TeenModeSettngPresenter> mPresenterProvider) {
    return new TeenModeSettngActivity_MembersInjector(mPresenterProvider);
  }
}
