/*
 * Builds a DiscoverListPresenter in two steps. It first constructs the presenter from the model
 * and fragment providers, then sets mErrorHandler through DiscoverListPresenter_MembersInjector.
 * Each get() calls each of the three providers once.
 */
package com.beltetec.walnut.presenter.discover;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.DiscoverListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverListPresenter_Factory implements Factory<DiscoverListPresenter> {
  private final Provider<DiscoverListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DiscoverListPresenter_Factory(
      Provider<DiscoverListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DiscoverListPresenter get() {
    // The constructor runs before the field is set, so the handler is null during construction.
    DiscoverListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    DiscoverListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static DiscoverListPresenter_Factory create(
      Provider<DiscoverListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DiscoverListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without field injection, so the caller must still set mErrorHandler.
   */
  public static DiscoverListPresenter newInstance(DiscoverListModel model, Fragment fragment) {
    return new DiscoverListPresenter(model, fragment);
  }
}
