/*
 * Dagger Factory for UserSkillListModel. It holds a repository manager provider and builds a new
 * model from it on every get(), caching nothing.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSkillListModel_Factory implements Factory<UserSkillListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserSkillListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserSkillListModel get() {
    // Reads the provider on each call, so scoping is decided by the provider, not here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserSkillListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserSkillListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a repository manager.
   */
  public static UserSkillListModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSkillListModel(repositoryManager);
  }
}
