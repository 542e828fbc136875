/*
 * Dagger factory that creates ReportModel instances from a Provider of the repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // Calls the provider each time and returns a new ReportModel; any @ActivityScope reuse is not
    // applied inside this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReportModel_Factory(repositoryManagerProvider);
  }

  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
