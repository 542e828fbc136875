/* Stand-in for AndroidEventBus (org.simple.eventbus): the thread a @Subscriber method runs on. */
package org.simple.eventbus;

/**
 * MAIN: on the main looper, queued to a main Handler (also when posted from the main thread).
 * POST: in the posting thread. ASYNC: on a background thread.
 */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
