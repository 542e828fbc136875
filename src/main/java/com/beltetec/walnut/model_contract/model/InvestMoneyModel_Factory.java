/*
 * Builds InvestMoneyModel instances for dependency injection from a provider of the repository
 * manager. get() asks the provider for a manager on every call and constructs a new model with it,
 * so the factory caches nothing itself.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestMoneyModel_Factory implements Factory<InvestMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvestMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvestMoneyModel get() {
    // The provider is read at each get(), not when the factory is built, so a late-bound manager
    // is picked up.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InvestMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvestMoneyModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a manager without going through a provider.
   */
  public static InvestMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new InvestMoneyModel(repositoryManager);
  }
}
