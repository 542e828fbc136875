/*
 * Gives MessageListFragment its presenter: create wraps a Provider, and each injectMembers call
 * takes one MessageListPresenter from it and passes it to the BaseFragment setter that fills the
 * fragment's presenter field.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector
    implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListPresenter> mPresenterProvider) {
    return new MessageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
