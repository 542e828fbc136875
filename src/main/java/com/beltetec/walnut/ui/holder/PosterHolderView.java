/*
 * Serves as a banner page holder for advertisement entries: createView builds one SimpleDraweeView
 * and keeps it in a field, and UpdateUI loads each entry's image into that same view, so
 * createView must run before UpdateUI.
 */
package com.beltetec.walnut.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.ListAdvBean;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.banner.Holder;

public class PosterHolderView implements Holder<ListAdvBean> {
    private SimpleDraweeView mDraweeView;
    private int width = 600;
    private int height = 400;

    public void setPicSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        mDraweeView = new SimpleDraweeView(context);
        // FIT_XY stretches the image to the view's bounds in both directions, ignoring its aspect
        // ratio.
        mDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, ListAdvBean data) {
        // The entry's stored image path is resolved to a full URL before FrescoUtil loads it into
        // the view made in createView.
        String picUrl = ImageUrlConfig.getGlobalUrl(data.getImageUrl());
        FrescoUtil.setImageUrlBuyRoundCorner(context, mDraweeView, picUrl, R.drawable.default_rectangle, 0);
    }
}
