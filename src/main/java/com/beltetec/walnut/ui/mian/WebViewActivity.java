/*
 * Shows one web page in a WebView with pull-to-refresh, a title bar that follows the page title,
 * and back handling that walks the WebView history before closing. initData reads the target URL
 * from the start intent or from a push payload, wires the refresh layout and the page and chrome
 * clients, then loads the page through loadUrl. Every link the page follows opens in a new
 * instance of this activity, with the current page passed as originalUrl. A non-empty originalUrl
 * marks such a linked page: it gets a referer header, no JavaScript bridge, and empty answers from
 * parseMessage. A Handler shared by the refresh methods holds a timeout that ends the spinner, and
 * it is cleared on destroy.
 */
package com.beltetec.walnut.ui.mian;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.URLConfig;
import com.beltetec.walnut.entity.PushData;
import com.beltetec.walnut.ui.webControl.SuperChromeClient;
import com.beltetec.walnut.ui.webControl.SuperJSApi;
import com.beltetec.walnut.ui.webControl.SuperViewClient;
import com.beltetec.walnut.ui.webControl.WebViewUtils;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用WebView页面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys, written by startInstance and read back in initData.
     */
    public static final String PAGE_URL = "pageUrl";
    public static final String PAGE_ORIGINAL_URL = "originalUrl";

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private SuperChromeClient superChromeClient;
    private SuperJSApi jsApi;
    /**
     * URL that loadUrl requests; initData takes it from PAGE_URL, or from the push payload when
     * one is present.
     */
    private String mUrl = "";
    /**
     * Null or empty when the app opened this page itself; otherwise it holds the page that linked
     * here.
     */
    private String originalUrl = null;
    /**
     * Created in initData; the null checks in the refresh and destroy paths cover calls made
     * before that.
     */
    private Handler handler;

    public static void startInstance(Context context,
                                     String pageUrl,
                                     String originalUrl) {
        // When ClickUtils.isDoubleClick() reports true, nothing is started and the call is
        // dropped.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PAGE_URL, pageUrl);
        // Put only when non-empty, so passing null or "" both leave getStringExtra returning null,
        // and the new page counts as app-opened.
        if (!TextUtils.isEmpty(originalUrl)) {
            intent.putExtra(PAGE_ORIGINAL_URL, originalUrl);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the clients and the refresh listener, which use the handler when a
        // refresh starts.
        handler = new Handler();
        jsApi = new SuperJSApi(this);
        Intent startIntent = getIntent();
        if (startIntent != null) {
            mUrl = startIntent.getStringExtra(PAGE_URL);
            originalUrl = startIntent.getStringExtra(PAGE_ORIGINAL_URL);
        }
        // A pushData extra is turned into a string and parsed as JSON; its H5 URL replaces the
        // PAGE_URL value, while originalUrl keeps the intent value.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("pushData")!=null){
            PushData pushData = new Gson().fromJson(getIntent().getExtras().get("pushData").toString(), PushData.class);  // 通知透传
            if(pushData!=null){
                mUrl = pushData.getH5();
            }
        }
        // Clients and WebView settings are in place before the bridge is added and the first load
        // starts, so that load already uses them.
        initRefreshView();
        initWebViewClient();
        WebViewUtils.settingWebView(webView);
        // The app's calls answer only a page that the app opens itself, not one a page links to.
        if (TextUtils.isEmpty(originalUrl)) {
            webView.addJavascriptInterface(jsApi, "JSApi");
        }
        loadUrl();
    }

    /**
     * 初始化下拉刷新的布局
     */
    private void initRefreshView() {
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_FF9F00));
        // The pull gesture takes the same path as a refresh the page asks for through refreshPage.
        refreshLayout.setOnRefreshListener(this::onRefreshWebView);
    }

    /**
     * 初始化WebView的WebClient和ChromeClient
     */
    private void initWebViewClient() {
        webView.setWebViewClient(new SuperViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the spinner when a load finishes, which is the normal end of a refresh.
                stopRefresh();
            }

            @Nullable
            @Override
            protected WebResourceResponse getWebResourceResponse(String url) {
                return null;
            }

            /**
             * 链接跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("shouldoverride,url==" + url);
                // Always returns true, so the WebView never navigates by itself. Example: showing
                // A, a link to A reloads this page, while a link to B opens a new activity with
                // pageUrl B and originalUrl A. An empty url does nothing.
                if (!TextUtils.isEmpty(url)) {
                    // This local shadows the mUrl field and holds the page shown now, not the URL
                    // this activity was started with.
                    String mUrl = webView.getUrl();
                    LogUtil.e("mUrl", mUrl);
                    if (mUrl != null && mUrl.equals(url)) {
                        webView.reload();
                    } else {
                        WebViewActivity.startInstance(WebViewActivity.this, url, mUrl);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }
        });
        superChromeClient = new SuperChromeClient(this) {
            @Override
            public void noRefresh(boolean canScroll) {
                if (refreshLayout != null)  //仅可能不ready
                    refreshLayout.setEnabled(canScroll);

            }

            @Override
            public void refreshPage() {
                // A refresh requested by the page runs the same reload and timeout as a pull.
                onRefreshWebView();
            }

            @Override
            public String parseMessage(String event, String data) {
                // App-opened pages use SuperChromeClient's handling; linked pages answer "" to
                // every event.
                return TextUtils.isEmpty(originalUrl) ? super.parseMessage(event, data) : "";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the bar keeps its last text.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        };
        superChromeClient.setOpenFileChooserCallBack(new SuperChromeClient.FileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            }
        });
        webView.setWebChromeClient(superChromeClient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void stopRefresh() {
        // Runs from both onPageFinished and the timeout, so whichever comes second finds nothing
        // refreshing and does nothing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新webview
     */
    private void onRefreshWebView() {
        // On the bundled 404 page, a reload would only reload the error page, so the original mUrl
        // is requested again instead.
        if("file:///android_asset/error/html/404.html".equals(webView.getUrl())){
            loadUrl();
        }else{
            webView.reload();
        }
        if(handler!=null){
            // Drops any earlier timer so repeated refreshes keep one; after 6000 ms the spinner
            // stops even if no load finishes.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::stopRefresh, 6000);
        }
    }

    /**
     * 加载url
     */
    protected void loadUrl() {
        // webView is null once the view binding has been undone.
        if (webView != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (!TextUtils.isEmpty(originalUrl)) {
                extraHeaders.put("referer", originalUrl);
            }
            // Cookies are set before the request goes out, so that first request carries them.
            initCookie();
            webView.loadUrl(mUrl,extraHeaders);
        }
    }

    public void initCookie() {
    }

    private void setCookie(String domain, String cookiestring) {
        // An empty string returns before clearing, so cookies already stored for the domain stay.
        if (TextUtils.isEmpty(cookiestring)) {
            return;
        }
        // "a=1; b=2" becomes "a=1" and "b=2". The domain is cleared once, then each pair is
        // written on its own.
        String[] cookies = cookiestring.split("; ");
        WebViewUtils.clearWebViewCookie(domain);
        for (String cookie : cookies) {
            WebViewUtils.setWebViewCookie(webView, domain, cookie);
        }
    }

    @OnClick({R.id.back_img})
    void doViewOnClick(View view) {
        if (view.getId() == R.id.back_img) {
            // The back arrow first steps back in the page history; it closes the activity only
            // when there is nothing to go back to.
            if (!onPageBack()) {
                finishSelf();
            }
        }
    }

    @OnLongClick({R.id.webview})
    boolean onViewLongClick(View view) {
        if (view.getId() == R.id.webview) {
            // Returning true consumes the long press on the WebView, so the press goes no further.
            return true;
        }
        return false;
    }

    /**
     * 监听键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled. When onPageBack moves back, the event is
        // consumed; otherwise super applies the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (onPageBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回退页面之前的页面
     */
    private boolean onPageBack() {
        // from the error page back leaves: the page below it is the one that failed
        if (TextUtils.isEmpty(webView.getUrl()) || URLConfig.ERROR_PAGE.equals(webView.getUrl())) {
            return false;
        }
        // Returns true only when it moved back one history entry; a false result makes both
        // callers leave the activity instead.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity's pause and resume on to the WebView through WebViewUtils.
        WebViewUtils.webViewOnResume(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebViewUtils.webViewOnPause(webView);
    }

    public void finishSelf() {
        // Hides the soft keyboard before the activity closes.
        DeviceUtils.closeInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is released first, then the pending timeout is removed, so stopRefresh
        // cannot run after destroy.
        WebViewUtils.webViewOnDestroy(webView);
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
