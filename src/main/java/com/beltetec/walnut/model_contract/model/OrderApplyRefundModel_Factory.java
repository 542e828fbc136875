/*
 * Builds OrderApplyRefundModel objects for Dagger by handing an IRepositoryManager to the model's
 * constructor. get() asks the stored provider for that manager on each call and returns a fresh
 * model every time. create() wraps a provider in a new factory, and newInstance() skips the
 * provider altogether.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderApplyRefundModel_Factory implements Factory<OrderApplyRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderApplyRefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderApplyRefundModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderApplyRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderApplyRefundModel_Factory(repositoryManagerProvider);
  }

  public static OrderApplyRefundModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderApplyRefundModel(repositoryManager);
  }
}
