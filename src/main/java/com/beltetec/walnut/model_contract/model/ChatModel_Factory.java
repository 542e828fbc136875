/*
 * Dagger factory for ChatModel. It holds a Provider of the repository manager. On every get(), it
 * asks the provider for a manager and passes it to the ChatModel constructor through newInstance.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChatModel get() {
    // Builds a new ChatModel each call; the factory holds no model instance.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static builder that wraps the provider in a new factory, same as the constructor.
   */
  public static ChatModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatModel_Factory(repositoryManagerProvider);
  }

  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }
}
