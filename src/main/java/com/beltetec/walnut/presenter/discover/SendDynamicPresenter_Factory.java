/*
 * Creates SendDynamicPresenter objects for Dagger. get() builds the presenter from the model and
 * activity providers and then sets mErrorHandler through SendDynamicPresenter_MembersInjector.
 * Because that field is set only after construction, the constructor must not rely on it, and each
 * get() call queries all three providers and returns a new presenter.
 */
package com.beltetec.walnut.presenter.discover;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.SendDynamicModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final Provider<SendDynamicModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SendDynamicPresenter_Factory(
      Provider<SendDynamicModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    SendDynamicPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    SendDynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SendDynamicPresenter_Factory create(
      Provider<SendDynamicModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SendDynamicPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so mErrorHandler stays null until injectMErrorHandler runs, as it
   * does in get().
   */
  public static SendDynamicPresenter newInstance(SendDynamicModel model,
      Activity activity) {
    return new SendDynamicPresenter(model, activity);
  }
}
