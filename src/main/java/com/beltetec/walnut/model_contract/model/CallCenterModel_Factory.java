/*
 * Dagger factory for CallCenterModel. It stores a Provider of the repository manager. Every get()
 * asks that provider for a manager and constructs a CallCenterModel from it through newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallCenterModel_Factory implements Factory<CallCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CallCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CallCenterModel get() {
    // A new model is built per call; no instance is kept between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, wrapping the given provider.
   */
  public static CallCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CallCenterModel_Factory(repositoryManagerProvider);
  }

  public static CallCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new CallCenterModel(repositoryManager);
  }
}
