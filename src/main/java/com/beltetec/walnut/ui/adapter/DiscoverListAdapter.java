/*
 * Binds shared posts for the discover feed. Type 2 posts load their cover into the image view and
 * show a clickable iv_cover overlay; other types load the post's file into the same view. Taps on
 * the avatar, image, like count, more button and the type 2 overlay go to the base adapter's item
 * child-click handling, so the hosting screen tells them apart by view id. The like icon follows
 * isLiked, and online users show "在线" in place of their last online time.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.discover.UserSharingListInfo;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.UserInfoUtils;

import java.util.List;

/**
 * 发现列表界面
 */
public class DiscoverListAdapter extends SuperBaseAdapter<UserSharingListInfo> {
    private Activity activity;
    private int pageType;


    public DiscoverListAdapter(Activity activity, List<UserSharingListInfo> datas, int pageType) {
        super(activity, datas);
        this.activity = activity;
        this.pageType = pageType;
    }


    @Override
    protected int getItemViewLayoutId(int position, UserSharingListInfo item) {
        return R.layout.item_discover_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserSharingListInfo item, final int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) viewHolder.getView(R.id.sv_head), ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);
        SimpleDraweeView sv_img = (SimpleDraweeView) viewHolder.getView(R.id.sv_share_img);
        // Visibility is set on every bind, including hiding the overlay for other types, so
        // recycling cannot leave a stale overlay.
        viewHolder.setVisible(R.id.iv_cover, item.getType() == 2);
        if (item.getType() == 2) {
            FrescoUtil.setImageUrl(sv_img, ImageUrlConfig.getGlobalUrl(item.getCover()), 600, 300);
            // Attached only for type 2; on other rows iv_cover is hidden, so it cannot receive
            // taps.
            viewHolder.setOnClickListener(R.id.iv_cover, new OnItemChildClickListener());
        } else
            FrescoUtil.setImageUrl(sv_img, ImageUrlConfig.getGlobalUrl(item.getFile()), 600, 300);

        viewHolder.setText(R.id.tv_user_name, item.getNickname());
        UserInfoUtils.setUserAgeView((TextView) viewHolder.getView(R.id.tv_age), activity,
                item.getSex(), item.getAge());
        UserInfoUtils.setUserVipLevel((TextView) viewHolder.getView(R.id.tv_level_type), item.getVipLevel());
        // Online users see the literal "在线"; offline users see the value of getLast_online_time.
        viewHolder.setText(R.id.tv_status, item.isOnline() ? "在线" : item.getLast_online_time());
        viewHolder.setText(R.id.tv_message, item.getText());
        TextView tv_praise = (TextView) viewHolder.getView(R.id.tv_praise);
        tv_praise.setText(String.valueOf(item.getLikes()));
        // icon_support2 is used when the post is liked, and icon_support1 otherwise.
        Drawable drawable = activity.getResources().getDrawable(item.isLiked() ? R.drawable.icon_support2 : R.drawable.icon_support1);
        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set first
        // or the icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_praise.setCompoundDrawables(drawable, null, null, null);
        viewHolder.setOnClickListener(R.id.sv_head, new OnItemChildClickListener());
        viewHolder.setOnClickListener(R.id.tv_praise, new OnItemChildClickListener());
        viewHolder.setOnClickListener(R.id.iv_more, new OnItemChildClickListener());
        viewHolder.setOnClickListener(R.id.sv_share_img, new OnItemChildClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, UserSharingListInfo item, int position) {

    }

}
