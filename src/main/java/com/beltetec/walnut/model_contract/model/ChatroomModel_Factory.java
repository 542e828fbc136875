/*
 * Supplies ChatroomModel to a Dagger graph. The graph calls create once with a provider of the
 * repository manager, and each later get asks that provider for a manager and passes it to
 * newInstance, so every get builds a fresh model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChatroomModel from an injected repository manager.
 */
public final class ChatroomModel_Factory implements Factory<ChatroomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatroomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChatroomModel get() {
    // The manager is fetched at get time, not when the factory is built, so the provider's own
    // scope decides whether models share one manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChatroomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatroomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static ChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatroomModel(repositoryManager);
  }
}
