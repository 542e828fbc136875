/* Stand-in for MVPArms (com.jess.arms): the application-wide objects the Dagger components take. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Held by the Application (which implements {@code com.jess.arms.base.App}); DaggerActivityComponent
 * and DaggerFragmentComponent ask it for these. {@link DefaultAppComponent} is a ready implementation.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();
}
