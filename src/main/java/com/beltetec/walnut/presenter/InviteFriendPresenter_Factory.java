/*
 * Builds InviteFriendPresenter instances for Dagger. The constructor receives the model and the
 * activity, and then the error handler is written straight into the presenter's field. The three
 * providers are stored when the factory is created and queried once per get call, so each
 * presenter receives whatever those providers return at that moment.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.beltetec.walnut.model_contract.model.InviteFriendModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<InviteFriendModel> modelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InviteFriendPresenter_Factory(Provider<InviteFriendModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    // The constructor runs before the field assignment below, so mErrorHandler is still null while
    // the constructor executes.
    InviteFriendPresenter instance = newInstance(modelProvider.get(), activityProvider.get());
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static InviteFriendPresenter_Factory create(Provider<InviteFriendModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InviteFriendPresenter_Factory(modelProvider, activityProvider, mErrorHandlerProvider);
  }

  // Static path that skips field injection, so a presenter built here has no error handler until
  // one is assigned.
  public static InviteFriendPresenter newInstance(InviteFriendModel model, Activity activity) {
    return new InviteFriendPresenter(model, activity);
  }
}
