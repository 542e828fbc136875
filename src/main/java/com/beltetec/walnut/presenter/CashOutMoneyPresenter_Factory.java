/*
 * Creates CashOutMoneyPresenter instances for Dagger. get() first builds the presenter from the
 * model and activity providers through newInstance, then sets its error handler through the
 * members injector. Field injection needs the finished instance, so these two steps cannot be
 * swapped. Every get() call queries the providers again, so whether instances are shared is
 * decided by the providers, not here.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.CashOutMoneyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutMoneyPresenter_Factory implements Factory<CashOutMoneyPresenter> {
  private final Provider<CashOutMoneyModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CashOutMoneyPresenter_Factory(Provider<CashOutMoneyModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CashOutMoneyPresenter get() {
    // Constructor injection first: the presenter exists, but mErrorHandler is still null at this
    // point.
    CashOutMoneyPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // Completes the presenter by assigning mErrorHandler before it is returned to the caller.
    CashOutMoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CashOutMoneyPresenter_Factory create(Provider<CashOutMoneyModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CashOutMoneyPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Static so that get() and other generated code can build the presenter without a factory
   * instance.
   */
  public static CashOutMoneyPresenter newInstance(CashOutMoneyModel model, Activity activity) {
    return new CashOutMoneyPresenter(model, activity);
  }
}
