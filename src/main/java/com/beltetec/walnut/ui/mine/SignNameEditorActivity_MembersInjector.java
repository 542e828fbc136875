/*
 * Dagger member injector for SignNameEditorActivity: it holds a provider of the presenter and, on
 * each injectMembers call, stores a presenter from that provider into the activity through the
 * base activity's injector.
 */
package com.beltetec.walnut.ui.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.SignNameEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignNameEditorActivity_MembersInjector implements MembersInjector<SignNameEditorActivity> {
  private final Provider<SignNameEditorPresenter> mPresenterProvider;

  public SignNameEditorActivity_MembersInjector(Provider<SignNameEditorPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignNameEditorActivity> create(Provider<SignNameEditorPresenter> mPresenterProvider) {  
      return new SignNameEditorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignNameEditorActivity instance) {  
    // get() is called on every injection, so whether the activity gets a new or a shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
