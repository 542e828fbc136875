/*
 * Fills MessageListPresenter's two injected fields from providers. injectMembers reads the error
 * handler provider and then the load engine provider, and writes each through a static setter.
 * MessageListPresenter_Factory also calls these setters directly right after construction. The
 * setters write package-private fields, so this class must stay in the presenter's package.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageListPresenter_MembersInjector implements MembersInjector<MessageListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public MessageListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<MessageListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MessageListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Each call asks both providers again, so whatever they return replaces the current field
   * values.
   */
  @Override
  public void injectMembers(MessageListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The annotation names the field this setter fills; the value is assigned as given, null
   * included.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.MessageListPresenter.mErrorHandler")
  public static void injectMErrorHandler(MessageListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.MessageListPresenter.loadEngine")
  public static void injectLoadEngine(MessageListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
