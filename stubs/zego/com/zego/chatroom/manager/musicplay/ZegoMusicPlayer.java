/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): the room's background-music player, got
 * from ZegoChatroom#getMusicPlayer. There is no audio device here, so nothing is heard: the player
 * keeps the play list, the current track, play mode and position, and reports state changes to its
 * callbacks on the main thread. A local path must name an existing file (http/https URLs are taken
 * as they are). A track's length is read from the file's metadata where the platform can; when it
 * is known, the track ends after that time (main-thread clock) and the next one follows the play
 * mode; when unknown (0), the track plays until paused, stopped or switched.
 */
package com.zego.chatroom.manager.musicplay;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zego.chatroom.manager.entity.ResultCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZegoMusicPlayer {
    /** Play modes: whole list in a loop, random, repeat the current track. */
    public static final int MODE_LIST_LOOP = 0;
    public static final int MODE_RANDOM = 1;
    public static final int MODE_REPEAT_ONE = 2;

    /** States passed to ZegoMusicPlayCallback#onMusicPlayStateChange. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_ENDED = 4;
    public static final int STATE_ERROR = 5;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<ZegoMusicPlayCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final List<ZegoMusicResource> mPlayList = new ArrayList<>();
    private final Random mRandom = new Random();

    private int mPlayMode = MODE_LIST_LOOP;
    private int mState = STATE_IDLE;
    private int mCurrentIndex = -1;
    private ZegoMusicResource mCurrent;
    private long mTotalDuration;
    /** Position in ms at the last start/seek/pause, and the clock time of that moment. */
    private long mPositionBase;
    private long mClockBase;
    private int mVolume = 100;
    private final Runnable mEndRunnable = new Runnable() {
        @Override
        public void run() {
            onTrackEnded();
        }
    };

    public void addMusicPlayCallback(ZegoMusicPlayCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeMusicPlayCallback(ZegoMusicPlayCallback callback) {
        mCallbacks.remove(callback);
    }

    public synchronized void setPlayMode(int mode) {
        if (mode == MODE_LIST_LOOP || mode == MODE_RANDOM || mode == MODE_REPEAT_ONE) {
            mPlayMode = mode;
        }
    }

    public synchronized int getPlayMode() {
        return mPlayMode;
    }

    /**
     * Takes a copy of the list. The current track stays current if it is still in the new list;
     * if it is gone, playback stops.
     */
    public synchronized void setPlayList(List<ZegoMusicResource> list) {
        mPlayList.clear();
        if (list != null) {
            for (ZegoMusicResource r : list) {
                if (r != null) mPlayList.add(r);
            }
        }
        if (mCurrent != null) {
            int idx = indexOf(mCurrent);
            if (idx >= 0) {
                mCurrentIndex = idx;
            } else if (mState == STATE_PLAYING || mState == STATE_PAUSED) {
                stop();
                mCurrentIndex = -1;
            } else {
                mCurrentIndex = -1;
            }
        }
    }

    public synchronized List<ZegoMusicResource> getPlayList() {
        return new ArrayList<>(mPlayList);
    }

    public synchronized boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public synchronized int getState() {
        return mState;
    }

    public synchronized ZegoMusicResource getCurrentResource() {
        return mCurrent;
    }

    /** Length of the current track in ms; 0 when unknown. */
    public synchronized long getTotalDuration() {
        return mTotalDuration;
    }

    /** Position in the current track in ms. */
    public synchronized long getCurrentDuration() {
        if (mState == STATE_PLAYING) {
            long pos = mPositionBase + (SystemClock.uptimeMillis() - mClockBase);
            return mTotalDuration > 0 ? Math.min(pos, mTotalDuration) : pos;
        }
        return mPositionBase;
    }

    public synchronized void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
    }

    public synchronized int getVolume() {
        return mVolume;
    }

    /** Resumes a paused track, or starts the current (else the first) track of the list. */
    public synchronized void play() {
        if (mState == STATE_PLAYING) return;
        if (mState == STATE_PAUSED && mCurrent != null) {
            mState = STATE_PLAYING;
            mClockBase = SystemClock.uptimeMillis();
            scheduleEnd();
            notifyState(mCurrent, STATE_PLAYING, ResultCode.success());
            return;
        }
        if (mPlayList.isEmpty()) {
            notifyState(null, STATE_ERROR, ResultCode.error(ResultCode.ERROR_MUSIC_RESOURCE, "play list is empty"));
            return;
        }
        startIndex(mCurrentIndex >= 0 ? mCurrentIndex : 0);
    }

    public synchronized void pause() {
        if (mState != STATE_PLAYING) return;
        mPositionBase = getCurrentDuration();
        mState = STATE_PAUSED;
        mMainHandler.removeCallbacks(mEndRunnable);
        notifyState(mCurrent, STATE_PAUSED, ResultCode.success());
    }

    public synchronized void resume() {
        if (mState == STATE_PAUSED) play();
    }

    public synchronized void stop() {
        mMainHandler.removeCallbacks(mEndRunnable);
        if (mState == STATE_PLAYING || mState == STATE_PAUSED) {
            mState = STATE_STOPPED;
            mPositionBase = 0;
            notifyState(mCurrent, STATE_STOPPED, ResultCode.success());
        }
    }

    public synchronized void playMusicFromIndex(int index) {
        if (index < 0 || index >= mPlayList.size()) {
            notifyState(null, STATE_ERROR, ResultCode.error(ResultCode.ERROR_BAD_INDEX, "no track at " + index));
            return;
        }
        startIndex(index);
    }

    public synchronized void playNextMusic() {
        if (mPlayList.isEmpty()) return;
        int next;
        if (mPlayMode == MODE_RANDOM && mPlayList.size() > 1) {
            next = mRandom.nextInt(mPlayList.size());
        } else {
            next = (mCurrentIndex + 1) % mPlayList.size();
        }
        startIndex(next);
    }

    public synchronized void playPreviousMusic() {
        if (mPlayList.isEmpty()) return;
        int prev;
        if (mPlayMode == MODE_RANDOM && mPlayList.size() > 1) {
            prev = mRandom.nextInt(mPlayList.size());
        } else {
            prev = mCurrentIndex <= 0 ? mPlayList.size() - 1 : mCurrentIndex - 1;
        }
        startIndex(prev);
    }

    public synchronized void seekToTime(long timeMs) {
        if (mCurrent == null || (mState != STATE_PLAYING && mState != STATE_PAUSED)) return;
        long t = Math.max(0, timeMs);
        if (mTotalDuration > 0) t = Math.min(t, mTotalDuration);
        mPositionBase = t;
        mClockBase = SystemClock.uptimeMillis();
        if (mState == STATE_PLAYING) scheduleEnd();
        final long seekTo = t;
        post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback cb : mCallbacks) cb.onMusicSeekTo(seekTo);
            }
        });
    }

    /** Leaves the room's music: stops and forgets the list (used when the room is left). */
    public synchronized void reset() {
        stop();
        mPlayList.clear();
        mCurrent = null;
        mCurrentIndex = -1;
        mTotalDuration = 0;
        mState = STATE_IDLE;
    }

    // ------------------------------------------------------------------ internals

    private int indexOf(ZegoMusicResource r) {
        for (int i = 0; i < mPlayList.size(); i++) {
            if (mPlayList.get(i) == r) return i;
        }
        String url = r.getUrl();
        for (int i = 0; i < mPlayList.size(); i++) {
            if (url != null && url.equals(mPlayList.get(i).getUrl())) return i;
        }
        return -1;
    }

    private void startIndex(int index) {
        mMainHandler.removeCallbacks(mEndRunnable);
        final ZegoMusicResource resource = mPlayList.get(index);
        if (mState == STATE_PLAYING || mState == STATE_PAUSED) {
            mState = STATE_STOPPED;
            notifyState(mCurrent, STATE_STOPPED, ResultCode.success());
        }
        for (ZegoMusicPlayCallback cb : mCallbacks) {
            if (!cb.shouldPlayMusicResource(resource)) {
                return;
            }
        }
        mCurrentIndex = index;
        mCurrent = resource;
        mPositionBase = 0;
        String problem = checkResource(resource);
        if (problem != null) {
            mState = STATE_ERROR;
            mTotalDuration = 0;
            notifyState(resource, STATE_ERROR, ResultCode.error(ResultCode.ERROR_MUSIC_RESOURCE, problem));
            return;
        }
        mTotalDuration = readDuration(resource.getUrl());
        mState = STATE_PLAYING;
        mClockBase = SystemClock.uptimeMillis();
        scheduleEnd();
        notifyState(resource, STATE_PLAYING, ResultCode.success());
    }

    private static String checkResource(ZegoMusicResource resource) {
        String url = resource.getUrl();
        if (url == null || url.isEmpty()) return "resource has no url";
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) return null;
        String path = lower.startsWith("file://") ? url.substring(7) : url;
        File f = new File(path);
        if (!f.isFile()) return "file not found: " + path;
        return null;
    }

    private static long readDuration(String url) {
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) return 0;
        String path = lower.startsWith("file://") ? url.substring(7) : url;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d.trim());
        } catch (Throwable t) {
            return 0;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    private void scheduleEnd() {
        mMainHandler.removeCallbacks(mEndRunnable);
        if (mTotalDuration > 0) {
            long left = Math.max(0, mTotalDuration - mPositionBase);
            mMainHandler.postDelayed(mEndRunnable, left);
        }
    }

    private synchronized void onTrackEnded() {
        if (mState != STATE_PLAYING) return;
        mState = STATE_ENDED;
        mPositionBase = mTotalDuration;
        notifyState(mCurrent, STATE_ENDED, ResultCode.success());
        if (mPlayList.isEmpty()) return;
        if (mPlayMode == MODE_REPEAT_ONE && mCurrentIndex >= 0 && mCurrentIndex < mPlayList.size()) {
            startIndex(mCurrentIndex);
        } else {
            playNextMusic();
        }
    }

    private void notifyState(final ZegoMusicResource resource, final int state, final ResultCode code) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback cb : mCallbacks) cb.onMusicPlayStateChange(resource, state, code);
            }
        });
    }

    private void post(Runnable r) {
        mMainHandler.post(r);
    }
}
