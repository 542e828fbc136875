/*
 * Dagger Factory for MainMineModel: get() takes a repository manager from the held provider and
 * builds a new model, while create and newInstance are static ways to build the factory or a
 * model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMineModel_Factory implements Factory<MainMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainMineModel get() {
    // The provider is consulted again on each call, and a new model is built every time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MainMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainMineModel_Factory(repositoryManagerProvider);
  }

  public static MainMineModel newInstance(IRepositoryManager repositoryManager) {
    return new MainMineModel(repositoryManager);
  }
}
