/*
 * Dagger factory for UserAppraiseListModel. get() asks the stored provider for the repository
 * manager and constructs the model. The static create() and newInstance() helpers build a
 * provider-backed factory or a model from a given manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAppraiseListModel_Factory implements Factory<UserAppraiseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserAppraiseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserAppraiseListModel get() {
    // The provider is called afresh each time and the factory stores no model, so repeated calls
    // return distinct instances.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserAppraiseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserAppraiseListModel_Factory(repositoryManagerProvider);
  }

  public static UserAppraiseListModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAppraiseListModel(repositoryManager);
  }
}
