/*
 * Builds a LoginActivityPresenter for Dagger: get() takes a LoginModel and Activity from its
 * providers, calls the constructor through newInstance and then sets mErrorHandler by field
 * injection. Because injection comes after construction, that field is still null while the
 * constructor runs. Each get() call makes a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginActivityPresenter_Factory(
      Provider<LoginModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    LoginActivityPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    // Uses the MembersInjector's static method, so the factory and the injector set the field in
    // the same way.
    LoginActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LoginActivityPresenter_Factory create(
      Provider<LoginModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginActivityPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter made only here keeps mErrorHandler null.
   */
  public static LoginActivityPresenter newInstance(LoginModel model, Activity activity) {
    return new LoginActivityPresenter(model, activity);
  }
}
