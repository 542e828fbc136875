/*
 * Dagger factory for UserCommentModel. get() pulls an IRepositoryManager from the provider and
 * returns a new model built on it. create() and newInstance() build the factory and the model
 * directly.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCommentModel_Factory implements Factory<UserCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserCommentModel get() {
    // The factory keeps no instance, so every call constructs a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserCommentModel_Factory(repositoryManagerProvider);
  }

  public static UserCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new UserCommentModel(repositoryManager);
  }
}
