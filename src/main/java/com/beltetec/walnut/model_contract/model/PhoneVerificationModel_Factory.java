/*
 * Supplies PhoneVerificationModel instances to Dagger. get() obtains an IRepositoryManager from
 * the stored provider and passes it to newInstance, which runs the model's constructor, so each
 * call yields a new model. create() wraps a provider in a factory, and newInstance() skips the
 * provider.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationModel_Factory implements Factory<PhoneVerificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneVerificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhoneVerificationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PhoneVerificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhoneVerificationModel_Factory(repositoryManagerProvider);
  }

  public static PhoneVerificationModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneVerificationModel(repositoryManager);
  }
}
