/*
 * Builds ProfessionlistModel instances for Dagger by passing an IRepositoryManager to the model's
 * constructor. get() asks the stored provider for the manager each time and returns a fresh model,
 * keeping none. create() wraps a provider, and newInstance() accepts the manager directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionlistModel_Factory implements Factory<ProfessionlistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProfessionlistModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProfessionlistModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ProfessionlistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProfessionlistModel_Factory(repositoryManagerProvider);
  }

  public static ProfessionlistModel newInstance(IRepositoryManager repositoryManager) {
    return new ProfessionlistModel(repositoryManager);
  }
}
