/*
 * Sets the field-injected mErrorHandler of TeenModeSettngPresenter. injectMembers takes the value
 * from the provider and passes it to the static setter, which the factory also calls directly. The
 * setter writes the package-private field, so this class must stay in the presenter's package.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenModeSettngPresenter_MembersInjector implements MembersInjector<TeenModeSettngPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TeenModeSettngPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TeenModeSettngPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TeenModeSettngPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TeenModeSettngPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation names the field this method sets.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.TeenModeSettngPresenter.mErrorHandler")
  public static void injectMErrorHandler(TeenModeSettngPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
