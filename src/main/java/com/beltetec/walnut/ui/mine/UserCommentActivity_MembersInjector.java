/*
 * Supplies the presenter to a UserCommentActivity. Each injectMembers call takes a value from the
 * provider and hands it to the base activity's injector, which stores it as mPresenter. The
 * activity's mPresenter calls work only after this has run.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.UserCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentActivity_MembersInjector
    implements MembersInjector<UserCommentActivity> {
  private final Provider<UserCommentPresenter> mPresenterProvider;

  public UserCommentActivity_MembersInjector(Provider<UserCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCommentActivity> create(
      Provider<UserCommentPresenter> mPresenterProvider) {
    return new UserCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
