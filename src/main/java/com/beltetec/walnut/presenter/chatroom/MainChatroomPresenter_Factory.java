/*
 * Builds a new MainChatroomPresenter for each get call. The model and the Fragment go through the
 * constructor, and the error handler is then set through MainChatroomPresenter_MembersInjector.
 * create only stores the providers.
 */
package com.beltetec.walnut.presenter.chatroom;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.MainChatroomModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainChatroomPresenter_Factory implements Factory<MainChatroomPresenter> {
  private final Provider<MainChatroomModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainChatroomPresenter_Factory(Provider<MainChatroomModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // The constructor runs before the handler is injected, so mErrorHandler is null inside it.
  @Override
  public MainChatroomPresenter get() {
    MainChatroomPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    MainChatroomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainChatroomPresenter_Factory create(Provider<MainChatroomModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainChatroomPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  // Skips field injection, so a presenter made here has no error handler until one is assigned.
  public static MainChatroomPresenter newInstance(MainChatroomModel model, Fragment rootView) {
    return new MainChatroomPresenter(model, rootView);
  }
}
