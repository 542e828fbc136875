/*
 * Connects VideoPreViewActivity to its layout. The constructor finds the video view, the cover
 * image and the back button in the source view and stores the first two in the activity's fields.
 * Clicks on the video view and the back button go to the activity's onViewClick. The two clickable
 * views are also kept here so unbind can remove their listeners. Binding needs the content view to
 * be set already, and unbind may run only once.
 */
package com.beltetec.walnut.ui.discover;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ButterKnife binding of VideoPreViewActivity: 2 view field(s); the video view and back_img are click targets.
 */
public class VideoPreViewActivity_ViewBinding implements Unbinder {
  private VideoPreViewActivity target;

  private View backImgView;

  private View videoViewView;

  @UiThread
  public VideoPreViewActivity_ViewBinding(VideoPreViewActivity target) {
    // This form binds against the window's decor view, so setContentView must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreViewActivity_ViewBinding(final VideoPreViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception whose message names the field and the method, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'mVideoView' and method 'onViewClick'");
    target.mVideoView = Utils.castView(view, R.id.video_view, "field 'mVideoView'", VideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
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
    VideoPreViewActivity target = this.target;
    // Because target is cleared on the first call, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvCover = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
  }
}
