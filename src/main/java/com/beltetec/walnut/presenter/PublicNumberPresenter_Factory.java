/*
 * Supplies PublicNumberPresenter objects: get() asks the Activity provider for a value on every
 * call and passes it to the constructor, with no fields to inject afterwards.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicNumberPresenter_Factory implements Factory<PublicNumberPresenter> {
  private final Provider<Activity> activityProvider;

  public PublicNumberPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PublicNumberPresenter get() {
    return newInstance(activityProvider.get());
  }

  public static PublicNumberPresenter_Factory create(Provider<Activity> activityProvider) {
    return new PublicNumberPresenter_Factory(activityProvider);
  }

  // Builds the presenter directly, for callers that already hold the Activity.
  public static PublicNumberPresenter newInstance(Activity activity) {
    return new PublicNumberPresenter(activity);
  }
}
