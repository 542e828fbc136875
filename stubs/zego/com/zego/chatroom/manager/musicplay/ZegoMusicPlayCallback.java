/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): events of ZegoMusicPlayer, called on the
 * main thread. state in onMusicPlayStateChange is one of ZegoMusicPlayer.STATE_*.
 */
package com.zego.chatroom.manager.musicplay;

import com.zego.chatroom.manager.entity.ResultCode;

public interface ZegoMusicPlayCallback {
    /** Asked before a track starts; false skips it. */
    boolean shouldPlayMusicResource(ZegoMusicResource resource);

    void onMusicPlayStateChange(ZegoMusicResource resource, int state, ResultCode status);

    void onMusicBufferStateChange(boolean isBuffering);

    void onMusicSeekTo(long currentTime);

    void onSoundEffectStart(ZegoMusicResource resource);
}
