/*
 * A WebChromeClient base that lets page scripts call into the app through prompt(). It also plays
 * HTML5 video fullscreen by moving the player view into a container supplied by the activity, and
 * hands file-chooser requests to a listener. For a prompt, the message is an event name and
 * parseMessage's result becomes prompt()'s return value, unless that result equals a sentinel; in
 * that case the prompt stays open for backJsPromptResult. onShowCustomView sets the fullscreen
 * state and onHideCustomView clears it; the end of a video also calls onHideCustomView. Subclasses
 * supply noRefresh and refreshPage.
 */
package com.beltetec.walnut.ui.webControl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.utils.LogUtil;

public abstract class SuperChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener{
    /**
     * The latest prompt result; each new prompt replaces it, so backJsPromptResult can only answer
     * the most recent one.
     */
    private JsPromptResult jsPromptResult;
    /**
     * When parseMessage returns exactly this string, onJsPrompt leaves the prompt unconfirmed and
     * the page waits for backJsPromptResult.
     */
    private final String waitJsPromptResult = "SuperChromeClient";//promt默认返回值，不对jsapi界面返回任何信息
    //全屏播放数据
    private View activityNonVideoView;//全屏播放时隐藏View
    private ViewGroup activityVideoView;//全屏播放容器
    private View loadingView;//加载layout
    private FrameLayout videoViewContainer;//视频容器
    private CustomViewCallback videoViewCallback;//自定义WebChromeClient回调
    private Activity activity;
    private WebView webView;
    private FileChooserCallBack mFileChooserListener;

    //是否为全屏--->false
    private boolean isVideoFullscreen = false;

    private ToggledFullscreenCallback toggledFullscreenCallback;





