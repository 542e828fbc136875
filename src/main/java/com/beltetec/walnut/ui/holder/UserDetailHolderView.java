/*
 * Serves as a banner page holder for a user's photo album: each page shows a still image, and
 * entries flagged as video also show a cover icon whose click opens the video preview screen with
 * the video URL and cover URL as extras. createView inflates the layout and keeps both child views
 * in fields, which UpdateUI then fills, so createView must come first.
 */
package com.beltetec.walnut.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.ui.discover.VideoPreViewActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.banner.Holder;

public class UserDetailHolderView implements Holder<AppUserInfoDetail.PhotoAlbumBean> {
    private SimpleDraweeView mDraweeView;
    private ImageView icCover;
    private Activity activity;

    /**
     * The Activity kept here, not the Context given to UpdateUI, is what the click handler passes
     * to VideoPreViewActivity.startInstance.
     */
    public UserDetailHolderView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the item's root gets no layout parameters from a
        // parent at inflate time.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_user_detail_top_banner, null);
        mDraweeView = contentView.findViewById(R.id.sv_head);
        icCover = contentView.findViewById(R.id.iv_cover);
        return contentView;
    }

    @Override
    public void UpdateUI(Context context, int position, AppUserInfoDetail.PhotoAlbumBean data) {
        // The cover icon is visible only for video entries; GONE hides it and frees its space for
        // other entries.
        icCover.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        String picUrl = ImageUrlConfig.getGlobalUrl(data.getFile());
        FrescoUtil.setImageUrlBuyRoundCorner(context, mDraweeView, picUrl, R.drawable.default_rectangle, 0);
        if (data.isVideo()) {
            icCover.setOnClickListener(v -> {
                // Both URLs are resolved when the icon is clicked, from the entry captured at bind
                // time; the cover is the same image the page shows.
                String videoUrl = ImageUrlConfig.getGlobalUrl(data.getVideoFile());
                String videoCover = ImageUrlConfig.getGlobalUrl(data.getFile());

                Intent intent = new Intent();
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("videoCover", videoCover);
                VideoPreViewActivity.startInstance(activity, intent);
            });
        }
    }
}
