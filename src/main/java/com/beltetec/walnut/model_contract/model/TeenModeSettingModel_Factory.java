/*
 * Dagger factory for TeenModeSettingModel. get() fetches the repository manager from its provider
 * and constructs a model. The static create() and newInstance() helpers give a provider-backed
 * factory or a directly built model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeenModeSettingModel_Factory implements Factory<TeenModeSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeenModeSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeenModeSettingModel get() {
    // The provider is consulted on every get(), and the factory stores no model between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static TeenModeSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeenModeSettingModel_Factory(repositoryManagerProvider);
  }

  public static TeenModeSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new TeenModeSettingModel(repositoryManager);
  }
}
