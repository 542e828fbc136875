/*
 * Dagger Factory for AlipayBindPresenter. It holds providers for the model, the Activity and the
 * error handler. get() builds the presenter through its constructor and then sets the error
 * handler field through the members injector. Each get() builds a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.AlipayBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlipayBindPresenter_Factory implements Factory<AlipayBindPresenter> {
  private final Provider<AlipayBindModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlipayBindPresenter_Factory(
      Provider<AlipayBindModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AlipayBindPresenter get() {
    // Constructor injection comes first and the field is set only afterwards, so the presenter
    // must not use mErrorHandler in its constructor.
    AlipayBindPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    AlipayBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AlipayBindPresenter_Factory create(
      Provider<AlipayBindModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlipayBindPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection; its mErrorHandler stays null until
   * injectMErrorHandler is called.
   */
  public static AlipayBindPresenter newInstance(AlipayBindModel model, Activity activity) {
    return new AlipayBindPresenter(model, activity);
  }
}
