/*
 * A load-more footer for the SmartRefreshLayout library that inflates a layout with a GIF view and
 * a message text, and changes the text as the refresh layout reports state changes. The refresh
 * layout drives it through onStateChanged, onFinish and setNoMoreData. The shared flag mNoMoreData
 * gates the first two, so once the flag is set, state changes and finish results leave the
 * no-more-data text in place. setNoMoreData also hides the GIF and moves the text from beside the
 * view with id view to the centre, and clearing the flag restores both.
 */
package com.beltetec.walnut.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.beltetec.walnut.R;

import pl.droidsonroids.gif.GifImageView;

public class SmartFooterView extends InternalAbstract implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING;
    public static String REFRESH_FOOTER_RELEASE;
    public static String REFRESH_FOOTER_LOADING;
    public static String REFRESH_FOOTER_REFRESHING;
    public static String REFRESH_FOOTER_FINISH;
    public static String REFRESH_FOOTER_FAILED;
    public static String REFRESH_FOOTER_NOTHING;

    // 界面操作变量 begin
    protected String mTextPulling = "上拉加载更多";
    protected String mTextRelease = "释放立即加载";
    protected String mTextLoading = "正在加载...";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "加载完成";
    protected String mTextFailed = "加载失败";
    protected String mTextNothing = "没有更多数据了";

    /**
     * True while the layout reports that all data has loaded. It changes only through
     * setNoMoreData and is read before every text change and animation start.
     */
    protected boolean mNoMoreData = false;
    private TextView mTitleText; // 文本
    private GifImageView gifImageView;
    // 界面操作变量 end

    public SmartFooterView(Context context) {
        this(context, null);
    }

    public SmartFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children straight to the footer, so
        // findViewById on the returned view finds them.
        View layout = LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
        gifImageView = layout.findViewById(R.id.gif_view);
        mTitleText = layout.findViewById(R.id.tv_msg);
        initViews();
    }

    private void initViews() {
        // The view starts in the pulling state, which matches the default mNoMoreData of false.
        mTitleText.setText(mTextPulling);
        mTitleText.setTextColor(0xff666666);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        // With no more data the base class start is skipped, so nothing animates behind the
        // no-more-data text.
        if (!mNoMoreData) super.onStartAnimator(layout, headerHeight, extendHeight);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The finish text is skipped when there is no more data, so the no-more-data message is
        // not overwritten. The base onFinish still runs either way.
        if (!mNoMoreData) mTitleText.setText(success ? mTextFinish : mTextFailed);
        super.onFinish(layout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    /**
     * 设置没有更多数据时显示的文字
     */
    public SmartFooterView setmTextNothing(String noMoreText) {
        mTextNothing = noMoreText;
        // Adds 1 pixel of extra spacing and a 1.2 multiplier. The new text is not applied to the
        // view here; it only shows the next time setNoMoreData changes the flag to true.
        mTitleText.setLineSpacing(1, 1.2f);
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours pass to the base class only for the FixedBehind spinner style; any other style
        // ignores the call.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    //<editor-fold desc="RefreshFooter">

    //设置数据是否全部加载完毕
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The compare makes repeated calls with the same value no-ops, so the text, GIF visibility
        // and layout rules are rewritten only on a real change.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            // updateViews must run after the flag is stored, because it reads mNoMoreData to pick
            // the layout rule.
            updateViews();
            if (noMoreData) {
                mTitleText.setText(mTextNothing);
                gifImageView.setVisibility(GONE);
            } else {
                mTitleText.setText(mTextPulling);
                gifImageView.setVisibility(VISIBLE);
            }
        }
        // Always returns true, whether or not the flag changed.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!mNoMoreData) {
            // States not listed, including the finish states, leave the current text as it is.
            switch (newState) {
                case None:
                    gifImageView.setVisibility(VISIBLE);
                    // 继续显示上拉文字
                case PullUpToLoad:
                    mTitleText.setText(mTextPulling);
                    break;
                case Loading:
                case LoadReleased:
                    mTitleText.setText(mTextLoading);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(mTextRelease);
                    break;
                case Refreshing:
                    mTitleText.setText(mTextRefreshing);
                    break;
            }
        }
    }
    //</editor-fold>

    private void updateViews() {
        // The cast requires the text's parent in the inflated layout to be a RelativeLayout.
        // Removing the opposite rule before adding the new one keeps the two positions from
        // combining.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        if (mNoMoreData) {
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.view);
        }
    }

}
