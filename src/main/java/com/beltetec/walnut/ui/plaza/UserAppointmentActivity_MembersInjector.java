/*
 * A Dagger members injector that gives a UserAppointmentActivity its presenter. create wraps a
 * provider, and each injectMembers call takes a value from that provider and hands it to the base
 * activity's injector for the mPresenter field.
 */
package com.beltetec.walnut.ui.plaza;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beltetec.walnut.presenter.UserAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAppointmentActivity_MembersInjector implements MembersInjector<UserAppointmentActivity> {

    /**
     * Source of the presenter; get is called once per injectMembers call.
     */
    private final Provider<UserAppointmentPresenter> mPresenterProvider;

    public UserAppointmentActivity_MembersInjector(Provider<UserAppointmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserAppointmentActivity> create(Provider<UserAppointmentPresenter> mPresenterProvider) {
        return new UserAppointmentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserAppointmentActivity instance) {
        // Delegates to the base activity's injector, so the field being set is the one declared on
        // BaseActivity rather than on this activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
