/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the shared error handler that ErrorHandleSubscriber reports to. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Built with a {@link ResponseErrorListener}: {@code new RxErrorHandler(listener)} or
 * {@code RxErrorHandler.builder().with(context).responseErrorListener(listener).build()}. Without a
 * listener errors are logged through Timber.
 */
public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler() {
        this(null, ResponseErrorListener.EMPTY);
    }

    public RxErrorHandler(ResponseErrorListener listener) {
        this(null, listener);
    }

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, listener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A missing listener falls back to ResponseErrorListener.EMPTY and a null context is
         * accepted in this stub, unlike RxErrorHandler, whose build() throws IllegalStateException
         * when either one is missing.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(context, listener == null ? ResponseErrorListener.EMPTY : listener);
        }
    }
}
