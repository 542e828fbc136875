/*
 * Dagger factory for MyIncomePresenter that passes the model and activity to the constructor, then
 * sets the error handler field through the members injector, producing a new presenter on every
 * get().
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.MyIncomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() returns a new MyIncomePresenter
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
    private final Provider<MyIncomeModel> modelProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyIncomePresenter_Factory(Provider<MyIncomeModel> modelProvider,
                                     Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.activityProvider = activityProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public MyIncomePresenter get() {
        // Field injection follows construction, so mErrorHandler is still null while the
        // constructor runs.
        MyIncomePresenter instance = newInstance(modelProvider.get(), activityProvider.get());
        MyIncomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static MyIncomePresenter_Factory create(Provider<MyIncomeModel> modelProvider,
                                                   Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyIncomePresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
    }

    // Constructs the presenter without field injection, so callers that use it directly must
    // supply mErrorHandler.
    public static MyIncomePresenter newInstance(MyIncomeModel model, Activity context) {
        return new MyIncomePresenter(model, context);
    }
}
