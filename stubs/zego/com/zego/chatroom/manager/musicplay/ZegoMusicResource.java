/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): one track for ZegoMusicPlayer, a URL or
 * local file path and a display name.
 */
package com.zego.chatroom.manager.musicplay;

public class ZegoMusicResource {
    private final String mUrl;
    private final String mName;

    public ZegoMusicResource(String url, String name) {
        this.mUrl = url;
        this.mName = name;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "ZegoMusicResource{url='" + mUrl + "', name='" + mName + "'}";
    }
}
