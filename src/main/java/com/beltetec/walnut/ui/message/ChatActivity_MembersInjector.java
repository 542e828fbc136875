/*
 * Injects a ChatActivity by taking a fresh ChatPresenter from the supplied Provider and handing it
 * to the base activity's injector, which sets mPresenter.
 */
package com.beltetec.walnut.ui.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Provider.get() runs on each injection, so the presenter is fetched at the moment
    // setupActivityComponent injects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
