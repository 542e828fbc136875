/*
 * Fills a ChatroomActivity with its ChatroomPresenter and a Gson instance, taking one value from
 * each provider on every injectMembers call. The presenter goes through the base activity's
 * injector, and Gson is written straight into the activity's gson field.
 */
package com.beltetec.walnut.ui.chatroom;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatroomActivity_MembersInjector implements MembersInjector<ChatroomActivity> {
    private final Provider<ChatroomPresenter> mPresenterProvider;
    private final Provider<Gson> gsonProvider;

    public ChatroomActivity_MembersInjector(Provider<ChatroomPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ChatroomActivity> create(Provider<ChatroomPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
        return new ChatroomActivity_MembersInjector(mPresenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(ChatroomActivity instance) {
        // The presenter is set before the Gson field, so both are in place when injectMembers
        // returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * The annotation names the exact activity field that injectGson writes, and that field must
     * not be private for this direct write.
     */
    @InjectedFieldSignature("com.beltetec.walnut.ui.chatroom.ChatroomActivity.gson")
    public static void injectGson(ChatroomActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
