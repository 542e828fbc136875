package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IdentifyExplainModel. create wraps an IRepositoryManager provider, and get
 * fetches a manager from it each time and passes it to newInstance, which calls the constructor
 * directly.
 */
public final class IdentifyExplainModel_Factory implements Factory<IdentifyExplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdentifyExplainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdentifyExplainModel get() {
    // Each call builds a new model from a newly requested manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static IdentifyExplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdentifyExplainModel_Factory(repositoryManagerProvider);
  }

  public static IdentifyExplainModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentifyExplainModel(repositoryManager);
  }
}
