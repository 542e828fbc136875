/*
 * Fills the single injected field of an existing IdentifyExplainPresenter. injectMembers takes one
 * handler from the provider and passes it to the static setter, which
 * IdentifyExplainPresenter_Factory also calls after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyExplainPresenter_MembersInjector implements MembersInjector<IdentifyExplainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public IdentifyExplainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<IdentifyExplainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new IdentifyExplainPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IdentifyExplainPresenter instance) {
    // Calling this again replaces the handler with whatever the provider returns next.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the presenter's package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.IdentifyExplainPresenter.mErrorHandler")
  public static void injectMErrorHandler(IdentifyExplainPresenter instance,
                                         RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
