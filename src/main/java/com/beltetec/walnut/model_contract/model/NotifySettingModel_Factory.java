/*
 * Dagger factory that creates NotifySettingModel objects, taking the repository manager from a
 * provider.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for NotifySettingModel. Provides a new instance
 * each time get() is invoked.
 */
public final class NotifySettingModel_Factory implements Factory<NotifySettingModel> {
  /**
   * The provider is read on each get() call rather than once, so the manager is resolved only when
   * a model is needed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NotifySettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new NotifySettingModel each time; any reuse of one instance must come from a scope
   * around this factory.
   */
  @Override
  public NotifySettingModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static NotifySettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NotifySettingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Calls the constructor directly with the given manager, bypassing the provider.
   */
  public static NotifySettingModel newInstance(IRepositoryManager repositoryManager) {
    return new NotifySettingModel(repositoryManager);
  }
}
