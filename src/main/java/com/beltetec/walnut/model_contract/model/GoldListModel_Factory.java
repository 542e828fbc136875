/*
 * Dagger factory for GoldListModel. create wraps the IRepositoryManager provider, and get asks it
 * for a manager on each call and constructs a fresh model through newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldListModel_Factory implements Factory<GoldListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GoldListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GoldListModel get() {
    // Nothing is cached, so two calls give two models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GoldListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GoldListModel_Factory(repositoryManagerProvider);
  }

  public static GoldListModel newInstance(IRepositoryManager repositoryManager) {
    return new GoldListModel(repositoryManager);
  }
}
