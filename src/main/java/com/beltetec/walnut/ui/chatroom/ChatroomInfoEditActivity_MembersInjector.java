/*
 * Supplies ChatroomInfoEditActivity with its presenter. It holds a Provider, and injectMembers
 * takes one instance from it and assigns it to the activity's mPresenter through the base-activity
 * injector.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatroomInfoEditActivity_MembersInjector implements MembersInjector<ChatroomInfoEditActivity> {
  private final Provider<ChatroomInfoEditPresenter> mPresenterProvider;

  public ChatroomInfoEditActivity_MembersInjector(
      Provider<ChatroomInfoEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatroomInfoEditActivity> create(
      Provider<ChatroomInfoEditPresenter> mPresenterProvider) {
    return new ChatroomInfoEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatroomInfoEditActivity instance) {
    // get() is called once per injected activity, and whether that instance is new or shared
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
