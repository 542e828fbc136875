/*
 * Gives MessageSettingActivity its presenter: create wraps a Provider, and each injectMembers call
 * takes one MessageSettingPresenter from it and passes it to the BaseActivity setter that fills
 * the activity's presenter field, which the row clicks later call.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.MessageSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingActivity_MembersInjector
    implements MembersInjector<MessageSettingActivity> {
  private final Provider<MessageSettingPresenter> mPresenterProvider;

  public MessageSettingActivity_MembersInjector(
      Provider<MessageSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageSettingActivity> create(
      Provider<MessageSettingPresenter> mPresenterProvider) {
    return new MessageSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
