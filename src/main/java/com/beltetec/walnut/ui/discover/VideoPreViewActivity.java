/*
 * Plays one remote video full-screen. initData reads the video URL and cover from the launching
 * intent, closes the screen at once if the URL is empty, and loads the cover. It then registers
 * prepared and error listeners before setting the URI. A tap on the video toggles pause and play,
 * playback pauses when the activity goes to the background, and it is stopped on destroy.
 */
package com.beltetec.walnut.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * 视频预览: plays the "videoUrl" extra, showing the "videoCover" extra until the video starts.
 * Both are full URLs already.
 */
public class VideoPreViewActivity extends BaseActivity {
    /**
     * Extra keys. Callers put them into the intent given to startInstance, whose extras are copied
     * into the launch intent.
     */
    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_COVER = "videoCover";

    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.iv_cover)
    SimpleDraweeView mIvCover;

    /**
     * @param intent carries "videoUrl" and "videoCover"
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, VideoPreViewActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Left empty because nothing in this activity is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String videoUrl = getIntent().getStringExtra(VIDEO_URL);
        String videoCover = getIntent().getStringExtra(VIDEO_COVER);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. In either case
        // a toast is shown and the screen closes.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast(this, "视频地址无效");
            finish();
            return;
        }
        // The cover is optional. Without it nothing is loaded, and playback still goes ahead.
        if (!TextUtils.isEmpty(videoCover)) {
            FrescoUtil.setImageUrl(mIvCover, videoCover);
        }
        // The cover hides once the first frame is ready.
        mVideoView.setOnPreparedListener(mp -> {
            mIvCover.setVisibility(View.GONE);
            // Playback starts automatically once the player is prepared. Taps only toggle it after
            // that.
            mVideoView.start();
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showToast(this, "视频播放失败");
            // Returning true marks the error as handled, so VideoView does not show its own error
            // dialog as well as this toast.
            return true;
        });
        mVideoView.setVideoURI(Uri.parse(videoUrl));
    }

    @OnClick({R.id.back_img, R.id.video_view})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.video_view) {
            // 点击暂停/继续播放
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback does not resume by itself when the screen comes back. A tap on the video
        // restarts it.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before the base class unbinds the view fields.
        if (mVideoView != null) {
            // stopPlayback also releases the player, not just the current playback.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
