/*
 * Dagger factory for ExchangeForGoldModel. create wraps an IRepositoryManager provider, and get
 * pulls a manager from it on each call and hands it to newInstance. Because of that, separate get
 * calls return separate models.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeForGoldModel_Factory implements Factory<ExchangeForGoldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExchangeForGoldModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExchangeForGoldModel get() {
    // Nothing is cached, so the provider is consulted again on each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExchangeForGoldModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeForGoldModel_Factory(repositoryManagerProvider);
  }

  public static ExchangeForGoldModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeForGoldModel(repositoryManager);
  }
}
