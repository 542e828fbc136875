/* Stand-in for AndroidEventBus (org.simple.eventbus): the thread a @Subscriber method runs on. */
package org.simple.eventbus;

/**
 * MAIN: on the main looper (directly when posted from it, else posted to a main Handler).
 * POST: in the posting thread. ASYNC: on a background thread.
 */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
