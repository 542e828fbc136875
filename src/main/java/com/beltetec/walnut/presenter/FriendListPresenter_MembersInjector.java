/*
 * Fills the two injected fields of an existing FriendListPresenter. injectMembers pulls one value
 * from each provider and hands it to a static setter that assigns the field directly.
 * FriendListPresenter_Factory also calls these static setters right after construction. That is
 * why they take the instance and the value instead of using the stored providers.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendListPresenter_MembersInjector implements MembersInjector<FriendListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public FriendListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<FriendListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new FriendListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(FriendListPresenter instance) {
    // The error handler is set before the load engine; neither setter checks for null, so a null
    // from a provider is stored as it is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.FriendListPresenter.mErrorHandler")
  public static void injectMErrorHandler(FriendListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.FriendListPresenter.loadEngine")
  public static void injectLoadEngine(FriendListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
