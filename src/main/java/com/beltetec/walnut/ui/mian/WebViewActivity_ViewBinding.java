/*
 * Ties WebViewActivity's title, refresh layout and WebView fields to views found under a root
 * view, and sends the back-arrow click and the WebView long press to the activity's methods.
 * unbind clears the fields and listeners, and it may run only once.
 */
package com.beltetec.walnut.ui.mian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View webViewView;

  private View backImgView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The WebView is looked up once and serves both the field and the long-click listener.
    view = Utils.findRequiredView(source, R.id.webview, "field 'webView' and method 'onViewLongClick'");
    target.webView = Utils.castView(view, R.id.webview, "field 'webView'", WebView.class);
    webViewView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'doViewOnClick'");
    backImgView = view;
    // ButterKnife's debouncing listener filters out repeated clicks that arrive together before
    // passing one on to doViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, WebViewActivity's null checks on refreshLayout and webView skip their
    // work.
    target.tvTitle = null;
    target.refreshLayout = null;
    target.webView = null;

    webViewView.setOnLongClickListener(null);
    webViewView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
