/*
 * Builds NickNameEditorPresenter for Dagger. get constructs the presenter from a model and an
 * Activity taken from their providers, then sets its RxErrorHandler field from the third provider.
 * Every call to get reads the providers again and returns a new presenter; create is only a static
 * wrapper around the constructor.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.NickNameEditorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NickNameEditorPresenter_Factory implements Factory<NickNameEditorPresenter> {
  private final Provider<NickNameEditorModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NickNameEditorPresenter_Factory(
      Provider<NickNameEditorModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public NickNameEditorPresenter get() {
    // Constructor injection runs first and field injection second, matching the presenter's
    // @Inject constructor and @Inject field.
    NickNameEditorPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    NickNameEditorPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static NickNameEditorPresenter_Factory create(
      Provider<NickNameEditorModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NickNameEditorPresenter_Factory(
        modelProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Used by get to construct the presenter; on its own this leaves mErrorHandler null.
   */
  public static NickNameEditorPresenter newInstance(NickNameEditorModel model, Activity activity) {
    return new NickNameEditorPresenter(model, activity);
  }
}
