/* Stand-in for AndroidEventBus (org.simple.eventbus): register/unregister objects, post events by tag. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers a posted event to the registered objects' {@link Subscriber} methods whose tag equals the
 * post's tag and whose single parameter type accepts the event (primitive parameters take their
 * boxed events). The thread is chosen by the method's {@link ThreadMode}. An object registered twice
 * gets each event once. A receiver that throws is logged and the others still get the event.
 */
public class EventBus {
    /** The tag of events posted without one, and of @Subscriber methods that name none. */
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService mAsync = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EventBus-async");
        t.setDaemon(true);
        return t;
    });

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (isRegistered(subscriber)) {
                return;
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                String name = c.getName();
                if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                    break;
                }
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || m.getParameterTypes().length != 1 || Modifier.isStatic(m.getModifiers())) {
                        continue;
                    }
                    if (overriddenBelow(subscriber.getClass(), c, m)) {
                        continue;
                    }
                    m.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, m, boxed(m.getParameterTypes()[0]), s.tag(), s.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String t = tag == null ? DEFAULT_TAG : tag;
        for (final Subscription s : mSubscriptions) {
            if (!s.tag.equals(t) || !s.type.isInstance(event)) {
                continue;
            }
            switch (s.mode) {
                case POST:
                    s.deliver(event);
                    break;
                case ASYNC:
                    mAsync.execute(() -> s.deliver(event));
                    break;
                case MAIN:
                default:
                    // always queued on the main looper, as AndroidEventBus's UI-thread handler does:
                    // a post from the main thread reaches its subscribers after the poster's code
                    // has run (ChatroomActivity posts "join complete" before it sets up its views)
                    new Handler(Looper.getMainLooper()).post(() -> s.deliver(event));
                    break;
            }
        }
    }

    private static boolean overriddenBelow(Class<?> leaf, Class<?> declaring, Method m) {
        for (Class<?> c = leaf; c != null && c != declaring; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                return true;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return false;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return c;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> type;
        final String tag;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, Class<?> type, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
            this.tag = tag;
            this.mode = mode;
        }

        void deliver(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Log.e(LOG_TAG, "subscriber " + method + " threw", e.getCause());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.e(LOG_TAG, "cannot call " + method, e);
            }
        }
    }
}
