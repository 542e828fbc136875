/*
 * Lists recently visiting users, binding each AppUserInfoBasic's avatar, nickname, age, VIP level
 * and signature into one row layout.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class RecentVisitListAdapter extends SuperBaseAdapter<AppUserInfoBasic> {
    private Activity activity;

    public RecentVisitListAdapter(Activity activity, List<AppUserInfoBasic> mData) {
        super(activity, mData);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic appUserInfoBasic, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.iv_head), appUserInfoBasic.getAvatar());
        holder.setText(R.id.tv_user_name, appUserInfoBasic.getNickname());
        // Concatenating with an empty string turns the numeric age into text.
        holder.setText(R.id.tv_age, "" + appUserInfoBasic.getAge());
        // The level is shown with a lv prefix; for example, VIP level 3 appears as lv3.
        holder.setText(R.id.tv_level_type,  "lv" + appUserInfoBasic.getVipLevel());
        // A null or empty signature is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(appUserInfoBasic.getSignature())) {
            holder.setText(R.id.tv_user_sign,"没有签名");
        } else {
            holder.setText(R.id.tv_user_sign,appUserInfoBasic.getSignature());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_recent_visit_list;
    }
}
