/*
 * Builds FriendListPresenter instances for Dagger. get() calls the presenter's constructor with a
 * model and a fragment taken from their providers. It then sets the mErrorHandler and loadEngine
 * fields through the static setters of FriendListPresenter_MembersInjector. Construction always
 * comes before field injection, so those two fields are still null while the constructor runs.
 * create and the public constructor are two equal ways to wrap the four providers.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.FriendListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {
  private final Provider<FriendListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public FriendListPresenter_Factory(
      Provider<FriendListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public FriendListPresenter get() {
    // Each get() asks every provider once, so whether two presenters share a model, handler or
    // engine depends on how those providers are scoped.
    FriendListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    FriendListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FriendListPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static FriendListPresenter_Factory create(
      Provider<FriendListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new FriendListPresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Builds a presenter without injecting fields, so a caller using only this gets null
   * mErrorHandler and loadEngine.
   */
  public static FriendListPresenter newInstance(FriendListModel model, Fragment fragment) {
    return new FriendListPresenter(model, fragment);
  }
}
