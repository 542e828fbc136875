/*
 * Dagger Factory for MainChatroomModel: get() obtains a repository manager from the stored
 * provider and returns a new model, and create and newInstance are static shortcuts for building
 * the factory or the model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainChatroomModel_Factory implements Factory<MainChatroomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainChatroomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainChatroomModel get() {
    // Each call creates a new model; caching for the FragmentScope on the model has to happen in
    // the code that wraps this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MainChatroomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainChatroomModel_Factory(repositoryManagerProvider);
  }

  public static MainChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new MainChatroomModel(repositoryManager);
  }
}
