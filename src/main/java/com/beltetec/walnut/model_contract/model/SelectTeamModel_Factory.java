/*
 * Dagger factory that produces SelectTeamModel instances from a Provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTeamModel_Factory implements Factory<SelectTeamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectTeamModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectTeamModel get() {
    // Each call reads the provider again and constructs a new model, so two get() calls yield two
    // distinct objects.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SelectTeamModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectTeamModel_Factory(repositoryManagerProvider);
  }

  public static SelectTeamModel newInstance(IRepositoryManager repositoryManager) {
    // Passes the repository manager straight to the SelectTeamModel constructor.
    return new SelectTeamModel(repositoryManager);
  }
}
