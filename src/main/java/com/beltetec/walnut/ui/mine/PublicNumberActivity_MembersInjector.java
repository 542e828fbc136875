/*
 * Injects a presenter into a PublicNumberActivity. Each injectMembers call asks the stored
 * provider for a presenter and hands it to the base activity's injector, which sets the activity's
 * mPresenter field.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.PublicNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicNumberActivity_MembersInjector implements MembersInjector<PublicNumberActivity> {
  /**
   * Asked once per injectMembers call, so each injected activity gets whatever the provider
   * returns at that moment.
   */
  private final Provider<PublicNumberPresenter> mPresenterProvider;

  public PublicNumberActivity_MembersInjector(Provider<PublicNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicNumberActivity> create(
      Provider<PublicNumberPresenter> mPresenterProvider) {
    return new PublicNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicNumberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
