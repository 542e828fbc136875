/*
 * Dagger members injector that sets the single @Inject field of MyChatRoomListPresenter, its error
 * handler. The factory uses the static setter right after construction, and injectMembers serves
 * instances that are already built.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyChatRoomListPresenter_MembersInjector implements MembersInjector<MyChatRoomListPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyChatRoomListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<MyChatRoomListPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyChatRoomListPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(MyChatRoomListPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    // Writes the package-private field directly, so that field has to stay visible within the
    // package.
    @InjectedFieldSignature("com.beltetec.walnut.presenter.MyChatRoomListPresenter.mErrorHandler")
    public static void injectMErrorHandler(MyChatRoomListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
