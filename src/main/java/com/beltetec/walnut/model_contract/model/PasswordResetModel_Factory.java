/*
 * Hands Dagger PasswordResetModel instances: get() fetches an IRepositoryManager from the provider
 * and builds a new model through newInstance on every call. The factory keeps no instance.
 * create() wraps a provider, and newInstance() needs only the manager itself.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetModel_Factory implements Factory<PasswordResetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PasswordResetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PasswordResetModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PasswordResetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PasswordResetModel_Factory(repositoryManagerProvider);
  }

  public static PasswordResetModel newInstance(IRepositoryManager repositoryManager) {
    return new PasswordResetModel(repositoryManager);
  }
}
