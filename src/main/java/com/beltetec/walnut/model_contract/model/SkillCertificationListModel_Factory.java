/*
 * Dagger factory that creates SkillCertificationListModel instances from a Provider of the
 * repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillCertificationListModel_Factory implements Factory<SkillCertificationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SkillCertificationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SkillCertificationListModel get() {
    // Reads the provider on each call and builds a new model, so repeated get() calls never return
    // the same object from this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SkillCertificationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SkillCertificationListModel_Factory(repositoryManagerProvider);
  }

  public static SkillCertificationListModel newInstance(IRepositoryManager repositoryManager) {
    return new SkillCertificationListModel(repositoryManager);
  }
}
