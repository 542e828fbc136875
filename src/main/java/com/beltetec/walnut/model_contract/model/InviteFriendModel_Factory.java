/*
 * Dagger Factory for InviteFriendModel: it keeps a provider of the repository manager, and get()
 * pulls a manager from it and constructs a new model each time, with nothing cached between calls.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InviteFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InviteFriendModel get() {
    // The provider is queried per call, so two calls can receive different managers if the
    // provider yields different ones.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InviteFriendModel_Factory(repositoryManagerProvider);
  }

  public static InviteFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
