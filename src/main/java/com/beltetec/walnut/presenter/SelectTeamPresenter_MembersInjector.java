/*
 * Supplies field injection for SelectTeamPresenter. It holds a provider of RxErrorHandler, and on
 * injectMembers it fetches one instance and assigns it to the presenter's mErrorHandler field
 * through the static injectMErrorHandler.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTeamPresenter_MembersInjector implements MembersInjector<SelectTeamPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectTeamPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SelectTeamPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectTeamPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectTeamPresenter instance) {
    // The provider is asked again on every injection. Whether presenters share one handler depends
    // on how that provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.presenter.SelectTeamPresenter.mErrorHandler")
  public static void injectMErrorHandler(SelectTeamPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writing the field directly works only because mErrorHandler is not private and this class
    // shares the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
