/*
 * A process-wide singleton event bus. post pushes non-null events into one PublishProcessor, and
 * each subscriber gets only events of the class it asked for that were posted after it subscribed.
 */
package com.beltetec.walnut.app.utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * RxJava 事件总线
 * Events go to the subscribers present when they are posted (no replay).
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once, since calls into a plain
        // PublishProcessor must not overlap.
        bus = PublishProcessor.create().toSerialized();
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public static RxBus getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        // Null is dropped because RxJava does not accept null values.
        if (event != null) {
            bus.onNext(event);
        }
    }

    /**
     * 接收某一类型的事件
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType).toObservable();
    }

    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }
}
