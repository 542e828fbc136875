/*
 * Stand-in for MVPArms (com.jess.arms): a ready AppComponent (MVPArms builds it with Dagger from
 * its GlobalConfigModule). The Application creates it in one line:
 *
 *   appComponent = new DefaultAppComponent(this, Api.APP_DOMAIN, okHttpClient);
 *
 * and returns it from App.getAppComponent(). Errors reaching an ErrorHandleSubscriber are logged
 * through Timber unless a ResponseErrorListener is given.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

public class DefaultAppComponent implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;

    public DefaultAppComponent(Application application, String baseUrl, OkHttpClient client) {
        this(application, baseUrl, client, new Gson(), ResponseErrorListener.EMPTY);
    }

    public DefaultAppComponent(Application application, String baseUrl, OkHttpClient client, Gson gson,
                               ResponseErrorListener errorListener) {
        this(application, new RepositoryManager(baseUrl, client, gson), gson,
                RxErrorHandler.builder().with(application).responseErrorListener(errorListener).build());
    }

    public DefaultAppComponent(Application application, IRepositoryManager repositoryManager, Gson gson,
                               RxErrorHandler rxErrorHandler) {
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mGson = gson;
        this.mRxErrorHandler = rxErrorHandler;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
