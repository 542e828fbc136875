/*
 * One song record, used both for online listings and for locally saved download entries through
 * LitePalSupport.
 */
package com.beltetec.walnut.entity.chatroom;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>音乐（线上列表与本地下载记录）
 */
public class UserMusic extends LitePalSupport {
    /**
     * The song id is distinct from the database row id that LitePalSupport tracks.
     */
    private int musicId;// 音乐ID
    private String name;// 歌名
    private String player;// 演唱者
    /**
     * file holds the remote address and localPath the saved copy; localPath stays null until a
     * path is set.
     */
    private String file;// 文件地址
    private String localPath;// 本地路径
    /**
     * This flag is a stored field, so the playlist choice is written to the database whenever the
     * record is saved after the flag changes.
     */
    private boolean select;// 是否加入播放列表

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
