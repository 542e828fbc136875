/*
 * Dagger factory for UserDetailModel. get() resolves an IRepositoryManager through the stored
 * provider and constructs the model. The static create() and newInstance() helpers give a
 * provider-backed factory or a directly built model.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDetailModel_Factory implements Factory<UserDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserDetailModel get() {
    // Nothing is memoized here, so each get() yields a new model using the manager the provider
    // currently returns.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserDetailModel_Factory(repositoryManagerProvider);
  }

  public static UserDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new UserDetailModel(repositoryManager);
  }
}
