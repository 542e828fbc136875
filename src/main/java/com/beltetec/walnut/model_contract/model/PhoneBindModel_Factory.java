/*
 * Creates PhoneBindModel instances for Dagger by calling its constructor with an
 * IRepositoryManager. get() fetches that manager from the stored provider on every call and
 * returns a new model each time. create() builds the factory around a provider, and newInstance()
 * takes the manager directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModel_Factory implements Factory<PhoneBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneBindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhoneBindModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PhoneBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhoneBindModel_Factory(repositoryManagerProvider);
  }

  public static PhoneBindModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneBindModel(repositoryManager);
  }
}
