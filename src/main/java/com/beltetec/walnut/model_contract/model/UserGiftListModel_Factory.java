/*
 * Dagger Factory for UserGiftListModel. It keeps a provider of the repository manager and builds a
 * new model from it on every get(), with no caching.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGiftListModel_Factory implements Factory<UserGiftListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserGiftListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserGiftListModel get() {
    // Asks the provider on each call, so each model gets whatever instance the provider's scope
    // yields.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserGiftListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserGiftListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository manager.
   */
  public static UserGiftListModel newInstance(IRepositoryManager repositoryManager) {
    return new UserGiftListModel(repositoryManager);
  }
}
