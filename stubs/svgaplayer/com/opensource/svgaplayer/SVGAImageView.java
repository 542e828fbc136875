/* Stand-in for SVGAPlayer (com.opensource.svgaplayer): the ImageView that plays an
 * SVGADrawable: startAnimation steps through the frames on the main looper at the animation's
 * frame rate, reports onStep / onRepeat, and onFinished after the last loop (loops <= 0: endless). */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGACallback mCallback;
    /**
     * This starts at 1, so a view whose loop count is never set plays once, while the library's
     * default of 0 loops forever.
     */
    private int mLoops = 1;
    private boolean mClearsAfterStop = true;
    private boolean mAnimating;
    private int mFrame;
    private int mLoopsPlayed;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            onFrame();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public int getLoops() {
        return mLoops;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /** Plays the shown SVGADrawable from its first frame; does nothing without one. */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        mHandler.removeCallbacks(mStep);
        mAnimating = true;
        mFrame = 0;
        mLoopsPlayed = 0;
        drawable.setCleared(false);
        drawable.setCurrentFrame(0);
        mHandler.postDelayed(mStep, frameDelay(drawable));
    }

    public void pauseAnimation() {
        if (mAnimating) {
            mHandler.removeCallbacks(mStep);
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        mHandler.removeCallbacks(mStep);
        mAnimating = false;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    private void onFrame() {
        SVGADrawable drawable = svgaDrawable();
        if (!mAnimating || drawable == null) {
            mAnimating = false;
            return;
        }
        int frames = drawable.getVideoItem().getFrames();
        mFrame++;
        if (mFrame < frames) {
            drawable.setCurrentFrame(mFrame);
            if (mCallback != null) {
                mCallback.onStep(mFrame, (mFrame + 1) / (double) frames);
            }
            mHandler.postDelayed(mStep, frameDelay(drawable));
            return;
        }
        // One loop played.
        mLoopsPlayed++;
        if (mLoops > 0 && mLoopsPlayed >= mLoops) {
            mAnimating = false;
            if (mClearsAfterStop) {
                drawable.setCleared(true);
            }
            if (mCallback != null) {
                mCallback.onFinished();
            }
            return;
        }
        mFrame = 0;
        drawable.setCurrentFrame(0);
        if (mCallback != null) {
            mCallback.onRepeat();
        }
        if (mAnimating) {
            mHandler.postDelayed(mStep, frameDelay(drawable));
        }
    }

    /**
     * Frames are timed by Handler posts of whole milliseconds, so 15 fps gives 1000 / 15 = 66 ms,
     * whereas the library drives its frames with a ValueAnimator.
     */
    private static long frameDelay(SVGADrawable drawable) {
        return Math.max(1L, 1000L / drawable.getVideoItem().getFPS());
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(mClearsAfterStop);
    }
}
