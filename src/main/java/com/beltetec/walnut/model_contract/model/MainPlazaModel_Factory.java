/*
 * Dagger factory that creates MainPlazaModel objects from a provider of the repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for MainPlazaModel. Provides a new instance
 * each time get() is invoked.
 */
public final class MainPlazaModel_Factory implements Factory<MainPlazaModel> {
  /**
   * The provider is asked for a repository manager on every get() call rather than once at
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainPlazaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new MainPlazaModel each time, so any sharing of instances comes from the scoped
   * binding around this factory.
   */
  @Override
  public MainPlazaModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MainPlazaModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainPlazaModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly, so callers that already hold a manager can skip the provider.
   */
  public static MainPlazaModel newInstance(IRepositoryManager repositoryManager) {
    return new MainPlazaModel(repositoryManager);
  }
}
