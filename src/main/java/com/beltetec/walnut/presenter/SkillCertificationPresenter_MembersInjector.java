/*
 * Fills the presenter's two @Inject fields, mErrorHandler and loadEngine, from providers.
 * injectMembers fetches one value from each provider and delegates to the static setters, which
 * the factory also calls directly after construction.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkillCertificationPresenter_MembersInjector implements MembersInjector<SkillCertificationPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

    public SkillCertificationPresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.loadEngineProvider = loadEngineProvider;
    }

    public static MembersInjector<SkillCertificationPresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        return new SkillCertificationPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
    }

    /**
     * Injects into an existing presenter in the same order the factory uses: error handler first,
     * then load engine.
     */
    @Override
    public void injectMembers(SkillCertificationPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectLoadEngine(instance, loadEngineProvider.get());
    }

    /**
     * Writes the field directly, which works because mErrorHandler is package-private and this
     * class is in the same package; making the field private would break this setter. The
     * annotation records the fully qualified field being set.
     */
    @InjectedFieldSignature("com.beltetec.walnut.presenter.SkillCertificationPresenter.mErrorHandler")
    public static void injectMErrorHandler(SkillCertificationPresenter instance,
        RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Sets loadEngine, the engine the presenter hands to the picture selector.
     */
    @InjectedFieldSignature("com.beltetec.walnut.presenter.SkillCertificationPresenter.loadEngine")
    public static void injectLoadEngine(SkillCertificationPresenter instance,
        PictureSelectorLoadEngine loadEngine) {
        instance.loadEngine = loadEngine;
    }
}
