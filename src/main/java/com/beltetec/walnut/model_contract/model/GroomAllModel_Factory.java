/*
 * Dagger factory for GroomAllModel. create stores an IRepositoryManager provider, and get draws a
 * manager from it on each call and builds a new model via newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroomAllModel_Factory implements Factory<GroomAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroomAllModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroomAllModel get() {
    // Every call constructs a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GroomAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroomAllModel_Factory(repositoryManagerProvider);
  }

  public static GroomAllModel newInstance(IRepositoryManager repositoryManager) {
    return new GroomAllModel(repositoryManager);
  }
}
