/*
 * Dagger factory for PictureSelectorLoadEngine. create() returns one shared factory that is built
 * lazily through a holder class. get() and newInstance() make a new engine on each call.
 */
package com.beltetec.walnut.common;

import dagger.internal.Factory;

public final class PictureSelectorLoadEngine_Factory implements Factory<PictureSelectorLoadEngine> {
  @Override
  public PictureSelectorLoadEngine get() {
    return newInstance();
  }

  public static PictureSelectorLoadEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureSelectorLoadEngine newInstance() {
    return new PictureSelectorLoadEngine();
  }

  private static final class InstanceHolder {
    private static final PictureSelectorLoadEngine_Factory INSTANCE = new PictureSelectorLoadEngine_Factory();
  }
}
