/*
 * Builds SkillCertificationPresenter instances for the dependency graph. get() calls the
 * constructor with the model and activity from their providers, then sets the two field-injected
 * members through SkillCertificationPresenter_MembersInjector. Each get() call creates a new
 * presenter and pulls fresh values from all four providers.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.SkillCertificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkillCertificationPresenter_Factory implements Factory<SkillCertificationPresenter> {
    private final Provider<SkillCertificationModel> modelProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

    public SkillCertificationPresenter_Factory(
        Provider<SkillCertificationModel> modelProvider,
        Provider<Activity> activityProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        this.modelProvider = modelProvider;
        this.activityProvider = activityProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.loadEngineProvider = loadEngineProvider;
    }

    @Override
    public SkillCertificationPresenter get() {
        // The constructor runs first and the fields are set second, so mErrorHandler and
        // loadEngine are still null inside the constructor and must not be used there.
        SkillCertificationPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
        SkillCertificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SkillCertificationPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; nothing is created until get() is called.
     */
    public static SkillCertificationPresenter_Factory create(
        Provider<SkillCertificationModel> modelProvider,
        Provider<Activity> activityProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        return new SkillCertificationPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider, loadEngineProvider);
    }

    /**
     * Builds a presenter without field injection, so the caller must set mErrorHandler and
     * loadEngine itself.
     */
    public static SkillCertificationPresenter newInstance(SkillCertificationModel model, Activity mActivity) {
        return new SkillCertificationPresenter(model, mActivity);
    }
}
