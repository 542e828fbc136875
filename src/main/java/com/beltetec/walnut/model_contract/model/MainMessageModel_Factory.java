/*
 * Dagger Factory for MainMessageModel. It keeps a provider of the repository manager; get() reads
 * that provider and constructs a new model on each call, and the static newInstance builds one
 * from a manager passed in directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMessageModel_Factory implements Factory<MainMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainMessageModel get() {
    // Nothing is memoised, so repeated get() calls yield distinct model objects.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MainMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainMessageModel_Factory(repositoryManagerProvider);
  }

  public static MainMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MainMessageModel(repositoryManager);
  }
}
