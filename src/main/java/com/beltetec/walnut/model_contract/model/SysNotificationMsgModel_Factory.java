/*
 * Dagger factory for SysNotificationMsgModel. get() pulls the repository manager from the provider
 * and constructs the model. The static create() and newInstance() helpers build either a factory
 * around a provider or a model around a manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SysNotificationMsgModel_Factory implements Factory<SysNotificationMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SysNotificationMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SysNotificationMsgModel get() {
    // Nothing is cached, so each call yields a new model that uses whatever manager the provider
    // returns at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SysNotificationMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SysNotificationMsgModel_Factory(repositoryManagerProvider);
  }

  public static SysNotificationMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new SysNotificationMsgModel(repositoryManager);
  }
}
