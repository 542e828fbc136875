/*
 * Dagger factory for FriendListModel. create keeps an IRepositoryManager provider, and get takes a
 * manager from it each time and builds a new model through newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListModel_Factory implements Factory<FriendListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FriendListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FriendListModel get() {
    // Each call constructs a new model, and none is kept.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FriendListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FriendListModel_Factory(repositoryManagerProvider);
  }

  public static FriendListModel newInstance(IRepositoryManager repositoryManager) {
    return new FriendListModel(repositoryManager);
  }
}
