/*
 * Assigns a NickNameEditorActivity's presenter field from a Provider, using the base activity's
 * injector for the assignment. create wraps the provider in a new injector, and each injectMembers
 * call performs one assignment.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.NickNameEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameEditorActivity_MembersInjector implements MembersInjector<NickNameEditorActivity> {
  private final Provider<NickNameEditorPresenter> mPresenterProvider;

  public NickNameEditorActivity_MembersInjector(Provider<NickNameEditorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NickNameEditorActivity> create(
      Provider<NickNameEditorPresenter> mPresenterProvider) {
    return new NickNameEditorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NickNameEditorActivity instance) {
    // Takes whatever the provider yields on this call, so a provider without scoping can hand each
    // activity its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
