/*
 * Dagger factory for CancelOrderModel. It holds a Provider of the repository manager. Each get()
 * fetches a manager from the provider and builds a new CancelOrderModel with it via newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderModel_Factory implements Factory<CancelOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CancelOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CancelOrderModel get() {
    // Creates a new model on every call; this factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder that wraps a provider in a new factory, same as the constructor.
   */
  public static CancelOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CancelOrderModel_Factory(repositoryManagerProvider);
  }

  public static CancelOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new CancelOrderModel(repositoryManager);
  }
}
