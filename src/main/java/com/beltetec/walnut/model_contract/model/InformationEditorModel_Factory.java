/*
 * Dagger factory for InformationEditorModel. create stores an IRepositoryManager provider, and get
 * asks it for a manager on each call and hands it to newInstance, which calls the model's
 * constructor.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationEditorModel_Factory implements Factory<InformationEditorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationEditorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InformationEditorModel get() {
    // No model is cached, so repeated calls return different instances, each built from a newly
    // requested manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InformationEditorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationEditorModel_Factory(repositoryManagerProvider);
  }

  public static InformationEditorModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationEditorModel(repositoryManager);
  }
}
