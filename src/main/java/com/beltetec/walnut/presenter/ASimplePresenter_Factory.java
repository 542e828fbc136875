/*
 * Dagger Factory for ASimplePresenter. create() hands out one shared factory, while get() still
 * builds a new presenter on each call.
 */
package com.beltetec.walnut.presenter;

import dagger.internal.Factory;

public final class ASimplePresenter_Factory implements Factory<ASimplePresenter> {
  @Override
  public ASimplePresenter get() {
    return newInstance();
  }

  public static ASimplePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ASimplePresenter newInstance() {
    return new ASimplePresenter();
  }

  /**
   * This holder class is initialised on the first call to create(), which gives a lazy,
   * thread-safe single factory through JVM class loading.
   */
  private static final class InstanceHolder {
    private static final ASimplePresenter_Factory INSTANCE = new ASimplePresenter_Factory();
  }
}
