/*
 * Dagger factory for GroomMeModel. create stores an IRepositoryManager provider, get draws a
 * manager from it on every call, and newInstance passes that manager to the GroomMeModel
 * constructor.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroomMeModel_Factory implements Factory<GroomMeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroomMeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroomMeModel get() {
    // No instance is kept, so each call builds a new GroomMeModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GroomMeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroomMeModel_Factory(repositoryManagerProvider);
  }

  public static GroomMeModel newInstance(IRepositoryManager repositoryManager) {
    return new GroomMeModel(repositoryManager);
  }
}
