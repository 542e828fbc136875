/*
 * Dagger members injector for RegistActivity: injectMembers pulls one value from each provider and
 * writes the presenter and loginModel into the activity.
 */
package com.beltetec.walnut.ui.mian;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.model_contract.model.LoginModel;
import com.beltetec.walnut.presenter.ASimplePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Gives RegistActivity its presenter and the LoginModel it calls directly.
 */
public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  /**
   * get is called once per injectMembers call, so each injected activity receives whatever this
   * binding supplies at that moment.
   */
  private final Provider<ASimplePresenter> mPresenterProvider;

  private final Provider<LoginModel> loginModelProvider;

  public RegistActivity_MembersInjector(Provider<ASimplePresenter> mPresenterProvider,
      Provider<LoginModel> loginModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Static factory that just wraps the two providers in a new injector.
   */
  public static MembersInjector<RegistActivity> create(
      Provider<ASimplePresenter> mPresenterProvider, Provider<LoginModel> loginModelProvider) {
    return new RegistActivity_MembersInjector(mPresenterProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // The presenter is written through BaseActivity's injector, which owns that field; loginModel
    // follows through this class's own static method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Writes the field directly, so loginModel must not be private.
   */
  @InjectedFieldSignature("com.beltetec.walnut.ui.mian.RegistActivity.loginModel")
  public static void injectLoginModel(RegistActivity instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
