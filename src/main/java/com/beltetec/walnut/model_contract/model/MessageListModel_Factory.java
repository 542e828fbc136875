/*
 * Dagger factory that creates MessageListModel objects, getting the repository manager from a
 * provider each time.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for MessageListModel. Provides a new instance
 * each time get() is invoked.
 */
public final class MessageListModel_Factory implements Factory<MessageListModel> {
  /**
   * Resolved lazily: the provider is read inside get(), not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call builds a new MessageListModel, so the factory itself never returns the same
   * instance twice.
   */
  @Override
  public MessageListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that builds the model from a manager that is already available, without going
   * through a provider.
   */
  public static MessageListModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageListModel(repositoryManager);
  }
}
