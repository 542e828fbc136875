/*
 * Dagger factory for BlacklistModel. It keeps a Provider of the repository manager. On each get(),
 * it pulls a manager from that provider and passes it to the BlacklistModel constructor via
 * newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistModel_Factory implements Factory<BlacklistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BlacklistModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BlacklistModel get() {
    // Each call creates a new BlacklistModel; this factory caches no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder that wraps the given provider in a new factory, same as the constructor.
   */
  public static BlacklistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BlacklistModel_Factory(repositoryManagerProvider);
  }

  public static BlacklistModel newInstance(IRepositoryManager repositoryManager) {
    return new BlacklistModel(repositoryManager);
  }
}
