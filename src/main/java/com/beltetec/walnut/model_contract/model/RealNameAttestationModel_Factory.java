/*
 * Dagger factory that builds a RealNameAttestationModel from a Provider of the repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameAttestationModel_Factory implements Factory<RealNameAttestationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RealNameAttestationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RealNameAttestationModel get() {
    // Reads the provider on every call and constructs a new model each time, so any
    // single-instance behaviour has to come from outside this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static RealNameAttestationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RealNameAttestationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that builds the model straight from a repository manager, with no Provider
   * involved.
   */
  public static RealNameAttestationModel newInstance(IRepositoryManager repositoryManager) {
    return new RealNameAttestationModel(repositoryManager);
  }
}
