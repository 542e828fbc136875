/*
 * Lets Dagger build SearchModel. create keeps the repository-manager provider, get asks it for a
 * manager and hands that manager to newInstance, and newInstance calls the constructor.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchModel from an injected repository manager.
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * The field is final and set only in the constructor, so one factory always resolves from the
   * same provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
