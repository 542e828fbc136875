/*
 * Dagger Factory for WealthListModel. It keeps one repository manager provider and builds a fresh
 * model from it on every get().
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WealthListModel_Factory implements Factory<WealthListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WealthListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WealthListModel get() {
    // Reads the provider on each call, so the provider's scope decides which manager is shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WealthListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WealthListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager; no provider is involved.
   */
  public static WealthListModel newInstance(IRepositoryManager repositoryManager) {
    return new WealthListModel(repositoryManager);
  }
}
