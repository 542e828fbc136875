/*
 * Creates MainPlazaPresenter for Dagger. Each get() calls the constructor with a model and
 * fragment from their providers, then sets mErrorHandler through
 * MainPlazaPresenter_MembersInjector. That is the only field-injected member, so it stays null
 * until this step runs.
 */
package com.beltetec.walnut.presenter.plaza;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.MainPlazaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPlazaPresenter_Factory implements Factory<MainPlazaPresenter> {
  private final Provider<MainPlazaModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPlazaPresenter_Factory(Provider<MainPlazaModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MainPlazaPresenter get() {
    // The presenter's constructor already reads the fragment's activity, so the fragment provider
    // must yield an attached MainPlazaFragment at this point.
    MainPlazaPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    MainPlazaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainPlazaPresenter_Factory create(Provider<MainPlazaModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPlazaPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  /**
   * Calls the constructor only, leaving mErrorHandler unset for the caller to assign.
   */
  public static MainPlazaPresenter newInstance(MainPlazaModel model, Fragment fragment) {
    return new MainPlazaPresenter(model, fragment);
  }
}
