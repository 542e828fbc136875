/*
 * Dagger factory that creates a LocalMusicListPresenter from the activity provider on each get
 * call. The presenter has no injected fields, so no members-injection step follows construction.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalMusicListPresenter_Factory implements Factory<LocalMusicListPresenter> {
  private final Provider<Activity> activityProvider;

  public LocalMusicListPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocalMusicListPresenter get() {
    return newInstance(activityProvider.get());
  }

  public static LocalMusicListPresenter_Factory create(Provider<Activity> activityProvider) {
    return new LocalMusicListPresenter_Factory(activityProvider);
  }

  // Direct construction path also used by get; the activity passed in must be a
  // LocalMusicListActivity.
  public static LocalMusicListPresenter newInstance(Activity activity) {
    return new LocalMusicListPresenter(activity);
  }
}
