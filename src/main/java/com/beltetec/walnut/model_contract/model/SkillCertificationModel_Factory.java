/*
 * Dagger factory that produces SkillCertificationModel instances from a Provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillCertificationModel_Factory implements Factory<SkillCertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SkillCertificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SkillCertificationModel get() {
    // The provider is read again on each call, and newInstance constructs a fresh model, so this
    // factory keeps no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SkillCertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SkillCertificationModel_Factory(repositoryManagerProvider);
  }

  public static SkillCertificationModel newInstance(IRepositoryManager repositoryManager) {
    return new SkillCertificationModel(repositoryManager);
  }
}
