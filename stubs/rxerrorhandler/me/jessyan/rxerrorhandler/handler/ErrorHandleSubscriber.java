/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): an RxJava 2 Observer that reports errors to the RxErrorHandler. */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Subclasses give {@link #onNext}; {@link #onError} hands the error to the handler's
 * ResponseErrorListener unless a subclass overrides it.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler == null ? null : rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (mHandlerFactory != null) {
            mHandlerFactory.handleError(t);
        } else {
            timber.log.Timber.w(t, "ErrorHandleSubscriber");
        }
    }
}
