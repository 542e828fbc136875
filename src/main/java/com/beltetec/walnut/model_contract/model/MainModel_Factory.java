/*
 * Creates MainModel for dependency injection. create stores a provider of the repository manager,
 * and get asks that provider each time and forwards the result to newInstance, which invokes the
 * model's constructor.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainModel from an injected repository manager.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // Each call makes a new MainModel, so any sharing of one instance has to come from the scope
    // that uses this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
