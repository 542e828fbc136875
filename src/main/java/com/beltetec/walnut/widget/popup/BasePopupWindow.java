/*
 * Wraps the content view from getPopupView() in a focusable, outside-touchable PopupWindow of the
 * given size with a transparent background. It shows the popup centred either on the activity's
 * decor view or in an anchor's window. The constructor asks the subclass hooks for the content,
 * the animation target and the dismiss view in that order, so these hooks run before any subclass
 * field initializer. Every show replays getShowAnimation() on the animation target, and dismiss()
 * does nothing unless the window is showing.
 */
package com.beltetec.walnut.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * 弹窗基类：构造时通过子类的 getPopupView() 取得内容 View 并放进 PopupWindow。
 * 子类提供显示动画（getShowAnimation，作用在 getAnimaView 上）和点击即关闭的 View（getClickToDismissView），
 * 均可为 null。
 */
public abstract class BasePopupWindow implements BasePopup {

    protected Activity mContext;
    protected PopupWindow mPopupWindow;
    /** 弹窗内容 */
    protected View mPopupView;
    /** 执行显示动画的 View */
    protected View mAnimaView;
    /** 点击后关闭弹窗的 View */
    protected View mDismissView;

    public BasePopupWindow(Activity context, int w, int h) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupWindow = new PopupWindow(mPopupView, w, h);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAnimaView = getAnimaView();
        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            // Clicking the dismiss view goes through dismiss(), so it does nothing if the popup is
            // already hidden.
            mDismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * 显示时对 getAnimaView() 执行的动画，null 表示无动画
     */
    protected abstract Animation getShowAnimation();

    /**
     * 点击后关闭弹窗的 View，null 表示没有
     */
    protected abstract View getClickToDismissView();

    /**
     * 按布局 id 生成弹窗内容 View
     */
    public View getPopupViewById(int resId) {
        if (resId != 0) {
            // With a null root, the layout's own root layout_ attributes are not applied; the
            // popup's size comes from the w and h given to the constructor.
            return LayoutInflater.from(mContext).inflate(resId, null);
        }
        return null;
    }

    /**
     * 在屏幕中央显示
     */
    public void showPopupWindow() {
        // Showing over a finishing activity is skipped, and so is the animation.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        startShowAnimation();
    }

    /**
     * 在 anchorView 所在窗口的中央显示
     */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        mPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        startShowAnimation();
    }

    private void startShowAnimation() {
        Animation animation = getShowAnimation();
        if (animation != null && mAnimaView != null) {
            // Clearing first restarts the animation from its beginning when the popup is shown
            // again while the animation still runs.
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }
}
