package com.beltetec.walnut.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台刷新服务
 * The token refresh now runs as a timer in MainPresenter, which stops this service at start.
 * Started, it does no work of its own and stays until stopped.
 */
public class MainRefreshService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
