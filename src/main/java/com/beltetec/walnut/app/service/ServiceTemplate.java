package com.beltetec.walnut.app.service;

import android.content.Intent;

import org.simple.eventbus.EventBus;

/**
 * 服务模板
 * <p>
 * Not an Android Service: the subclass is created with new by its screen, started with
 * setIntent (which runs onStartCommand) and ended with onDestroy. It is registered on the
 * EventBus for its whole life, so its @Subscriber methods receive events; init() runs once in
 * the constructor.
 */
public abstract class ServiceTemplate {

    protected final String TAG = this.getClass().getSimpleName();

    public ServiceTemplate() {
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * Passes the start intent on to onStartCommand.
     */
    public void setIntent(Intent intent) {
        onStartCommand(intent, 0, 0);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
