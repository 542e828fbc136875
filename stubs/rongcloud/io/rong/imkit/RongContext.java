/* Stand-in for the RongCloud IMKit (io.rong.imkit.RongContext): the kit's application context with its
 * event bus (used to tell open chat screens that a conversation's messages were cleared). */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.eventbus.EventBus;

public class RongContext extends ContextWrapper {
    private static RongContext instance;
    private final EventBus eventBus = new EventBus();

    private RongContext(Context base) {
        super(base);
    }

    static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.getBaseContext() != app) {
            RongContext fresh = new RongContext(app);
            if (instance != null) fresh.eventBus.adopt(instance.eventBus);
            instance = fresh;
        }
    }

    /** The kit context; null before RongIM.init. */
    public static RongContext getInstance() {
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
