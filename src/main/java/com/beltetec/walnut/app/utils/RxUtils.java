/*
 * Returns transformers that run a stream's subscription on the io scheduler and deliver its
 * results on the Android main thread; apply them with compose.
 */
package com.beltetec.walnut.app.utils;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程调度
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Observable: 订阅在io线程, 结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerIoToMain() {
        // Each call builds a new transformer, and the generic T lets it fit any element type.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Flowable (RxBus): 订阅在io线程, 结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
