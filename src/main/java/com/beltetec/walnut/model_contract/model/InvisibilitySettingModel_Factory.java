/*
 * Creates InvisibilitySettingModel instances for dependency injection. The constructor stores a
 * provider of the repository manager, and get() reads that provider and builds a new model on each
 * call. The static create and newInstance methods let callers build the factory or the model
 * without calling a constructor directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvisibilitySettingModel_Factory implements Factory<InvisibilitySettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvisibilitySettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvisibilitySettingModel get() {
    // A fresh model is returned each time; any reuse of one instance has to be arranged by the
    // code that holds this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InvisibilitySettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvisibilitySettingModel_Factory(repositoryManagerProvider);
  }

  public static InvisibilitySettingModel newInstance(IRepositoryManager repositoryManager) {
    return new InvisibilitySettingModel(repositoryManager);
  }
}
