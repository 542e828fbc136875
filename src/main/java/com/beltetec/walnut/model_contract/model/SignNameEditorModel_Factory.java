/*
 * Dagger factory that supplies SignNameEditorModel instances from a Provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignNameEditorModel_Factory implements Factory<SignNameEditorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignNameEditorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignNameEditorModel get() {
    // Every call reads the provider and returns a newly constructed model; no instance is kept
    // between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SignNameEditorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignNameEditorModel_Factory(repositoryManagerProvider);
  }

  public static SignNameEditorModel newInstance(IRepositoryManager repositoryManager) {
    return new SignNameEditorModel(repositoryManager);
  }
}
