/*
 * Supplies SklillListPresenter to Dagger. get takes a SkillListModel and a Fragment from the
 * providers and builds the presenter through newInstance. It then writes the presenter's
 * RxErrorHandler through SklillListPresenter_MembersInjector before returning it.
 */
package com.beltetec.walnut.presenter.plaza;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.model_contract.model.SkillListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SklillListPresenter_Factory implements Factory<SklillListPresenter> {
  private final Provider<SkillListModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SklillListPresenter_Factory(Provider<SkillListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SklillListPresenter get() {
    // The providers are queried on every call, so each get yields a separate presenter with its
    // own page position and row list.
    SklillListPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    SklillListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SklillListPresenter_Factory create(Provider<SkillListModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SklillListPresenter_Factory(modelProvider, fragmentProvider, mErrorHandlerProvider);
  }

  /**
   * Calls the constructor only, leaving the error handler to a separate injection step.
   */
  public static SklillListPresenter newInstance(SkillListModel model, Fragment fragment) {
    return new SklillListPresenter(model, fragment);
  }
}
