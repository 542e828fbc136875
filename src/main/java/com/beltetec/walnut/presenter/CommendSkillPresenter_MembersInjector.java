/*
 * Assigns the single field-injected member of CommendSkillPresenter, the RxErrorHandler.
 * injectMembers() takes it from the stored provider, and the factory calls the static setter
 * directly after construction.
 */
package com.beltetec.walnut.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CommendSkillPresenter_MembersInjector implements MembersInjector<CommendSkillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommendSkillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommendSkillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommendSkillPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommendSkillPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct field write, which works only while mErrorHandler stays non-private and in this
   * package.
   */
  @InjectedFieldSignature("com.beltetec.walnut.presenter.CommendSkillPresenter.mErrorHandler")
  public static void injectMErrorHandler(CommendSkillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
