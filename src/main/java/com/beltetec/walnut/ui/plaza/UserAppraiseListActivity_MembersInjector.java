/*
 * A Dagger members injector that gives a UserAppraiseListActivity its presenter. create wraps a
 * provider, and each injectMembers call takes a value from it and hands it to the base activity's
 * injector.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.UserAppraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAppraiseListActivity_MembersInjector implements MembersInjector<UserAppraiseListActivity> {

    /**
     * Source of the presenter; get is called once for each injectMembers call.
     */
    private final Provider<UserAppraisePresenter> mPresenterProvider;

    public UserAppraiseListActivity_MembersInjector(Provider<UserAppraisePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserAppraiseListActivity> create(Provider<UserAppraisePresenter> presenterProvider) {
        return new UserAppraiseListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserAppraiseListActivity instance) {
        // Delegates to the base activity's injector, which sets the mPresenter field declared on
        // BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
