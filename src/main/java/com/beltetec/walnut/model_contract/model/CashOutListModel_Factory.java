/*
 * Dagger factory for CashOutListModel. It keeps a Provider of the repository manager. On each
 * get(), it asks the provider for a manager and builds a new CashOutListModel through newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutListModel_Factory implements Factory<CashOutListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CashOutListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CashOutListModel get() {
    // Every call yields a new model; the factory stores only the provider.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder matching the constructor, wrapping the given provider.
   */
  public static CashOutListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CashOutListModel_Factory(repositoryManagerProvider);
  }

  public static CashOutListModel newInstance(IRepositoryManager repositoryManager) {
    return new CashOutListModel(repositoryManager);
  }
}
