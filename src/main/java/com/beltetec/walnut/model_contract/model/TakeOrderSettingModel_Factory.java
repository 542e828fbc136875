/*
 * Dagger factory for TakeOrderSettingModel. get() resolves an IRepositoryManager from the stored
 * provider and wraps it in a new model. create() returns a factory bound to a provider, and
 * newInstance() constructs the model directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakeOrderSettingModel_Factory implements Factory<TakeOrderSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TakeOrderSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TakeOrderSettingModel get() {
    // A fresh model comes back on every call because this factory keeps no reference to earlier
    // instances.
    return newInstance(repositoryManagerProvider.get());
  }

  public static TakeOrderSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TakeOrderSettingModel_Factory(repositoryManagerProvider);
  }

  public static TakeOrderSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new TakeOrderSettingModel(repositoryManager);
  }
}
