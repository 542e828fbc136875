/*
 * Dagger factory for AlipayBindModel. It holds a Provider of the repository manager. On each
 * get(), it asks that provider for a manager and hands it to the model's constructor through
 * newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayBindModel_Factory implements Factory<AlipayBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlipayBindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlipayBindModel get() {
    // Builds a fresh model on every call; nothing is cached in this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static way to build the factory; same as calling the constructor with the provider.
   */
  public static AlipayBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlipayBindModel_Factory(repositoryManagerProvider);
  }

  public static AlipayBindModel newInstance(IRepositoryManager repositoryManager) {
    return new AlipayBindModel(repositoryManager);
  }
}
