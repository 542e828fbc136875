/*
 * Shows a small thumbnail of an image near the bottom-right corner of the screen. Tapping it opens
 * ImagePreviewActivity for that image and closes the popup. Callers set the image with
 * setIvPicture before showing the popup, so that the tap has a URI to pass on.
 */
package com.beltetec.walnut.im.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.PopupWindow;

import com.beltetec.walnut.R;
import com.beltetec.walnut.im.ui.ImagePreviewActivity;

public class RencentPicturePopWindow extends PopupWindow implements
		View.OnClickListener {
	private Activity activity;
	private View contentView;
	private ImageView ivPicture;
	private String mUri;
	public static final int REQUEST_PICTURE = 0x8901;

	@SuppressLint("InflateParams")
	public RencentPicturePopWindow(Activity context) {
		this.activity = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.recent_picture_popup, null);
		contentView.setOnClickListener(this);
		ivPicture = (ImageView) contentView.findViewById(R.id.iv_picture);
		
		setContentView(contentView);
		setWidth(dp2px(100));
		setHeight(dp2px(143));
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setAnimationStyle(R.style.AnimationMainTitleMore);
	}
	
	/**
	 * The URI is kept in mUri for onClick. Uri.parse throws on a null string, so uri must be
	 * non-null.
	 */
	public void setIvPicture(String uri){
		mUri = uri;
		ivPicture.setScaleType(ScaleType.CENTER_CROP);
		ivPicture.setImageURI(Uri.parse(uri));
	}

	public void showPopupWindow(int left) {
		// Because of the BOTTOM|RIGHT gravity, x is measured in from the right edge and y up from
		// the bottom. The left argument therefore lifts the popup, with 4dp added to it.
		showAtLocation(contentView, Gravity.BOTTOM | Gravity.RIGHT, dp2px(8),
				left + dp2px(4));
	}

	private int dp2px(int dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 100dp at density
		// 2.0 gives 200.5, which becomes 200.
		return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5F);
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, ImagePreviewActivity.class);
		i.putExtra("url", mUri);
		i.putExtra("image_preview_type", 4642);
		// The result comes back to the activity's onActivityResult under REQUEST_PICTURE.
		activity.startActivityForResult(i, REQUEST_PICTURE);
		dismiss();
	}
}
