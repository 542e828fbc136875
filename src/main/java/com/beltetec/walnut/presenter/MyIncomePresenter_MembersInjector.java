/*
 * Dagger members injector that sets MyIncomePresenter's single @Inject field, its error handler,
 * for instances built by the factory or elsewhere.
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
public final class MyIncomePresenter_MembersInjector implements MembersInjector<MyIncomePresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyIncomePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<MyIncomePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyIncomePresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(MyIncomePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    // Assigns the package-private field directly, and the annotation records the field's full name
    // for Dagger.
    @InjectedFieldSignature("com.beltetec.walnut.presenter.MyIncomePresenter.mErrorHandler")
    public static void injectMErrorHandler(MyIncomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
