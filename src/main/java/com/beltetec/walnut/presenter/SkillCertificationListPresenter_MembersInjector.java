/*
 * Injects the two fields of SkillCertificationListPresenter. injectMembers takes one
 * RxErrorHandler and one PictureSelectorLoadEngine from their providers and writes them, error
 * handler first, through the two static setters. The presenter's factory calls these public static
 * setters directly on a freshly constructed instance, without creating an injector.
 */
package com.beltetec.walnut.presenter;

import com.beltetec.walnut.common.PictureSelectorLoadEngine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillCertificationListPresenter_MembersInjector implements MembersInjector<SkillCertificationListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public SkillCertificationListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<SkillCertificationListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new SkillCertificationListPresenter_MembersInjector(mErrorHandlerProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(SkillCertificationListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Only assigns the field. Releasing the engine is left to the presenter's onDestroy.
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SkillCertificationListPresenter.mErrorHandler")
  public static void injectMErrorHandler(SkillCertificationListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SkillCertificationListPresenter.loadEngine")
  public static void injectLoadEngine(SkillCertificationListPresenter instance,
      PictureSelectorLoadEngine loadEngine) {
    // This direct write is allowed because loadEngine is package-visible in the same package. It
    // overwrites any engine the presenter already holds without releasing it.
    instance.loadEngine = loadEngine;
  }
}
