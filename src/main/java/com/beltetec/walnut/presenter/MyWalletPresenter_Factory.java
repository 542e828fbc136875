/*
 * Builds MyWalletPresenter for Dagger. get takes a model and an Activity from their providers and
 * constructs the presenter, then sets its RxErrorHandler field from the third provider before
 * returning it. Every call to get reads all three providers and returns a new presenter.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.MyWalletModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<MyWalletModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyWalletPresenter_Factory(
      Provider<MyWalletModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Construction comes first and field injection second, matching the presenter's @Inject
    // constructor and @Inject field.
    MyWalletPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    MyWalletPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MyWalletPresenter_Factory create(
      Provider<MyWalletModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyWalletPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Used by get to construct the presenter; an instance made here alone still has mErrorHandler
   * unset.
   */
  public static MyWalletPresenter newInstance(MyWalletModel model, Activity activity) {
    return new MyWalletPresenter(model, activity);
  }
}
