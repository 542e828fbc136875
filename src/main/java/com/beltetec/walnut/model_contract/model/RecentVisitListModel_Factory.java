/*
 * Dagger factory that supplies RecentVisitListModel instances from a Provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentVisitListModel_Factory implements Factory<RecentVisitListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecentVisitListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecentVisitListModel get() {
    // The provider is read on each call and a fresh model is built every time; this factory holds
    // no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static RecentVisitListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecentVisitListModel_Factory(repositoryManagerProvider);
  }

  public static RecentVisitListModel newInstance(IRepositoryManager repositoryManager) {
    return new RecentVisitListModel(repositoryManager);
  }
}
