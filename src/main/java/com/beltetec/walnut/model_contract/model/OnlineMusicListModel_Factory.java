/*
 * Supplies OnlineMusicListModel instances to Dagger. get() pulls an IRepositoryManager from the
 * stored provider and passes it to newInstance, which calls the model's constructor. The factory
 * holds no model, so every get() builds a new one. create() wraps a provider, while newInstance()
 * lets a caller pass the manager directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineMusicListModel_Factory implements Factory<OnlineMusicListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OnlineMusicListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OnlineMusicListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static OnlineMusicListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OnlineMusicListModel_Factory(repositoryManagerProvider);
  }

  public static OnlineMusicListModel newInstance(IRepositoryManager repositoryManager) {
    return new OnlineMusicListModel(repositoryManager);
  }
}
