/*
 * Creates OrderRecordModel objects for Dagger: get() pulls an IRepositoryManager from the stored
 * provider and passes it to newInstance, returning a new model each time. create() wraps a
 * provider, and newInstance() calls the constructor directly with a given manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordModel_Factory implements Factory<OrderRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderRecordModel_Factory(repositoryManagerProvider);
  }

  public static OrderRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRecordModel(repositoryManager);
  }
}
