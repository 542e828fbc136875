/*
 * Dagger factory for DispatchCenterModel. create stores a provider of IRepositoryManager, get asks
 * that provider for a manager on every call, and newInstance passes the manager to the model's
 * constructor, so every get builds a separate model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchCenterModel_Factory implements Factory<DispatchCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DispatchCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DispatchCenterModel get() {
    // A second get call constructs a second model and asks the provider again.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DispatchCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DispatchCenterModel_Factory(repositoryManagerProvider);
  }

  public static DispatchCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new DispatchCenterModel(repositoryManager);
  }
}
