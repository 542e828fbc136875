/*
 * Dagger members injector that fills the two @Inject fields of an existing
 * MessageSettingPresenter: the error handler and the picture load engine. The factory calls its
 * static inject methods right after construction, and injectMembers does the same for an instance
 * built elsewhere.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageSettingPresenter_MembersInjector implements MembersInjector<MessageSettingPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

    public MessageSettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.loadEngineProvider = loadEngineProvider;
    }

    public static MembersInjector<MessageSettingPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<PictureSelectorLoadEngine> loadEngineProvider) {
        return new MessageSettingPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
    }

    // Each call asks the providers again, so the scope of those providers decides whether this
    // presenter shares instances with others.
    @Override
    public void injectMembers(MessageSettingPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectLoadEngine(instance, loadEngineProvider.get());
    }

    // The static setter writes the package-private field directly, which is why the presenter's
    // injected fields cannot be private; the annotation records the field's full name.
    @InjectedFieldSignature("com.beltetec.walnut.presenter.MessageSettingPresenter.mErrorHandler")
    public static void injectMErrorHandler(MessageSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.beltetec.walnut.presenter.MessageSettingPresenter.loadEngine")
    public static void injectLoadEngine(MessageSettingPresenter instance, PictureSelectorLoadEngine loadEngine) {
        instance.loadEngine = loadEngine;
    }
}
