/*
 * Dagger factory that creates MyChatRoomListModel objects from a provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for MyChatRoomListModel. Provides a new instance
 * each time get() is invoked.
 */
public final class MyChatRoomListModel_Factory implements Factory<MyChatRoomListModel> {
  /**
   * Kept as a provider so that a manager is fetched only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyChatRoomListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Makes a new MyChatRoomListModel on each call; the activity scope that keeps one instance is
   * applied outside this factory.
   */
  @Override
  public MyChatRoomListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyChatRoomListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyChatRoomListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager the caller already has.
   */
  public static MyChatRoomListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyChatRoomListModel(repositoryManager);
  }
}
