/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's hook that is told about every stream error. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told about each error that reaches an {@code ErrorHandleSubscriber}. The context is the one the
 * {@code RxErrorHandler} was built with (may be null).
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    /** Logs the error through Timber and does nothing else. */
    ResponseErrorListener EMPTY = (context, t) -> timber.log.Timber.w(t, "RxErrorHandler");
}
