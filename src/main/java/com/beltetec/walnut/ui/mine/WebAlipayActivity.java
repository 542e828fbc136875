/*
 * Hosts a web page loaded from the "url" extra and returns RESULT_OK to its caller when a
 * certification flow ends. Links the page opens stay inside the view, except links containing
 * "platformapi/startapp", which become an intent for the app named on the intent and are started
 * for result. The end is detected in two ways: that app's result for request 101 arrives, or the
 * activity receives a data URI containing "certity", which parseIntent checks both at start and in
 * onNewIntent. Callers launch it through startInstance and read the result code.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

public class WebAlipayActivity extends BaseActivity {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webview;

    public static final String URL = "url";

    /**
     * Launches for result under the caller's request code, copying the given intent's extras when
     * it is not null.
     */
    public static void startInstance(Activity activity, Intent intent, int code) {
        Intent it = new Intent(activity, WebAlipayActivity.class);
        if (intent != null) {
            it.putExtras(intent);
        }
        activity.startActivityForResult(it, code);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_alipay;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so parseIntent reads the new data URI
        // instead of the one the activity started with.
        setIntent(intent);
        parseIntent();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("支付宝");

        String url = getIntent().getStringExtra(URL);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // Caching is off, so each load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.contains("platformapi/startapp")) {  // 如果是唤起支付宝，就启动支付宝
                    try {
                        Intent intent;
                        Uri.parse(url);
                        // The link is parsed as an intent: URI. Clearing the component and the
                        // selector and setting the package limits the launch to that one app, with
                        // the BROWSABLE category added. If parsing or launching throws, for
                        // example when the app is not installed, the error is only printed and the
                        // page stays.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setPackage("com.eg.android.AlipayGphone");
                        startActivityForResult(intent, 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        // An empty or missing url leaves the view blank, and parseIntent still runs.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }

        parseIntent();

    }

    /**
     * 解析uri
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = intent.getScheme();
            String host = uri.getHost();
            String path = intent.getDataString();
            LogUtil.e("uri:" + uri + ",scheme:" + scheme);
            String query = uri.getQueryParameter("query");
            LogUtil.e("外部跳转：host==" + host + "<-->query==" + query);

            LogUtil.e("query==" + query + ",path=" + path);
            // Only the full data string decides the outcome; the host and query above are only
            // logged.
            if (!TextUtils.isEmpty(path)) {
                if (path.contains("certity")) {
                    ToastUtils.showToast(getApplicationContext(), "认证通过");
                    // The result is set before finish, so the caller's onActivityResult sees
                    // RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 101 counts as done, whatever resultCode the other app returned,
        // and the caller gets RESULT_OK either way.
        if (requestCode == 101) {
            LogUtil.e("认证返回...");
            setResult(RESULT_OK);
            finish();
        }
    }
}
