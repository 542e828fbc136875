/*
 * Dagger factory that builds SendDynamicModel instances from a Provider of the repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDynamicModel_Factory implements Factory<SendDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SendDynamicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SendDynamicModel get() {
    // The provider is queried on every get(), and newInstance always constructs a new model, so
    // this factory caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SendDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SendDynamicModel_Factory(repositoryManagerProvider);
  }

  public static SendDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new SendDynamicModel(repositoryManager);
  }
}
