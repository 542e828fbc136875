/*
 * Fills the two field-injected members of an existing ChatPresenter. injectMembers() takes an
 * RxErrorHandler and a PictureSelectorLoadEngine from the stored providers and hands each to a
 * static setter. ChatPresenter_Factory calls the same setters right after construction, so both
 * paths assign the fields the same way.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public ChatPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new ChatPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Writes the field directly, so ChatPresenter must keep mErrorHandler non-private and in this
   * package. The annotation records the exact field this setter targets.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.ChatPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.ChatPresenter.loadEngine")
  public static void injectLoadEngine(ChatPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
