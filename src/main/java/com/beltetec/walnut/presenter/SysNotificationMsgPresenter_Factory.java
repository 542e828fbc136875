/*
 * Supplies SysNotificationMsgPresenter to the dependency graph. get() constructs the presenter
 * from the model and activity providers, then assigns its error handler and picture load engine
 * through SysNotificationMsgPresenter_MembersInjector. It returns a new instance on every call.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.SysNotificationMsgModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SysNotificationMsgPresenter_Factory implements Factory<SysNotificationMsgPresenter> {
    private final Provider<SysNotificationMsgModel> modelProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

    public SysNotificationMsgPresenter_Factory(
        Provider<SysNotificationMsgModel> modelProvider,
        Provider<Activity> activityProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        this.modelProvider = modelProvider;
        this.activityProvider = activityProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.loadEngineProvider = loadEngineProvider;
    }

    @Override
    public SysNotificationMsgPresenter get() {
        // The presenter's constructor casts the activity to SysNotificationMsgActivity, so
        // activityProvider must yield that type or get() throws ClassCastException.
        SysNotificationMsgPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
        // Field values are assigned after construction, so they are still null while the
        // constructor runs.
        SysNotificationMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SysNotificationMsgPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
        return instance;
    }

    /**
     * Holds the four providers without calling them; their values are fetched on each get().
     */
    public static SysNotificationMsgPresenter_Factory create(
        Provider<SysNotificationMsgModel> modelProvider,
        Provider<Activity> activityProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        return new SysNotificationMsgPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
    }

    /**
     * Constructor-only path: the returned presenter has null mErrorHandler and loadEngine until
     * they are injected, and its onDestroy skips release while loadEngine is null.
     */
    public static SysNotificationMsgPresenter newInstance(SysNotificationMsgModel model,
        Activity activity) {
        return new SysNotificationMsgPresenter(model, activity);
    }
}
