/*
 * Gives Dagger a way to build DiscoverListModel. create wraps the repository-manager provider
 * once, and each get pulls a manager from it and passes that to newInstance, which calls the
 * injected constructor.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DiscoverListModel from an injected repository manager.
 */
public final class DiscoverListModel_Factory implements Factory<DiscoverListModel> {
  /**
   * The provider is held rather than resolved up front, so it decides on each get which manager
   * instance is handed over.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiscoverListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscoverListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DiscoverListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiscoverListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static DiscoverListModel newInstance(IRepositoryManager repositoryManager) {
    return new DiscoverListModel(repositoryManager);
  }
}
