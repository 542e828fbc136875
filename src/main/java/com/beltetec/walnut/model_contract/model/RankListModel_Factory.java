/*
 * Gives Dagger RankListModel instances: get() takes an IRepositoryManager from the stored provider
 * and builds a new model through newInstance every call. create() wraps a provider, and
 * newInstance() calls the constructor with a given manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankListModel_Factory implements Factory<RankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RankListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RankListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static RankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RankListModel_Factory(repositoryManagerProvider);
  }

  public static RankListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankListModel(repositoryManager);
  }
}
