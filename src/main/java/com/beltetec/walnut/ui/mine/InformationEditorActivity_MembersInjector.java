/*
 * Supplies InformationEditorActivity with its presenter and its picture loading engine. The
 * providers are held from construction. Each injectMembers call takes a fresh get() from both: the
 * presenter goes through the base activity's injector, then loadEngine is set through
 * injectLoadEngine.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.presenter.InformationEditorPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InformationEditorActivity_MembersInjector
    implements MembersInjector<InformationEditorActivity> {
  private final Provider<InformationEditorPresenter> mPresenterProvider;

  private final Provider<PictureSelectorLoadEngine> loadEngineProvider;

  public InformationEditorActivity_MembersInjector(
      Provider<InformationEditorPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadEngineProvider = loadEngineProvider;
  }

  public static MembersInjector<InformationEditorActivity> create(
      Provider<InformationEditorPresenter> mPresenterProvider,
      Provider<PictureSelectorLoadEngine> loadEngineProvider) {
    return new InformationEditorActivity_MembersInjector(mPresenterProvider, loadEngineProvider);
  }

  @Override
  public void injectMembers(InformationEditorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadEngine(instance, loadEngineProvider.get());
  }

  /**
   * The annotation names the field this static method writes. The method is public, so the field
   * can also be set on its own without calling injectMembers.
   */
  @InjectedFieldSignature("com.beltetec.walnut.ui.mine.InformationEditorActivity.loadEngine")
  public static void injectLoadEngine(InformationEditorActivity instance,
      PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
