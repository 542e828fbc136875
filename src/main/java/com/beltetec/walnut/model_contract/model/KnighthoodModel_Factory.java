/*
 * Dagger Factory for KnighthoodModel: it holds a provider of the repository manager and, on each
 * get(), takes a manager from that provider and passes it to the KnighthoodModel constructor. The
 * static newInstance does the same with a manager supplied directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnighthoodModel_Factory implements Factory<KnighthoodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public KnighthoodModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public KnighthoodModel get() {
    // Builds a new instance per call; this factory keeps no reference to earlier results.
    return newInstance(repositoryManagerProvider.get());
  }

  public static KnighthoodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new KnighthoodModel_Factory(repositoryManagerProvider);
  }

  public static KnighthoodModel newInstance(IRepositoryManager repositoryManager) {
    return new KnighthoodModel(repositoryManager);
  }
}
