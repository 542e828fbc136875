/*
 * Routes WebView callbacks through a few shared paths. Both shouldInterceptRequest overloads ask
 * the subclass hook getWebResourceResponse and fall back to the default loading. Both
 * shouldOverrideUrlLoading overloads reduce to the string version. Both onReceivedError overloads
 * end in showErrorPage, which holds the only loop guard. The class keeps no state, so one instance
 * can serve a WebView for its whole life.
 */
package com.beltetec.walnut.ui.webControl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.beltetec.walnut.api.URLConfig;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.utils.LogUtil;

/**
 * WebView 的 WebViewClient（与 SuperChromeClient 配套）：
 * 页面内的链接都在新的 WebViewActivity 中打开（带上当前页作为 referer），
 * SSL 错误取消加载，主页面加载出错时显示本地错误页 URLConfig.ERROR_PAGE。
 * 子类通过 getWebResourceResponse 可以拦截资源请求（返回 null 表示不拦截）。
 */
public abstract class SuperViewClient extends WebViewClient {

    /**
     * 拦截资源请求
     *
     * @param url 请求地址
     * @return 要替换的资源，null 表示交给 WebView 正常加载
     */
    @Nullable
    protected abstract WebResourceResponse getWebResourceResponse(String url);

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A non-null hook result replaces the network response; null falls through to the
        // WebView's own loading.
        WebResourceResponse response = getWebResourceResponse(url);
        if (response != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request's Uri is turned into a string, so subclasses see the same input from either
        // overload.
        WebResourceResponse response = getWebResourceResponse(request.getUrl().toString());
        if (response != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * 链接跳转：同一地址刷新，其它地址在新的 WebViewActivity 中打开，当前页作为 referer
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false for an empty url lets the WebView handle it itself.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String currentUrl = view.getUrl();
        // For example, a link to the page already shown reloads in place. A different url opens a
        // second WebViewActivity. On the first load currentUrl can be null, and equals then
        // returns false.
        if (url.equals(currentUrl)) {
            view.reload();
        } else {
            Context context = view.getContext();
            WebViewActivity.startInstance(context, url, currentUrl);
        }
        // Returning true in both branches stops this WebView from navigating away on its own.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form is reduced to its url string, so both overloads share one rule.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    /**
     * SSL 证书错误：取消加载
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error ends the load; there is no path that proceeds.
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The code, description and failing url are logged, then the failing url is handed to
        // showErrorPage.
        LogUtil.e("onReceivedError", errorCode + " " + description + " " + failingUrl);
        showErrorPage(view, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // 只处理主页面的错误，子资源（图片、脚本）出错不替换整页
        if (request != null && request.isForMainFrame()) {
            LogUtil.e("onReceivedError", error.getErrorCode() + " " + error.getDescription() + " " + request.getUrl());
            showErrorPage(view, request.getUrl().toString());
        }
    }

    /**
     * 加载本地错误页；错误页自身出错时不再重复加载
     */
    protected void showErrorPage(WebView view, String failingUrl) {
        // Comparing with ERROR_PAGE stops an endless reload when the error page itself fails. A
        // null view is ignored.
        if (view == null || URLConfig.ERROR_PAGE.equals(failingUrl)) {
            return;
        }
        view.loadUrl(URLConfig.ERROR_PAGE);
    }
}
