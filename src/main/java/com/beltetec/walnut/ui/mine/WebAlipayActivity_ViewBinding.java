/*
 * Binds a WebAlipayActivity's title text, web view and back button to its layout, and routes
 * back-button clicks to the activity's onViewClick. The one-argument constructor looks the views
 * up in the window's decor view. Each lookup throws if the id is missing or the view has the wrong
 * type. unbind may run only once: it clears the activity's view fields and detaches the click
 * listener, so the views stop referring to the activity.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class WebAlipayActivity_ViewBinding implements Unbinder {
    private WebAlipayActivity target;

    /**
     * Holds the back-button view so unbind can remove its listener later.
     */
    private View view2131296387;

    @UiThread
    public WebAlipayActivity_ViewBinding(WebAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebAlipayActivity_ViewBinding(final WebAlipayActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
        view2131296387 = view;
        // DebouncingOnClickListener ignores a second click that arrives before its pending reset
        // runs, so a rapid double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebAlipayActivity target = this.target;
        // A second unbind throws here rather than failing later on the already-null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.webview = null;

        view2131296387.setOnClickListener(null);
        view2131296387 = null;
    }
}
