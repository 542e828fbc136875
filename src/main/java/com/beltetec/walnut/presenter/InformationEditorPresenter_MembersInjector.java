/*
 * Sets the two field-injected dependencies of InformationEditorPresenter, the RxErrorHandler and
 * the PictureSelectorLoadEngine. injectMembers takes one value from each provider and writes it
 * straight into the presenter's fields. InformationEditorPresenter_Factory also calls the static
 * inject methods directly after it constructs the presenter, so both paths share the same field
 * writes.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationEditorPresenter_MembersInjector implements MembersInjector<InformationEditorPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public InformationEditorPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<InformationEditorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new InformationEditorPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  /**
   * The error handler is written before the load engine, but neither write depends on the other.
   */
  @Override
  public void injectMembers(InformationEditorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's mErrorHandler field must stay visible to this
   * package for this to compile.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.InformationEditorPresenter.mErrorHandler")
  public static void injectMErrorHandler(InformationEditorPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct write for loadEngine, with the same visibility rule.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.InformationEditorPresenter.loadEngine")
  public static void injectLoadEngine(InformationEditorPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
