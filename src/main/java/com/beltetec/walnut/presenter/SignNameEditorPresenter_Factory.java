/*
 * Creates SignNameEditorPresenter objects for Dagger. It first calls the constructor with a model
 * and an activity from their providers, then sets mErrorHandler through
 * SignNameEditorPresenter_MembersInjector. The static create wires the three providers into a
 * factory, and newInstance constructs a presenter without injecting any field.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.SignNameEditorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignNameEditorPresenter_Factory implements Factory<SignNameEditorPresenter> {
  private final Provider<SignNameEditorModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SignNameEditorPresenter_Factory(Provider<SignNameEditorModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SignNameEditorPresenter get() {
    // Constructor first, field second, so code in the constructor cannot rely on mErrorHandler.
    SignNameEditorPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    // A handler is requested from the provider for each presenter built.
    SignNameEditorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SignNameEditorPresenter_Factory create(
      Provider<SignNameEditorModel> modelProvider, Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SignNameEditorPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  public static SignNameEditorPresenter newInstance(SignNameEditorModel model, Activity activity) {
    return new SignNameEditorPresenter(model, activity);
  }
}
