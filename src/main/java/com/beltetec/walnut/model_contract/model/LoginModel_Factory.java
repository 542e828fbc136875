/*
 * Produces LoginModel objects for Dagger. The factory stores the repository-manager provider
 * passed to create, and get resolves that provider and calls newInstance, so each get builds a new
 * model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginModel from an injected repository manager.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    // Both get and outside callers end here, so any change to how LoginModel is built belongs in
    // this one place.
    return new LoginModel(repositoryManager);
  }
}
