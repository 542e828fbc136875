/*
 * Dagger factory that creates MessageSettingModel objects, taking the repository manager from a
 * provider.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for MessageSettingModel. Provides a new instance
 * each time get() is invoked.
 */
public final class MessageSettingModel_Factory implements Factory<MessageSettingModel> {
  /**
   * The provider is read on each get() call, so the manager instance used depends on how that
   * provider is bound.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new MessageSettingModel on every call; any reuse of instances has to come from a
   * scope around this factory.
   */
  @Override
  public MessageSettingModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageSettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageSettingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Calls the MessageSettingModel constructor directly with the manager it is given.
   */
  public static MessageSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageSettingModel(repositoryManager);
  }
}
