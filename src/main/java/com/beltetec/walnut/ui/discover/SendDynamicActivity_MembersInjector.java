/*
 * Fills two fields of an existing SendDynamicActivity: the presenter through the base activity's
 * setter, and the picture loading engine through this class's own setter. Each injectMembers call
 * takes one value from each provider, the presenter first. Either static setter can also be called
 * on its own with a value already in hand.
 */
package com.beltetec.walnut.ui.discover;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.presenter.discover.SendDynamicPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendDynamicActivity_MembersInjector implements MembersInjector<SendDynamicActivity> {
  /**
   * Its value lands in mPresenter, a field the base activity declares.
   */
  private final Provider<SendDynamicPresenter> mPresenterProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public SendDynamicActivity_MembersInjector(Provider<SendDynamicPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<SendDynamicActivity> create(
      Provider<SendDynamicPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new SendDynamicActivity_MembersInjector(mPresenterProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(SendDynamicActivity instance) {
    // mPresenter is declared by the base activity, so the setter for it lives in the base injector
    // and is reused here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.ui.discover.SendDynamicActivity.loadEngine")
  public static void injectLoadEngine(SendDynamicActivity instance,
      PictureSelectorLoadEngine loadEngine) {
    // Direct field write, so loadEngine must be reachable from this package. A null engine is
    // stored as is.
    instance.loadEngine = loadEngine;
  }
}
