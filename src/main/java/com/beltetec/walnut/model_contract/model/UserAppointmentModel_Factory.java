/*
 * Dagger factory for UserAppointmentModel. get() takes an IRepositoryManager from the stored
 * provider and builds a model from it. create() makes a factory from a provider, and newInstance()
 * makes the model from a manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAppointmentModel_Factory implements Factory<UserAppointmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserAppointmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserAppointmentModel get() {
    // Each get() builds a separate model, because the factory holds no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserAppointmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserAppointmentModel_Factory(repositoryManagerProvider);
  }

  public static UserAppointmentModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAppointmentModel(repositoryManager);
  }
}
