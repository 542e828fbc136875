/*
 * Builds RankListPresenter objects for the Dagger graph. get pulls a model and a Fragment from
 * their providers and calls the two-argument constructor through newInstance. It then sets the
 * error handler field through RankListPresenter_MembersInjector, which has to wait until the
 * instance exists.
 */
package com.beltetec.walnut.presenter.plaza;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.RankListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_Factory implements Factory<RankListPresenter> {
  private final Provider<RankListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RankListPresenter_Factory(Provider<RankListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RankListPresenter get() {
    // Every call asks each provider again and builds a new presenter, so the factory keeps no
    // instance between calls.
    RankListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    RankListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RankListPresenter_Factory create(Provider<RankListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RankListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  /**
   * Runs the constructor only, so a presenter built this way alone has no error handler set.
   */
  public static RankListPresenter newInstance(RankListModel model, Fragment fragment) {
    return new RankListPresenter(model, fragment);
  }
}
