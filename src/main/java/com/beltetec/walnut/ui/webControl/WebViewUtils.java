/*
 * Offers stateless static helpers for WebViews. settingWebView sets JavaScript, storage, layout,
 * cache and cookie acceptance. The cookie helpers act on the process-wide CookieManager and flush
 * after each change. The lifecycle helpers are meant to follow the host's resume, pause and
 * destroy in that order. pauseTimers and resumeTimers affect every WebView in the process, not
 * only the one passed in.
 */
package com.beltetec.walnut.ui.webControl;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的通用设置、Cookie 和生命周期处理
 */
public class WebViewUtils {

    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private WebViewUtils() {
    }

    /**
     * 通用设置：开启 JS、DOM 存储、自适应屏幕、允许混合内容、不缓存
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void settingWebView(WebView webView) {
        // A null WebView is ignored instead of failing on getSettings.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        // Together with wide viewport, this scales a wide page down so it fits the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed content mode and third-party cookies exist only from Lollipop on, so older devices
        // keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * 清除某个域名下的 Cookie（把已有的每个 Cookie 设为过期）
     */
    public static void clearWebViewCookie(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // getCookie returns all cookies for the url as one string, such as "a=1; b=2", or null
        // when there are none.
        String cookies = cookieManager.getCookie(domain);
        if (TextUtils.isEmpty(cookies)) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            // For example, " sid=abc" is trimmed and split into "sid" and "abc". The limit of 2
            // keeps any further "=" in the value, and only the name is used.
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length > 0 && !TextUtils.isEmpty(pair[0])) {
                // Setting the name to an empty value with an expiry already in the past makes
                // CookieManager drop that cookie.
                cookieManager.setCookie(domain, pair[0] + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        flushCookie();
    }

    /**
     * 给域名设置一条 Cookie（"name=value" 形式）
     */
    public static void setWebViewCookie(WebView webView, String domain, String cookie) {
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(cookie)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Acceptance is switched on here as well, so this works even if settingWebView has not
        // run.
        cookieManager.setAcceptCookie(true);
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // The cookie string is stored as given for the domain; its format is not checked.
        cookieManager.setCookie(domain, cookie);
        flushCookie();
    }

    private static void flushCookie() {
        // flush writes the in-memory cookies to storage and exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }
    }

    public static void webViewOnResume(WebView webView) {
        if (webView != null) {
            webView.onResume();
            // resumeTimers restarts JavaScript timers for all WebViews in the process, undoing
            // webViewOnPause.
            webView.resumeTimers();
        }
    }

    public static void webViewOnPause(WebView webView) {
        if (webView != null) {
            webView.onPause();
            // pauseTimers halts timers for every WebView in the process, not just this one.
            webView.pauseTimers();
        }
    }

    /**
     * 页面销毁：从父布局移除并释放 WebView
     */
    public static void webViewOnDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading is stopped first, so no callbacks from a page load arrive while the view is torn
        // down.
        webView.stopLoading();
        // The view is detached from its parent before destroy; a destroyed WebView left in the
        // view tree could still be drawn or measured.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // The page is replaced with a blank one, so its scripts and content stop before destroy.
        webView.loadUrl("about:blank");
        webView.removeAllViews();
        // After destroy the WebView must not be used again.
        webView.destroy();
    }
}
