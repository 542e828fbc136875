/*
 * Application entry that sets up storage, image loading, caches and IM in onCreate, keeps a static
 * reference to itself for getContext, and builds the AppComponent on first request. That component
 * gets an HTTP client that adds the HeaderInterceptor headers, and a base URL read from a system
 * property.
 */
package com.beltetec.walnut.app;

import android.app.Application;
import android.content.Context;

import com.beltetec.walnut.api.Api;
import com.beltetec.walnut.api.HeaderInterceptor;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.ui.imagepreview.PreviewImageLoader;
import com.beltetec.walnut.utils.storage.StorageUtil;
import com.beltetec.walnut.zego.data.ZegoDataCenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DefaultAppComponent;
import com.mob.MobSDK;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.bugly.Bugly;

import org.litepal.LitePal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口: 初始化数据库、图片、缓存、IM, 并持有各页面注入用的 AppComponent
 */
public class MyApplication extends Application implements App {

    /**
     * 接口地址的设置项(系统属性), 未设置时使用 Api.APP_DOMAIN
     */
    public static final String API_URL_PROPERTY = "walnut.api.url";

    /**
     * Set in onCreate; getContext returns null before then.
     */
    private static MyApplication context;
    private AppComponent appComponent;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        StorageUtil.init(this);
        Fresco.initialize(this);
        MobSDK.init(this);
        // 初始化Bugly(崩溃上报与版本升级)
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
        // CacheCenter is set up before the check below, which reads CacheCenter.getCurrentUser.
        CacheCenter.init();
        IMManager.getInstance().init(this);
        // 已登录用户直接初始化语音房
        if (CacheCenter.getCurrentUser() != null) {
            ZegoDataCenter.initData(this);
        }
    }

    /**
     * 首次使用时按设置的接口地址创建
     */
    @Override
    public synchronized AppComponent getAppComponent() {
        // synchronized together with this null check gives every caller one shared component, so a
        // later change to the system property is not seen after the first call.
        if (appComponent == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor(this))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            appComponent = new DefaultAppComponent(this, System.getProperty(API_URL_PROPERTY, Api.APP_DOMAIN), client);
        }
        return appComponent;
    }
}