    /**
     * 全屏播放配置
     *
     * @param activityNonVideoView activityNonVideoView
     * @param activityVideoView    activityVideoView
     * @param loadingView          加载视频显示的View
     * @param webView              显示webView的webView
     */
    public SuperChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, WebView webView) {
        // Sets up fullscreen playback only; activity stays null, so the recharge action has no
        // activity to start from.
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    /**
     * Leaves the fullscreen views null, so onShowCustomView does nothing for clients built this
     * way.
     */
    public SuperChromeClient(Activity activity) {
        this.activity = activity;
    }


    public void setOpenFileChooserCallBack(FileChooserCallBack fileChooserListener) {
        mFileChooserListener = fileChooserListener;
    }

    /**
     * The single-argument form uses an empty accept type. All overloads reach the two-argument
     * form, which forwards to the listener; the capture hint is dropped.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (mFileChooserListener != null) {
            mFileChooserListener.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        this.openFileChooser( uploadMsg, acceptType);
    }

    /**
     * For Android 5.0+
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returns true whether or not a listener is set, which tells the WebView the chooser is
        // handled here. The filePathCallback must then be completed by the listener.
        if (mFileChooserListener != null) {
            mFileChooserListener.showFileChooserCallBack(filePathCallback, fileChooserParams);
        }
        return true;
    }



    /**
     * js参数配置
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        LogUtil.e("onJsPrompt==" + message + ",defaultValue==" + defaultValue);
        // Stored before parsing, so a sentinel reply can be confirmed later through
        // backJsPromptResult.
        jsPromptResult = result;
        String value = parseMessage(message, defaultValue);
        // The confirmed string is what prompt() returns in the page. For example, prompt("getId")
        // yields the current user's code, or "" with no user; "recharge" opens the recharge screen
        // and yields "".
        if (!waitJsPromptResult.equals(value)) {
            result.confirm(value);
        }
        // Returning true stops the WebView from showing its own prompt dialog.
        return true;
    }

    /**
     * Confirms the stored prompt with any value, for replies that are ready only after onJsPrompt
     * has returned.
     */
    public void backJsPromptResult(String value){
        if (jsPromptResult!=null){
            jsPromptResult.confirm(value);
        }
    }

    /**
     * JS触发APP事件
     */
    public String parseMessage(String event,String data){
        // Unknown events, recharge and failures all return this empty string.
        String will = "";
        try {
            if (JsPromptAction.RECHARGE.equals(event)){
                // Uses the activity from the Activity constructor; both extra arguments are passed
                // as null.
                InvestMoneyActivity.startInstance(activity, null, null);
            }else if (JsPromptAction.GETUSERID.equals(event)){
                UserInfo currentUser = CacheCenter.getCurrentUser();
                if (currentUser != null) {
                    will = String.valueOf(currentUser.getUserCode());
                }
            }
        } catch (Exception e){
            // Any exception from either action is only printed, and the empty default is returned.
            e.printStackTrace();
        }
        return will;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtil.e("onPrepared");
        // The loading view shown by getVideoLoadingProgressView is hidden once the VideoView is
        // ready to play.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.e("onComletion");
        // Finishing a video leaves fullscreen the same way the WebView would.
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer call onCompletion next, so a playback error also
        // leaves fullscreen.
        return false;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        LogUtil.e("onShowCustomView");
        // Only a FrameLayout custom view is handled, and only when both fullscreen views were
        // given; otherwise no state changes and the toggle callback is not called.
        if (view instanceof FrameLayout && activityNonVideoView != null && activityVideoView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The focused child shows which kind of player the WebView created: a native VideoView
            // or a SurfaceView for HTML5 video.
            View focusedChild = frameLayout.getFocusedChild();
            this.isVideoFullscreen = true;
            this.videoViewContainer = frameLayout;
            this.videoViewCallback = callback;
            // The page is made invisible rather than removed, so it keeps its layout while the
            // video covers the container.
            activityNonVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.addView(videoViewContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activityVideoView.setVisibility(View.VISIBLE);
            // A native VideoView reports prepared, completion and error straight to this client.
            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            } else {
                // Otherwise the end of playback can only be seen from the page, so a script is
                // injected; this needs JavaScript to be enabled.
                if (webView != null && webView.getSettings().getJavaScriptEnabled()){
                    if (focusedChild instanceof SurfaceView) {
                        // 注入js，视频播放结束时回调JSApi.notifyVideoEnd()
                        String jsCallback = "javascript:"
                                + "var _ytrp_html5_video_last;"
                                + "var _ytrp_html5_video = document.getElementsByTagName('video')[0];"
                                + "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {"
                                + "_ytrp_html5_video_last = _ytrp_html5_video;"
                                + "function _ytrp_html5_video_ended() {"
                                + "JSApi.notifyVideoEnd();"
                                + "}" + "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);"
                                + "}";
                        // The script hooks the first video element's ended event to call
                        // JSApi.notifyVideoEnd, which is SuperJSApi.notifyVideoEnd when that
                        // object is exposed under that name. The stored last element stops a
                        // repeat injection from adding a second listener to the same element.
                        webView.loadUrl(jsCallback);
                    }
                }
            }
            // Called with true only after the container has taken the video view.
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(true);
            }
        }
    }

    /**
     * The requested orientation is ignored; this handles the same cases as the two-argument form.
     */
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        this.onShowCustomView(view, callback);
    }

    public void onHideCustomView() {
        LogUtil.e("onHideCustomView");
        // The flag check makes repeat calls do nothing, for example a completion followed by the
        // WebView's own hide request.
        synchronized(this) {
            if (isVideoFullscreen) {
                //重新隐藏自定义View容器
                this.activityVideoView.setVisibility(View.INVISIBLE);
                //从自定义View容器中移除自定义View（视频View）
                this.activityVideoView.removeView(this.videoViewContainer);
                //显示全屏播放时隐藏的View
                this.activityNonVideoView.setVisibility(View.VISIBLE);

                //如果webChromeClient中的自定义视图回调非空，调用onCustomViewHidden()方法
                if (this.videoViewCallback != null && !this.videoViewCallback.getClass().getName().contains(".chromium.")) {
                    // onCustomViewHidden is called only for callback classes whose name lacks
                    // ".chromium.".
                    this.videoViewCallback.onCustomViewHidden();
                }
                //设置全屏状态为否
                isVideoFullscreen = false;
                // Cleared so the next onShowCustomView starts without an old container or
                // callback.
                this.videoViewContainer = null;
                this.videoViewCallback = null;
                if (this.toggledFullscreenCallback != null) {
                    this.toggledFullscreenCallback.toggledFullscreen(false);
                }
            }
        }
    }

    /**
     * Shows and returns the loading view when one was given, otherwise the platform default. Only
     * the VideoView path hides it again, through onPrepared.
     */
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    /**
     * True from a handled onShowCustomView until the next onHideCustomView.
     */
    public boolean isVideoFullscreen() {
        return this.isVideoFullscreen;
    }

    /**
     * This and the following overrides only pass through to WebChromeClient; onJsAlert also logs
     * the message first.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.e("onJsAlert==" + message + "jsResult==" + result);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public abstract void noRefresh(boolean noRefresh);

    public abstract void refreshPage();

    /**
     * Called with true after entering fullscreen and false after leaving it.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * The first method gets the single-Uri callback from the openFileChooser overloads, the second
     * the Uri-array callback from onShowFileChooser. Each callback should receive a value, even
     * null on cancel, so the page can finish the request.
     */
    public interface FileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams);
    }
}
