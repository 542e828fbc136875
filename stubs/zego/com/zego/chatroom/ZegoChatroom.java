/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom.ZegoChatroom), written from this app's
 * callers (ChatroomService, ChatroomActivity, ChatroomPresenter, the chat room dialogs and
 * ZegoDataCenter). Audio is a device and the room service is remote, so there is no sound and no
 * network: the stand-in keeps one room in memory - its users, its seats (status, occupant, mute),
 * the local user's mic/speaker state, extra info, effect settings, the messages and commands sent -
 * applies take/leave/change/pick-up/kick-out/mute/close operations with the checks a room makes, and
 * fires the registered callbacks on the main thread (posted to a main-looper Handler, in order: the
 * seat list, then the specific event, then the operation's completion).
 *
 * Room messages reach every member, the sender too; custom commands reach the local user only when
 * it is among the targets (the others have no device here; the commands are kept in
 * getSentCommands()). Methods named remote* play the part of the other members, for hosts and tests.
 */
package com.zego.chatroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zego.chatroom.block.ZegoOperationGroupBlock;
import com.zego.chatroom.callback.ZegoChatroomCMDCallback;
import com.zego.chatroom.callback.ZegoChatroomCallback;
import com.zego.chatroom.callback.ZegoChatroomIMCallback;
import com.zego.chatroom.callback.ZegoSeatUpdateCallback;
import com.zego.chatroom.callback.ZegoSendCustomCommandCallback;
import com.zego.chatroom.callback.ZegoSendRoomMessageCallback;
import com.zego.chatroom.config.ZegoChatroomAudioReverbConfig;
import com.zego.chatroom.config.ZegoChatroomLiveConfig;
import com.zego.chatroom.constants.ZegoChatroomLoginEvent;
import com.zego.chatroom.constants.ZegoChatroomLoginStatus;
import com.zego.chatroom.entity.ZegoChatroomMessage;
import com.zego.chatroom.entity.ZegoChatroomSeat;
import com.zego.chatroom.entity.ZegoChatroomUser;
import com.zego.chatroom.manager.entity.ResultCode;
import com.zego.chatroom.manager.musicplay.ZegoMusicPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZegoChatroom {

    /** A custom command as sent with sendCustomCommand. */
    public static class SentCommand {
        public final String content;
        public final List<ZegoChatroomUser> targets;
        public final ZegoChatroomUser fromUser;

        SentCommand(String content, List<ZegoChatroomUser> targets, ZegoChatroomUser fromUser) {
            this.content = content;
            this.targets = targets;
            this.fromUser = fromUser;
        }

        @Override
        public String toString() {
            return "SentCommand{content='" + content + "', targets=" + targets + '}';
        }
    }

    private static ZegoChatroom sShared;
    private static boolean sUseTestEnv;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<ZegoChatroomCallback> mRoomCallbacks = new CopyOnWriteArrayList<>();
    private final List<ZegoChatroomIMCallback> mIMCallbacks = new CopyOnWriteArrayList<>();
    private final List<ZegoChatroomCMDCallback> mCMDCallbacks = new CopyOnWriteArrayList<>();
    private final ZegoMusicPlayer mMusicPlayer = new ZegoMusicPlayer();

    // set up
    private Context mContext;
    private ZegoChatroomUser mUser;
    private long mAppID;

    // room
    private boolean mInRoom;
    private String mRoomID;
    private String mRoomName;
    private ZegoChatroomLiveConfig mLiveConfig;
    private final List<ZegoChatroomSeat> mSeats = new ArrayList<>();
    private final LinkedHashMap<String, ZegoChatroomUser> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mExtraInfo = new HashMap<>();
    private final List<ZegoChatroomMessage> mMessages = new ArrayList<>();
    private final List<SentCommand> mSentCommands = new ArrayList<>();
    private long mNextMessageID = 1;

    // local audio settings
    private boolean mMicMuted;
    private boolean mSpeakerMuted;
    private int mReconnectTimeoutSec;
    private float mVoiceChangeValue;
    private int mVirtualStereoAngle = 90;
    private ZegoChatroomAudioReverbConfig mReverbConfig;
    private boolean mLoopback;
    private boolean mUserStateUpdate;

    // runSeatOperationGroup
    private int mGroupDepth;
    private boolean mGroupSeatsChanged;
    private ResultCode mGroupError;

    // ================================================================ set up

    public static synchronized ZegoChatroom shared() {
        if (sShared == null) {
            sShared = new ZegoChatroom();
        }
        return sShared;
    }

    /** Drops the shared instance (leaving its room); the next shared() is a fresh one. */
    public static synchronized void releaseShared() {
        if (sShared != null) {
            sShared.leaveRoom();
            sShared.mMusicPlayer.reset();
            sShared = null;
        }
    }

    /**
     * Binds the shared instance to the app and the local user. False when the context, the user
     * (id and name) or the sign is missing.
     */
    public static boolean setupContext(Context context, ZegoChatroomUser user, long appID, byte[] appSign) {
        // Only emptiness is checked in this stub: appID and appSign are stored or dropped without
        // any service verifying them, while the Zego SDK sends them to its servers at login, where
        // a wrong sign makes login fail.
        if (context == null || user == null || isEmpty(user.userID) || isEmpty(user.userName)
                || appSign == null || appSign.length == 0) {
            return false;
        }
        ZegoChatroom room = shared();
        synchronized (room) {
            room.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            room.mUser = user;
            room.mAppID = appID;
        }
        return true;
    }

    public static void setUseTestEnv(boolean useTestEnv) {
        sUseTestEnv = useTestEnv;
    }

    public static boolean isUseTestEnv() {
        return sUseTestEnv;
    }

    // ================================================================ callbacks

    public void addZegoChatroomCallback(ZegoChatroomCallback callback) {
        if (callback != null && !mRoomCallbacks.contains(callback)) mRoomCallbacks.add(callback);
    }

    public void removeZegoChatroomCallback(ZegoChatroomCallback callback) {
        mRoomCallbacks.remove(callback);
    }

    public void addIMCallback(ZegoChatroomIMCallback callback) {
        if (callback != null && !mIMCallbacks.contains(callback)) mIMCallbacks.add(callback);
    }

    public void removeIMCallback(ZegoChatroomIMCallback callback) {
        mIMCallbacks.remove(callback);
    }

    public void addCMDCallback(ZegoChatroomCMDCallback callback) {
        if (callback != null && !mCMDCallbacks.contains(callback)) mCMDCallbacks.add(callback);
    }

    public void removeCMDCallback(ZegoChatroomCMDCallback callback) {
        mCMDCallbacks.remove(callback);
    }

    // ================================================================ room

    /**
     * Joins (logs into) a room with seatCount empty seats. Needs setupContext first; a room already
     * joined is left first. Reports the login events, then the seats and the online count.
     */
    public synchronized void joinChatroom(String roomID, String roomName, int seatCount, ZegoChatroomLiveConfig config) {
        // Login completes at once in this stub (STARTING_LOGIN, then LOGIN_SUCCESS, with no
        // network round trip), so a login can never fail for a wrong sign or a lost connection as
        // it can with the Zego SDK.
        postLoginEvent(ZegoChatroomLoginEvent.LOGIN, ZegoChatroomLoginStatus.STARTING_LOGIN, ResultCode.success());
        ResultCode error = null;
        if (mUser == null || isEmpty(mUser.userID)) {
            error = ResultCode.error(ResultCode.ERROR_NOT_LOGGED_IN, "setupContext has not been called with a user");
        } else if (isEmpty(roomID)) {
            error = ResultCode.error(ResultCode.ERROR_BAD_ARGUMENT, "empty room id");
        } else if (seatCount <= 0) {
            error = ResultCode.error(ResultCode.ERROR_BAD_ARGUMENT, "seat count must be positive: " + seatCount);
        }
        if (error != null) {
            postLoginEvent(ZegoChatroomLoginEvent.LOGIN_FAILED, ZegoChatroomLoginStatus.LOGOUT, error);
            return;
        }
        if (mInRoom) {
            clearRoom();
        }
        mInRoom = true;
        mRoomID = roomID;
        mRoomName = roomName;
        mLiveConfig = config;
        for (int i = 0; i < seatCount; i++) {
            mSeats.add(new ZegoChatroomSeat());
        }
        mUsers.put(mUser.userID, mUser);
        postLoginEvent(ZegoChatroomLoginEvent.LOGIN_SUCCESS, ZegoChatroomLoginStatus.LOGIN, ResultCode.success());
        fireSeatsUpdate();
        postOnlineCount();
    }

    /** Leaves the room: the local user's seat is freed, the music stops, the room state is dropped. */
    public synchronized void leaveRoom() {
        if (!mInRoom) return;
        mMusicPlayer.reset();
        clearRoom();
        postLoginEvent(ZegoChatroomLoginEvent.LOGOUT, ZegoChatroomLoginStatus.LOGOUT, ResultCode.success());
    }

    private void clearRoom() {
        mInRoom = false;
        mRoomID = null;
        mRoomName = null;
        mLiveConfig = null;
        mSeats.clear();
        mUsers.clear();
        mExtraInfo.clear();
        mMessages.clear();
        mSentCommands.clear();
    }

    // ================================================================ seats (local user)

    public synchronized void takeSeatAtIndex(int index, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        if (error == null) error = checkIndex(index);
        if (error == null) error = checkSeatFree(index);
        if (error == null && seatOf(mUser) >= 0) {
            error = ResultCode.error(ResultCode.ERROR_ALREADY_ON_SEAT, "already on seat " + seatOf(mUser));
        }
        if (error != null) {
            complete(callback, error);
            return;
        }
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.mStatus = ZegoChatroomSeat.STATUS_USED;
        seat.mZegoUser = mUser;
        fireSeatsUpdate();
        final ZegoChatroomUser user = mUser.copy();
        final int to = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserTakeSeat(user, to);
            }
        });
        postLiveStatus(mUser);
        postExtraInfoIfAny(mUser);
        complete(callback, ResultCode.success());
    }

    public synchronized void leaveSeat(ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        final int from = error == null ? seatOf(mUser) : -1;
        if (error == null && from < 0) {
            error = ResultCode.error(ResultCode.ERROR_NOT_ON_SEAT, "not on a seat");
        }
        if (error != null) {
            complete(callback, error);
            return;
        }
        freeSeat(from);
        fireSeatsUpdate();
        final ZegoChatroomUser user = mUser.copy();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserLeaveSeat(user, from);
            }
        });
        postLiveStatusValue(user, 0);
        complete(callback, ResultCode.success());
    }

    public synchronized void changeSeatTo(int index, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        final int from = error == null ? seatOf(mUser) : -1;
        if (error == null && from < 0) {
            error = ResultCode.error(ResultCode.ERROR_NOT_ON_SEAT, "not on a seat");
        }
        if (error == null) error = checkIndex(index);
        if (error == null && index == from) {
            complete(callback, ResultCode.success());
            return;
        }
        if (error == null) error = checkSeatFree(index);
        if (error != null) {
            complete(callback, error);
            return;
        }
        freeSeat(from);
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.mStatus = ZegoChatroomSeat.STATUS_USED;
        seat.mZegoUser = mUser;
        fireSeatsUpdate();
        final ZegoChatroomUser user = mUser.copy();
        final int to = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserChangeSeat(user, from, to);
            }
        });
        postLiveStatus(mUser);
        complete(callback, ResultCode.success());
    }

    /** Puts user (not already seated) on the empty seat index, on behalf of the local user. */
    public synchronized void pickUp(ZegoChatroomUser user, int index, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        if (error == null && (user == null || isEmpty(user.userID))) {
            error = ResultCode.error(ResultCode.ERROR_BAD_ARGUMENT, "no user to pick up");
        }
        if (error == null) error = checkIndex(index);
        if (error == null) error = checkSeatFree(index);
        if (error == null && seatOf(user) >= 0) {
            error = ResultCode.error(ResultCode.ERROR_ALREADY_ON_SEAT, user.userID + " is already on seat " + seatOf(user));
        }
        if (error != null) {
            complete(callback, error);
            return;
        }
        ZegoChatroomUser member = memberFor(user);
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.mStatus = ZegoChatroomSeat.STATUS_USED;
        seat.mZegoUser = member;
        fireSeatsUpdate();
        final ZegoChatroomUser from = mUser.copy();
        final ZegoChatroomUser to = member.copy();
        final int at = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserPickUp(from, to, at);
            }
        });
        postLiveStatus(member);
        complete(callback, ResultCode.success());
    }

    /** Takes user off their seat, on behalf of the local user. */
    public synchronized void kickOut(ZegoChatroomUser user, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        final int from = (error == null && user != null) ? seatOf(user) : -1;
        if (error == null && from < 0) {
            error = ResultCode.error(ResultCode.ERROR_NOT_ON_SEAT, (user == null ? "null" : user.userID) + " is not on a seat");
        }
        if (error != null) {
            complete(callback, error);
            return;
        }
        final ZegoChatroomUser to = mSeats.get(from).mZegoUser.copy();
        freeSeat(from);
        fireSeatsUpdate();
        postKickOut(to, from);
        complete(callback, ResultCode.success());
    }

    /** Mutes or unmutes the seat at index (an occupant's stream is silenced while muted). */
    public synchronized void muteSeat(boolean isMute, int index, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        if (error == null) error = checkIndex(index);
        if (error != null) {
            complete(callback, error);
            return;
        }
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.isMute = isMute;
        fireSeatsUpdate();
        final ZegoChatroomUser from = mUser.copy();
        final boolean mute = isMute;
        final int at = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onSeatMute(from, mute, at);
            }
        });
        if (seat.mStatus == ZegoChatroomSeat.STATUS_USED) postLiveStatus(seat.mZegoUser);
        complete(callback, ResultCode.success());
    }

    /** Closes (no one may take it; an occupant is taken off) or reopens the seat at index. */
    public synchronized void closeSeat(boolean isClose, int index, ZegoSeatUpdateCallback callback) {
        ResultCode error = checkRoom();
        if (error == null) error = checkIndex(index);
        if (error != null) {
            complete(callback, error);
            return;
        }
        ZegoChatroomSeat seat = mSeats.get(index);
        ZegoChatroomUser removed = null;
        if (isClose) {
            if (seat.mStatus == ZegoChatroomSeat.STATUS_USED) {
                removed = seat.mZegoUser.copy();
            }
            seat.mStatus = ZegoChatroomSeat.STATUS_CLOSED;
            seat.mZegoUser = null;
        } else if (seat.mStatus == ZegoChatroomSeat.STATUS_CLOSED) {
            seat.mStatus = ZegoChatroomSeat.STATUS_EMPTY;
        }
        fireSeatsUpdate();
        if (removed != null) postKickOut(removed, index);
        final ZegoChatroomUser from = mUser.copy();
        final boolean close = isClose;
        final int at = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onSeatClose(from, close, at);
            }
        });
        complete(callback, ResultCode.success());
    }

    /**
     * Runs block's seat operations as one batch: the seat list is reported once at the end, and
     * callback gets the first failure, or success.
     */
    public void runSeatOperationGroup(ZegoOperationGroupBlock block, ZegoSeatUpdateCallback callback) {
        synchronized (this) {
            if (mGroupDepth == 0) {
                mGroupSeatsChanged = false;
                mGroupError = null;
            }
            mGroupDepth++;
        }
        try {
            if (block != null) block.execute();
        } finally {
            ResultCode result;
            synchronized (this) {
                mGroupDepth--;
                result = mGroupError;
                if (mGroupDepth == 0) {
                    boolean changed = mGroupSeatsChanged;
                    mGroupSeatsChanged = false;
                    mGroupError = null;
                    if (changed) fireSeatsUpdate();
                }
            }
            complete(callback, result != null ? result : ResultCode.success());
        }
    }

    // ================================================================ messages and commands

    /** Sends a room message of the given type; every member receives it, the sender too. */
    public synchronized void sendRoomMessage(String content, int type, final ZegoSendRoomMessageCallback callback) {
        final ResultCode error = checkRoom();
        if (error != null) {
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSendRoomMessage(error, 0);
                    }
                });
            }
            return;
        }
        final long id = mNextMessageID++;
        final ZegoChatroomMessage message = new ZegoChatroomMessage(id, type, content, mUser.copy(), System.currentTimeMillis());
        mMessages.add(message);
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSendRoomMessage(ResultCode.success(), id);
                }
            });
        }
        postMessages(message);
    }

    /**
     * Sends a command to the given users. The local user receives it when listed; the others are
     * not on this device, so for them the command is only kept (getSentCommands()).
     */
    public synchronized void sendCustomCommand(final String content, ZegoChatroomUser[] users,
                                               final ZegoSendCustomCommandCallback callback) {
        ResultCode error = checkRoom();
        if (error == null && (users == null || users.length == 0)) {
            error = ResultCode.error(ResultCode.ERROR_BAD_ARGUMENT, "no target users");
        }
        if (error != null) {
            final ResultCode e = error;
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSendCustomCommand(e);
                    }
                });
            }
            return;
        }
        List<ZegoChatroomUser> targets = new ArrayList<>();
        boolean toSelf = false;
        for (ZegoChatroomUser u : users) {
            if (u == null) continue;
            targets.add(u.copy());
            if (u.equals(mUser)) toSelf = true;
        }
        final ZegoChatroomUser from = mUser.copy();
        mSentCommands.add(new SentCommand(content, Collections.unmodifiableList(targets), from));
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSendCustomCommand(ResultCode.success());
                }
            });
        }
        if (toSelf) postCommand(content, from);
    }

    /** Extra info of the local user's stream, reported to the room while the user is on a seat. */
    public synchronized void setLiveExtraInfo(String extraInfo) {
        if (mUser == null) return;
        mExtraInfo.put(mUser.userID, extraInfo);
        if (mInRoom) postExtraInfoIfAny(mUser);
    }

    public synchronized String getLiveExtraInfo() {
        return mUser == null ? null : mExtraInfo.get(mUser.userID);
    }

    // ================================================================ local audio settings

    public synchronized void muteMic(boolean mute) {
        // In this stub only the flag and the live status event change; the Zego SDK also stops
        // sending the local microphone's audio.
        mMicMuted = mute;
        if (mInRoom && mUser != null && seatOf(mUser) >= 0) postLiveStatus(mUser);
    }

    public synchronized void muteSpeaker(boolean mute) {
        // In this stub only the flag changes; with the Zego SDK, muting the speaker silences the
        // playback of the other members' streams.
        mSpeakerMuted = mute;
    }

    public synchronized boolean isMicMuted() {
        return mMicMuted;
    }

    public synchronized boolean isSpeakerMuted() {
        return mSpeakerMuted;
    }

    public synchronized void setReconnectTimeoutSec(int seconds) {
        // The value is only stored in this stub; because the room never drops its connection here,
        // no reconnect is ever attempted or timed out, unlike the Zego SDK.
        mReconnectTimeoutSec = seconds;
    }

    public synchronized int getReconnectTimeoutSec() {
        return mReconnectTimeoutSec;
    }

    public synchronized void setVoiceChangeValue(float value) {
        // The value is only stored and read back in this stub; the Zego SDK applies it to the
        // captured voice, changing its pitch.
        mVoiceChangeValue = value;
    }

    public synchronized float getVoiceChangeValue() {
        return mVoiceChangeValue;
    }

    public synchronized void setVirtualStereoAngle(int angle) {
        // The angle is only stored in this stub; no stereo effect is applied to any audio.
        mVirtualStereoAngle = angle;
    }

    public synchronized int getVirtualStereoAngle() {
        return mVirtualStereoAngle;
    }

    /** null turns reverb off. */
    public synchronized void setAudioReverbConfig(ZegoChatroomAudioReverbConfig config) {
        // The config is only stored in this stub; no reverb is applied to the captured voice,
        // unlike the Zego SDK.
        mReverbConfig = config;
    }

    public synchronized ZegoChatroomAudioReverbConfig getAudioReverbConfig() {
        return mReverbConfig;
    }

    public synchronized void setEnableLoopback(boolean enable) {
        // In this stub only the flag changes; with the Zego SDK, loopback plays the local user's
        // own captured voice back to them.
        mLoopback = enable;
    }

    public synchronized boolean isEnableLoopback() {
        return mLoopback;
    }

    /** With it on, joins and leaves of other members are reported (onUserJoin/onUserLeave). */
    public synchronized void setEnableUserStateUpdate(boolean enable) {
        mUserStateUpdate = enable;
    }

    public ZegoMusicPlayer getMusicPlayer() {
        return mMusicPlayer;
    }

    // ================================================================ room state, for inspection

    public synchronized boolean isInRoom() {
        return mInRoom;
    }

    public synchronized String getRoomID() {
        return mRoomID;
    }

    public synchronized String getRoomName() {
        return mRoomName;
    }

    public synchronized ZegoChatroomLiveConfig getLiveConfig() {
        return mLiveConfig;
    }

    public synchronized ZegoChatroomUser getCurrentUser() {
        return mUser;
    }

    public synchronized Context getContext() {
        return mContext;
    }

    public synchronized long getAppID() {
        return mAppID;
    }

    /** Copies of the seats, index 0 first. */
    public synchronized List<ZegoChatroomSeat> getSeats() {
        return snapshotSeats();
    }

    /** The members, the local user first. */
    public synchronized List<ZegoChatroomUser> getUsers() {
        return new ArrayList<>(mUsers.values());
    }

    /** Seat index of user, or -1. */
    public synchronized int getSeatIndexOf(ZegoChatroomUser user) {
        return seatOf(user);
    }

    public synchronized List<ZegoChatroomMessage> getRoomMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized List<SentCommand> getSentCommands() {
        return new ArrayList<>(mSentCommands);
    }

    // ================================================================ other members (remote*)

    /** Other users enter the room. */
    public synchronized void remoteUserJoin(ZegoChatroomUser... users) {
        if (!mInRoom || users == null) return;
        final List<ZegoChatroomUser> joined = new ArrayList<>();
        for (ZegoChatroomUser u : users) {
            if (u == null || isEmpty(u.userID) || mUsers.containsKey(u.userID)) continue;
            ZegoChatroomUser copy = u.copy();
            mUsers.put(copy.userID, copy);
            joined.add(copy.copy());
        }
        if (joined.isEmpty()) return;
        if (mUserStateUpdate) {
            final ZegoChatroomUser[] arr = joined.toArray(new ZegoChatroomUser[0]);
            postIM(new IMEvent() {
                @Override
                public void fire(ZegoChatroomIMCallback cb) {
                    cb.onUserJoin(arr);
                }
            });
        }
        postOnlineCount();
    }

    /** Other users leave the room (and their seats). */
    public synchronized void remoteUserLeave(ZegoChatroomUser... users) {
        if (!mInRoom || users == null) return;
        final List<ZegoChatroomUser> left = new ArrayList<>();
        boolean seatsChanged = false;
        for (ZegoChatroomUser u : users) {
            if (u == null || u.equals(mUser) || !mUsers.containsKey(u.userID)) continue;
            final int from = seatOf(u);
            final ZegoChatroomUser copy = mUsers.remove(u.userID).copy();
            if (from >= 0) {
                freeSeat(from);
                seatsChanged = true;
                postRoom(new RoomEvent() {
                    @Override
                    public void fire(ZegoChatroomCallback cb) {
                        cb.onUserLeaveSeat(copy, from);
                    }
                });
            }
            mExtraInfo.remove(u.userID);
            left.add(copy);
        }
        if (seatsChanged) fireSeatsUpdate();
        if (left.isEmpty()) return;
        if (mUserStateUpdate) {
            final ZegoChatroomUser[] arr = left.toArray(new ZegoChatroomUser[0]);
            postIM(new IMEvent() {
                @Override
                public void fire(ZegoChatroomIMCallback cb) {
                    cb.onUserLeave(arr);
                }
            });
        }
        postOnlineCount();
    }

    /** Another member takes the free seat index. */
    public synchronized ResultCode remoteTakeSeat(ZegoChatroomUser user, int index) {
        ResultCode error = checkRoom();
        if (error == null && (user == null || !mUsers.containsKey(user.userID) || user.equals(mUser))) {
            error = ResultCode.error(ResultCode.ERROR_BAD_ARGUMENT, "not another member of the room: " + user);
        }
        if (error == null) error = checkIndex(index);
        if (error == null) error = checkSeatFree(index);
        if (error == null && seatOf(user) >= 0) {
            error = ResultCode.error(ResultCode.ERROR_ALREADY_ON_SEAT, user.userID + " is already on a seat");
        }
        if (error != null) return error;
        ZegoChatroomUser member = mUsers.get(user.userID);
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.mStatus = ZegoChatroomSeat.STATUS_USED;
        seat.mZegoUser = member;
        fireSeatsUpdate();
        final ZegoChatroomUser copy = member.copy();
        final int to = index;
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserTakeSeat(copy, to);
            }
        });
        postLiveStatus(member);
        return ResultCode.success();
    }

    /** Another member leaves their seat. */
    public synchronized ResultCode remoteLeaveSeat(ZegoChatroomUser user) {
        ResultCode error = checkRoom();
        final int from = error == null && user != null && !user.equals(mUser) ? seatOf(user) : -1;
        if (error == null && from < 0) {
            error = ResultCode.error(ResultCode.ERROR_NOT_ON_SEAT, "not another member on a seat: " + user);
        }
        if (error != null) return error;
        final ZegoChatroomUser copy = mSeats.get(from).mZegoUser.copy();
        freeSeat(from);
        fireSeatsUpdate();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserLeaveSeat(copy, from);
            }
        });
        return ResultCode.success();
    }

    /** Another member sends a room message. */
    public synchronized void remoteRoomMessage(ZegoChatroomUser from, int type, String content) {
        if (!mInRoom || from == null) return;
        ZegoChatroomMessage message = new ZegoChatroomMessage(mNextMessageID++, type, content, from.copy(), System.currentTimeMillis());
        mMessages.add(message);
        postMessages(message);
    }

    /** Another member sends a custom command to the local user. */
    public synchronized void remoteCustomCommand(ZegoChatroomUser from, String content) {
        if (!mInRoom || from == null) return;
        postCommand(content, from.copy());
    }

    /** The sound level measured on a seated member's stream. */
    public synchronized void remoteSoundLevel(ZegoChatroomUser user, final float soundLevel) {
        // Sound levels arrive in this stub only through this call, and never for the local user,
        // whereas the Zego SDK measures each seated stream and reports its level periodically.
        if (!mInRoom || user == null || seatOf(user) < 0) return;
        final ZegoChatroomUser copy = user.copy();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onSoundLevelUpdate(copy, soundLevel);
            }
        });
    }

    /** Another seated member sets the extra info of their stream. */
    public synchronized void remoteLiveExtraInfo(ZegoChatroomUser user, String extraInfo) {
        if (!mInRoom || user == null || !mUsers.containsKey(user.userID)) return;
        mExtraInfo.put(user.userID, extraInfo);
        postExtraInfoIfAny(user);
    }

    // ================================================================ internals

    private interface RoomEvent {
        void fire(ZegoChatroomCallback cb);
    }

    private interface IMEvent {
        void fire(ZegoChatroomIMCallback cb);
    }

    private void post(Runnable r) {
        mMainHandler.post(r);
    }

    private void postRoom(final RoomEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ZegoChatroomCallback cb : mRoomCallbacks) event.fire(cb);
            }
        });
    }

    private void postIM(final IMEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ZegoChatroomIMCallback cb : mIMCallbacks) event.fire(cb);
            }
        });
    }

    private void postLoginEvent(final int event, final int status, final ResultCode code) {
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onLoginEventOccur(event, status, code);
            }
        });
    }

    private void postOnlineCount() {
        final int count = mUsers.size();
        postIM(new IMEvent() {
            @Override
            public void fire(ZegoChatroomIMCallback cb) {
                cb.onOnlineCountUpdate(count);
            }
        });
    }

    private void postMessages(final ZegoChatroomMessage message) {
        postIM(new IMEvent() {
            @Override
            public void fire(ZegoChatroomIMCallback cb) {
                cb.onRecvRoomMessage(new ZegoChatroomMessage[]{message});
            }
        });
    }

    private void postCommand(final String content, final ZegoChatroomUser from) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ZegoChatroomCMDCallback cb : mCMDCallbacks) cb.onRecvCustomCommand(content, from);
            }
        });
    }

    private void postKickOut(final ZegoChatroomUser to, final int from) {
        final ZegoChatroomUser by = mUser.copy();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onUserKickOut(by, to, from);
            }
        });
        postLiveStatusValue(to, 0);
    }

    /** 1 while the user is seated on an unmuted seat (and, for the local user, the mic is on). */
    private void postLiveStatus(ZegoChatroomUser user) {
        int index = seatOf(user);
        int status = 0;
        if (index >= 0 && !mSeats.get(index).isMute) {
            status = user.equals(mUser) && mMicMuted ? 0 : 1;
        }
        postLiveStatusValue(user, status);
    }

    private void postLiveStatusValue(ZegoChatroomUser user, final int status) {
        final ZegoChatroomUser copy = user.copy();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onLiveStatusUpdate(copy, status);
            }
        });
    }

    private void postExtraInfoIfAny(ZegoChatroomUser user) {
        final String info = mExtraInfo.get(user.userID);
        if (info == null || seatOf(user) < 0) return;
        final ZegoChatroomUser copy = user.copy();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                cb.onLiveExtraInfoUpdate(copy, info);
            }
        });
    }

    private void fireSeatsUpdate() {
        if (mGroupDepth > 0) {
            mGroupSeatsChanged = true;
            return;
        }
        final List<ZegoChatroomSeat> snapshot = snapshotSeats();
        postRoom(new RoomEvent() {
            @Override
            public void fire(ZegoChatroomCallback cb) {
                List<ZegoChatroomSeat> copy = new ArrayList<>(snapshot.size());
                for (ZegoChatroomSeat s : snapshot) copy.add(s.copy());
                cb.onSeatsUpdate(copy);
            }
        });
    }

    private List<ZegoChatroomSeat> snapshotSeats() {
        List<ZegoChatroomSeat> list = new ArrayList<>(mSeats.size());
        for (ZegoChatroomSeat s : mSeats) list.add(s.copy());
        return list;
    }

    private void complete(final ZegoSeatUpdateCallback callback, final ResultCode code) {
        if (mGroupDepth > 0 && !code.isSuccess() && mGroupError == null) {
            mGroupError = code;
        }
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onCompletion(code);
            }
        });
    }

    private ResultCode checkRoom() {
        if (mUser == null || isEmpty(mUser.userID)) {
            return ResultCode.error(ResultCode.ERROR_NOT_LOGGED_IN, "setupContext has not been called with a user");
        }
        if (!mInRoom) {
            return ResultCode.error(ResultCode.ERROR_NOT_IN_ROOM, "not in a room");
        }
        return null;
    }

    private ResultCode checkIndex(int index) {
        if (index < 0 || index >= mSeats.size()) {
            return ResultCode.error(ResultCode.ERROR_BAD_INDEX, "no seat " + index + " (seats: " + mSeats.size() + ")");
        }
        return null;
    }

    private ResultCode checkSeatFree(int index) {
        ZegoChatroomSeat seat = mSeats.get(index);
        if (seat.mStatus == ZegoChatroomSeat.STATUS_CLOSED) {
            return ResultCode.error(ResultCode.ERROR_SEAT_CLOSED, "seat " + index + " is closed");
        }
        if (seat.mStatus == ZegoChatroomSeat.STATUS_USED) {
            return ResultCode.error(ResultCode.ERROR_SEAT_TAKEN, "seat " + index + " is taken");
        }
        return null;
    }

    private int seatOf(ZegoChatroomUser user) {
        if (user == null) return -1;
        for (int i = 0; i < mSeats.size(); i++) {
            ZegoChatroomSeat s = mSeats.get(i);
            if (s.mStatus == ZegoChatroomSeat.STATUS_USED && user.equals(s.mZegoUser)) return i;
        }
        return -1;
    }

    private void freeSeat(int index) {
        ZegoChatroomSeat seat = mSeats.get(index);
        seat.mStatus = ZegoChatroomSeat.STATUS_EMPTY;
        seat.mZegoUser = null;
    }

    /** The room's own record of user, added as a member if not one yet (picked up from a queue). */
    private ZegoChatroomUser memberFor(ZegoChatroomUser user) {
        ZegoChatroomUser member = mUsers.get(user.userID);
        if (member == null) {
            member = user.copy();
            mUsers.put(member.userID, member);
            postOnlineCount();
        }
        return member;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
