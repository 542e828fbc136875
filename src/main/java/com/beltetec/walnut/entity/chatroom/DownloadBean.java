/*
 * A snapshot of one music download, holding a state code and a progress value.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>音乐下载状态
 */
public class DownloadBean {
    private int state;// 下载状态
    private int progress;// 下载进度

    public DownloadBean() {
    }

    /**
     * Sets both values at once. The no-argument constructor leaves both at 0, and no range check
     * is made on progress.
     */
    public DownloadBean(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
