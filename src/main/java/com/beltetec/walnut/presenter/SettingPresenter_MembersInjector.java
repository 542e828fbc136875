/*
 * Puts an RxErrorHandler into the mErrorHandler field of a SettingPresenter that already exists.
 * On each call, injectMembers fetches one handler from the provider and passes it to the static
 * setter. Other injection code can also call that setter with a handler it already holds.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for SettingPresenter. Its only field is mErrorHandler.
 */
public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SettingPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Each call does its own get(), so whether presenters share one handler depends on how the
    // provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SettingPresenter.mErrorHandler")
  public static void injectMErrorHandler(SettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write, so mErrorHandler must be visible to this package. Null goes in
    // unchanged.
    instance.mErrorHandler = mErrorHandler;
  }
}
