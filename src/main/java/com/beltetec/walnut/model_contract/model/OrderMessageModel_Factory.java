/*
 * Produces OrderMessageModel instances for Dagger by calling the model's constructor with an
 * IRepositoryManager. get() reads that manager from the provider on every call, so no model is
 * reused. create() builds the factory around a provider, and newInstance() takes the manager as
 * given.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMessageModel_Factory implements Factory<OrderMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderMessageModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderMessageModel_Factory(repositoryManagerProvider);
  }

  public static OrderMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderMessageModel(repositoryManager);
  }
}
