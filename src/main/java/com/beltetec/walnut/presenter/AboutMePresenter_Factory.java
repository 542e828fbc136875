/*
 * Dagger Factory for AboutMePresenter. Each get() reads the Activity from its provider and builds
 * a fresh presenter with it.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutMePresenter_Factory implements Factory<AboutMePresenter> {
  private final Provider<Activity> activityProvider;

  public AboutMePresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutMePresenter get() {
    return newInstance(activityProvider.get());
  }

  public static AboutMePresenter_Factory create(Provider<Activity> activityProvider) {
    return new AboutMePresenter_Factory(activityProvider);
  }

  /**
   * Static path for callers that already hold the Activity, bypassing the provider.
   */
  public static AboutMePresenter newInstance(Activity activity) {
    return new AboutMePresenter(activity);
  }
}
