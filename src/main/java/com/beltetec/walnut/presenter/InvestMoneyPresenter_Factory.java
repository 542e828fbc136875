/*
 * Dagger Factory for InvestMoneyPresenter. get() builds the presenter from the model and Activity
 * providers through newInstance, then sets its mErrorHandler field with
 * InvestMoneyPresenter_MembersInjector's static helper. Each get() reads all three providers
 * again, so any sharing of instances depends on the providers handed to create or the constructor.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.InvestMoneyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestMoneyPresenter_Factory implements Factory<InvestMoneyPresenter> {
  private final Provider<InvestMoneyModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InvestMoneyPresenter_Factory(
      Provider<InvestMoneyModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public InvestMoneyPresenter get() {
    // The constructor runs before this injection, so mErrorHandler is still null inside the
    // constructor and its super call.
    InvestMoneyPresenter instance =
        newInstance(modelProvider.get(), activityProvider.get());
    InvestMoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static InvestMoneyPresenter_Factory create(
      Provider<InvestMoneyModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InvestMoneyPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Lets code that already holds the model and Activity build the presenter without providers, but
   * the result has no mErrorHandler until it is injected separately.
   */
  public static InvestMoneyPresenter newInstance(InvestMoneyModel model, Activity activity) {
    return new InvestMoneyPresenter(model, activity);
  }
}
