/*
 * Builds WealthListPresenter instances for Dagger. get() asks the model and Fragment providers for
 * values, runs the constructor, and then sets the error-handler field through
 * WealthListPresenter_MembersInjector before returning. Every call to get() asks each provider
 * again, so whether instances are shared depends on the providers passed to create or to the
 * constructor.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.WealthListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WealthListPresenter_Factory implements Factory<WealthListPresenter> {
  private final Provider<WealthListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WealthListPresenter_Factory(
      Provider<WealthListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public WealthListPresenter get() {
    // Construction must come first because the field injection on the next line needs the built
    // instance.
    WealthListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    WealthListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static WealthListPresenter_Factory create(
      Provider<WealthListModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WealthListPresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler stays unset until
   * injectMErrorHandler is called on it.
   */
  public static WealthListPresenter newInstance(WealthListModel model, Fragment fragment) {
    return new WealthListPresenter(model, fragment);
  }
}
