/* Stand-in for the RongCloud SDK (io.rong.eventbus.EventBus): the kit's in-process event bus, returned by
 * RongContext.getEventBus(). Subscribers register themselves; post(event) calls each public one-argument
 * method named "onEvent" (or "onEventMainThread") whose parameter type accepts the event. */
package io.rong.eventbus;

import io.rong.common.RLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final String TAG = "RongEventBus";
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    /** Takes over the subscribers of another bus. */
    public void adopt(EventBus other) {
        for (Object s : other.subscribers) register(s);
    }

    public void post(Object event) {
        if (event == null) return;
        for (Object subscriber : subscribers) {
            for (Method method : handlers(subscriber, event.getClass())) {
                try {
                    method.invoke(subscriber, event);
                } catch (Exception e) {
                    RLog.e(TAG, "post " + event.getClass().getName() + " to " + subscriber, e);
                }
            }
        }
    }

    private static List<Method> handlers(Object subscriber, Class<?> eventClass) {
        List<Method> result = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            String name = method.getName();
            if (!("onEvent".equals(name) || "onEventMainThread".equals(name))) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 1 && params[0].isAssignableFrom(eventClass)) result.add(method);
        }
        return result;
    }
}
