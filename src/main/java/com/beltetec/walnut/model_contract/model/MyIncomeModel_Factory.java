/*
 * Dagger factory that creates MyIncomeModel objects, getting the repository manager from a
 * provider.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for MyIncomeModel. Provides a new instance
 * each time get() is invoked.
 */
public final class MyIncomeModel_Factory implements Factory<MyIncomeModel> {
  /**
   * The provider is asked for a manager each time get() runs, not when the factory is constructed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyIncomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new MyIncomeModel on every call to get().
   */
  @Override
  public MyIncomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyIncomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyIncomeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static builder that skips the provider and passes the manager straight to the model's
   * constructor.
   */
  public static MyIncomeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyIncomeModel(repositoryManager);
  }
}
