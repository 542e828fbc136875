/*
 * Binds user search results into item_search_result rows: avatar from the global image URL,
 * nickname and signature. The age and sex badge and the VIP level text are formatted by
 * UserInfoUtils.
 */
package com.beltetec.walnut.ui.plaza.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.UserInfoUtils;

import java.util.List;

public class SearResultUsersAdapter extends SuperBaseAdapter<AppUserInfoBasic>{

    /**
     * Kept from the constructor because the age badge helper needs an Activity.
     */
    private Activity activity;
    public SearResultUsersAdapter(Activity context, List<AppUserInfoBasic> datas) {
        super(context, datas);
        activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {
        String globalUrl = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        // No target size is passed here, unlike the room adapter's 300 by 300 request.
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), globalUrl);
        // Sex and age are passed together so the helper can style one badge from both.
        UserInfoUtils.setUserAgeView((TextView) holder.getView(R.id.tv_age), activity, item.getSex(), item.getAge());
        UserInfoUtils.setUserVipLevel((TextView) holder.getView(R.id.tv_level_type), item.getVipLevel());
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_signature, item.getSignature());
    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_search_result;
    }
}
