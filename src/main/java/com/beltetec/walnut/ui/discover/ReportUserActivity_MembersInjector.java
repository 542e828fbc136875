/*
 * Fills the two injected fields of ReportUserActivity. On every injectMembers call it fetches a
 * presenter and a PictureSelectorLoadEngine from their providers and assigns them: the presenter
 * through the base activity's injector, the engine through injectLoadEngine. Because
 * injectLoadEngine writes the field directly from this package, loadEngine cannot be private. The
 * activity's onDestroy later releases whatever engine was placed there and sets the field to null.
 */
package com.beltetec.walnut.ui.discover;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.presenter.ReportPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportUserActivity_MembersInjector implements MembersInjector<ReportUserActivity> {
  private final Provider<ReportPresenter> mPresenterProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public ReportUserActivity_MembersInjector(Provider<ReportPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<ReportUserActivity> create(
      Provider<ReportPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new ReportUserActivity_MembersInjector(mPresenterProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(ReportUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  @InjectedFieldSignature("com.beltetec.walnut.ui.discover.ReportUserActivity.loadEngine")
  public static void injectLoadEngine(ReportUserActivity instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
