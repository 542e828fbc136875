/*
 * Dagger factory for MyChatRoomListPresenter: the model and activity go to the constructor, then
 * the error handler is injected as a field through the members injector. Each get() builds a new
 * presenter from fresh provider values.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.MyChatRoomListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() returns a new MyChatRoomListPresenter
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyChatRoomListPresenter_Factory implements Factory<MyChatRoomListPresenter> {
    private final Provider<MyChatRoomListModel> modelProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyChatRoomListPresenter_Factory(Provider<MyChatRoomListModel> modelProvider,
                                           Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.activityProvider = activityProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public MyChatRoomListPresenter get() {
        // The error handler is set only after the constructor returns, so it is still null while
        // the constructor runs.
        MyChatRoomListPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
        MyChatRoomListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static MyChatRoomListPresenter_Factory create(Provider<MyChatRoomListModel> modelProvider,
                                                         Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyChatRoomListPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
    }

    // Skips field injection, which leaves mErrorHandler null unless the caller sets it.
    public static MyChatRoomListPresenter newInstance(MyChatRoomListModel model, Activity activity) {
        return new MyChatRoomListPresenter(model, activity);
    }
}
