/*
 * Stand-in for the Zego AV kit (com.zego.zegoavkit2): starts and stops a mix task of a room's audio.
 * No media server is reachable here, so no audio is mixed; the stand-in keeps the set of running
 * tasks (task id -> room id and config) and answers through the callback on the main thread. A task
 * starts only for the room the shared ZegoChatroom is in and with at least one output target; a
 * task id already running is refused; stopping an unknown task is an error.
 */
package com.zego.zegoavkit2.automixstream;

import android.os.Handler;
import android.os.Looper;

import com.zego.chatroom.ZegoChatroom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ZegoAutoMixStream {
    public static final long ERROR_NONE = 0;
    public static final long ERROR_NOT_IN_ROOM = 1;
    public static final long ERROR_BAD_CONFIG = 2;
    public static final long ERROR_TASK_EXISTS = 3;
    public static final long ERROR_NO_SUCH_TASK = 4;

    private static final AtomicInteger SEQ = new AtomicInteger(0);
    /** Running tasks of the whole process: task id -> room id. */
    private static final Map<String, String> RUNNING = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private static final Map<String, ZegoAutoMixStreamConfig> CONFIGS =
            Collections.synchronizedMap(new LinkedHashMap<String, ZegoAutoMixStreamConfig>());

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IZegoAutoMixStreamCallback mCallback;

    public void setCallback(IZegoAutoMixStreamCallback callback) {
        mCallback = callback;
    }

    /** Returns the request's sequence number, also passed to onStartAutoMixStream. */
    public int startAutoMixStream(String taskID, String roomID, ZegoAutoMixStreamConfig config) {
        final int seq = SEQ.incrementAndGet();
        long error = ERROR_NONE;
        String current = ZegoChatroom.shared().getRoomID();
        if (roomID == null || current == null || !current.equals(roomID)) {
            error = ERROR_NOT_IN_ROOM;
        } else if (taskID == null || taskID.isEmpty() || config == null || config.output == null
                || config.output.targets == null || config.output.targets.length == 0) {
            error = ERROR_BAD_CONFIG;
        } else if (RUNNING.containsKey(taskID)) {
            error = ERROR_TASK_EXISTS;
        } else {
            RUNNING.put(taskID, roomID);
            CONFIGS.put(taskID, config);
        }
        final long err = error;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) mCallback.onStartAutoMixStream(seq, err);
            }
        });
        return seq;
    }

    public int stopAutoMixStream(String taskID, String roomID) {
        final int seq = SEQ.incrementAndGet();
        final long err = (taskID != null && RUNNING.remove(taskID) != null) ? ERROR_NONE : ERROR_NO_SUCH_TASK;
        if (taskID != null) CONFIGS.remove(taskID);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) mCallback.onStopAutoMixStream(seq, err);
            }
        });
        return seq;
    }

    /** The running mix tasks (task id -> room id), for inspection. */
    public static Map<String, String> getRunningTasks() {
        synchronized (RUNNING) {
            return new LinkedHashMap<>(RUNNING);
        }
    }

    public static ZegoAutoMixStreamConfig getRunningConfig(String taskID) {
        return CONFIGS.get(taskID);
    }
}
