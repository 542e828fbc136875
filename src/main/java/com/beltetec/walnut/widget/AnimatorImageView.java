/*
 * Plays a frame animation set as the image while the view is attached and visible, and stops it
 * otherwise. Attach, detach and every setVisibility call go through animator, which stops and then
 * optionally restarts the drawable.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatorImageView extends AppCompatImageView {
    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden does not start; it waits for setVisibility(VISIBLE).
        if (getVisibility() == VISIBLE) {
            animator(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            animator(true);
        } else {
            animator(false);
        }
    }

    /**
     * 停止动画，参数为true时重新开始播放
     */
    public void animator(boolean is) {
        try {
            AnimationDrawable ad = (AnimationDrawable) this.getDrawable();
            if (ad == null)
                return;
            // Stopping first makes start begin again from the first frame rather than being
            // ignored while already running.
            ad.stop();
            if (is)
                ad.start();
        } catch (Exception e) {
            // A drawable that is not an AnimationDrawable fails the cast and is only logged.
            Log.e("AnimatorImageView", e.getMessage());
        }
    }
}
