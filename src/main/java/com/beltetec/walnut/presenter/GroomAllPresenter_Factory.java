/*
 * Produces GroomAllPresenter instances. get() constructs the presenter from the model and fragment
 * providers, then fills mErrorHandler and loadEngine with the static setters of
 * GroomAllPresenter_MembersInjector. Field injection follows construction, so the constructor
 * cannot rely on either field. create and the public constructor only store the four providers for
 * later get() calls.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.model.GroomAllModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroomAllPresenter_Factory implements Factory<GroomAllPresenter> {
  private final Provider<GroomAllModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public GroomAllPresenter_Factory(
      Provider<GroomAllModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  @Override
  public GroomAllPresenter get() {
    // One value is drawn from each provider per get(), so sharing between presenters depends on
    // the providers' scoping.
    GroomAllPresenter instance = newInstance(modelProvider.get(), fragmentProvider.get());
    GroomAllPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroomAllPresenter_MembersInjector.injectLoadEngine(instance, loadEngineProvider.get());
    return instance;
  }

  public static GroomAllPresenter_Factory create(
      Provider<GroomAllModel> modelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new GroomAllPresenter_Factory(
        modelProvider, fragmentProvider, mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * Builds the presenter alone; its injected fields remain null until the static setters run.
   */
  public static GroomAllPresenter newInstance(GroomAllModel model, Fragment fragment) {
    return new GroomAllPresenter(model, fragment);
  }
}
