/*
 * Dagger factory for SkillListModel. get() takes an IRepositoryManager from the stored provider
 * and builds a model. create() wraps a provider in a new factory, and newInstance() builds the
 * model straight from a given manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillListModel_Factory implements Factory<SkillListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SkillListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SkillListModel get() {
    // The factory holds no instance, so every get() asks the provider again and returns a newly
    // built model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SkillListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SkillListModel_Factory(repositoryManagerProvider);
  }

  public static SkillListModel newInstance(IRepositoryManager repositoryManager) {
    return new SkillListModel(repositoryManager);
  }
}
