/*
 * Creates UserAppointmentPresenter for Dagger. get builds it from the model and activity
 * providers, then sets mErrorHandler through the members injector, so the field is empty while the
 * constructor runs. Each get call returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.UserAppointmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAppointmentPresenter_Factory implements Factory<UserAppointmentPresenter> {
  private final Provider<UserAppointmentModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Holds the providers unresolved until get is called.
   */
  public UserAppointmentPresenter_Factory(Provider<UserAppointmentModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserAppointmentPresenter get() {
    UserAppointmentPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    UserAppointmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserAppointmentPresenter_Factory create(
      Provider<UserAppointmentModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserAppointmentPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter with only the model and activity, so mErrorHandler stays null until it is
   * injected.
   */
  public static UserAppointmentPresenter newInstance(UserAppointmentModel model, Activity activity) {
    return new UserAppointmentPresenter(model, activity);
  }
}
