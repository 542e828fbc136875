/* Stand-in for MVPArms (com.jess.arms): ties an Rx stream to a view's lifecycle. */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * {@code .compose(RxLifecycleUtils.bindToLifecycle(mRootView))}: the stream completes when the
     * view's lifecycle reaches ON_DESTROY (at once if already destroyed). A view that is no
     * LifecycleOwner (or null) leaves the stream as it is. A fragment with a view ends with its view,
     * before the view's bindings are released.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return new LifecycleTransformer<>(null);
        }
        LifecycleOwner owner = (LifecycleOwner) view;
        if (view instanceof Fragment && ((Fragment) view).getView() != null) {
            owner = ((Fragment) view).getViewLifecycleOwner();
        }
        return new LifecycleTransformer<>(destroyed(owner));
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Emits once when the owner is destroyed. The observer is added and removed on the main thread. */
    private static Observable<Object> destroyed(final LifecycleOwner owner) {
        return Observable.create(emitter -> {
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed()) {
                    emitter.onNext(event);
                }
            };
            emitter.setCancellable(() -> runOnMain(() -> owner.getLifecycle().removeObserver(observer)));
            runOnMain(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else {
                    owner.getLifecycle().addObserver(observer);
                }
            });
        });
    }

    /** Ends Observable and Flowable streams when the lifecycle signal fires. */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        private final Observable<Object> signal;

        LifecycleTransformer(Observable<Object> signal) {
            this.signal = signal;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return signal == null ? upstream : upstream.takeUntil(signal);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return signal == null ? upstream : upstream.takeUntil(signal.toFlowable(BackpressureStrategy.LATEST));
        }
    }
}
