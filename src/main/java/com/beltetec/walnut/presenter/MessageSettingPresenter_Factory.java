/*
 * Dagger factory that builds a MessageSettingPresenter from four providers: the model and activity
 * go to the constructor, then the error handler and picture load engine are set as fields through
 * the members injector. Each get() pulls fresh values from every provider and returns a new
 * presenter rather than a cached one.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.MessageSettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() returns a new MessageSettingPresenter
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageSettingPresenter_Factory implements Factory<MessageSettingPresenter> {
    private final Provider<MessageSettingModel> modelProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

    public MessageSettingPresenter_Factory(Provider<MessageSettingModel> modelProvider,
                                           Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        this.modelProvider = modelProvider;
        this.activityProvider = activityProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.loadEngineProvider = loadEngineProvider;
    }

    @Override
    public MessageSettingPresenter get() {
        // Constructor injection comes first, and the two injected fields are set only after it
        // returns, so the constructor cannot use them.
        MessageSettingPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
        MessageSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MessageSettingPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
        return instance;
    }

    // Static entry point for the generated component; it only stores the providers for later get()
    // calls.
    public static MessageSettingPresenter_Factory create(Provider<MessageSettingModel> modelProvider,
                                                         Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        return new MessageSettingPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
    }

    // Builds the presenter without field injection, so callers that use it directly must set
    // mErrorHandler and loadEngine themselves.
    public static MessageSettingPresenter newInstance(MessageSettingModel model, Activity context) {
        return new MessageSettingPresenter(model, context);
    }
}
