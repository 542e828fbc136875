/*
 * Dagger factory that creates NickNameEditorModel objects from a provider of the repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for NickNameEditorModel. Provides a new instance
 * each time get() is invoked.
 */
public final class NickNameEditorModel_Factory implements Factory<NickNameEditorModel> {
  /**
   * Read inside get(), so each new model gets whatever manager the provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NickNameEditorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new NickNameEditorModel on every call; the factory keeps no cached instance.
   */
  @Override
  public NickNameEditorModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static NickNameEditorModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NickNameEditorModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets callers build the model from a manager they already hold, without a provider.
   */
  public static NickNameEditorModel newInstance(IRepositoryManager repositoryManager) {
    return new NickNameEditorModel(repositoryManager);
  }
}
