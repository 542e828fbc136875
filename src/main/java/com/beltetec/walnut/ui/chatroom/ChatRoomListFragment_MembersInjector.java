/*
 * Puts a ChatroomListPresenter into a ChatRoomListFragment, fetching a presenter from the provider
 * on each injectMembers call and assigning it through the base fragment's injector.
 */
package com.beltetec.walnut.ui.chatroom;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomListFragment_MembersInjector implements MembersInjector<ChatRoomListFragment> {
    private final Provider<ChatroomListPresenter> mPresenterProvider;

    public ChatRoomListFragment_MembersInjector(Provider<ChatroomListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatRoomListFragment> create(Provider<ChatroomListPresenter> mPresenterProvider) {
        return new ChatRoomListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatRoomListFragment instance) {
        // The provider decides whether each call returns a new presenter or a shared one.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
