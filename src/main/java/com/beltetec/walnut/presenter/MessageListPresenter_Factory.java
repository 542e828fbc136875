/*
 * Builds MessageListPresenter for Dagger. get() takes the model and fragment from their providers
 * to run the constructor. It then sets the error handler and then the load engine through
 * MessageListPresenter_MembersInjector, so neither injected field can be used inside the
 * constructor.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.MessageListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MessageListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public MessageListPresenter_Factory(
      Provider<MessageListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  /**
   * Every provider is asked anew on each call, so each get() returns a fresh presenter holding
   * whatever instances the providers supply at that moment.
   */
  @Override
  public MessageListPresenter get() {
    MessageListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    MessageListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same four providers in a new factory; nothing is built until
   * get() is called.
   */
  public static MessageListPresenter_Factory create(
      Provider<MessageListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new MessageListPresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Runs only the constructor; the error handler and load engine stay null until the members
   * injector sets them.
   */
  public static MessageListPresenter newInstance(
      MessageListModel model, Fragment fragment) {
    return new MessageListPresenter(model, fragment);
  }
}
