/*
 * Loads the image at the url extra into one ImageView with Glide and wires two buttons. onCreate
 * stores the url in mUrl, which onClick later returns. The send branch also copies the caller's
 * preview-type extra into the result, so the caller gets back both values it passed in.
 */
package com.beltetec.walnut.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.beltetec.walnut.R;

/**
 * 最近图片预览: shows the picture in the "url" extra. 发送 returns RESULT_OK with the same "url" to
 * the caller (RencentPicturePopWindow.REQUEST_PICTURE); back returns RESULT_CANCELED.
 */
public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_URL = "url";
    /**
     * Not used in onCreate; it is only echoed back in the send result.
     */
    public static final String EXTRA_PREVIEW_TYPE = "image_preview_type";

    /**
     * Set once in onCreate. It is never empty when onClick runs, because an empty url finishes the
     * activity before any listener is attached.
     */
    private String mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        // Without a picture there is nothing to preview or send.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        ImageView ivPreview = findViewById(R.id.iv_preview);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is dropped
        // when the activity is destroyed.
        Glide.with(this).load(mUrl).into(ivPreview);
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            // No setResult call happens on this path, so the caller receives RESULT_CANCELED.
            finish();
        } else if (id == R.id.tv_send) {
            Intent data = new Intent();
            data.putExtra(EXTRA_URL, mUrl);
            // If the caller passed preview type 2, the result carries 2; without the extra it
            // carries 0.
            data.putExtra(EXTRA_PREVIEW_TYPE, getIntent().getIntExtra(EXTRA_PREVIEW_TYPE, 0));
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
