/*
 * Dagger factory for CashOutMoneyModel. It holds a Provider of the repository manager. Each get()
 * fetches a manager from it and constructs a new CashOutMoneyModel via newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutMoneyModel_Factory implements Factory<CashOutMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CashOutMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CashOutMoneyModel get() {
    // A new model per call; no instance is reused by this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, wrapping the given provider.
   */
  public static CashOutMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CashOutMoneyModel_Factory(repositoryManagerProvider);
  }

  public static CashOutMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new CashOutMoneyModel(repositoryManager);
  }
}
