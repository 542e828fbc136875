/*
 * Receives notice from the page's JavaScript bridge that a video has ended.
 */
package com.beltetec.walnut.ui.webControl;

public interface IJSApiCallBack {

    //视频播放完毕
    void onJSVideoEnd();
}
