/*
 * Shows a ranked list of Top7DayResp entries, taking the rank from the adapter position rather
 * than from the data. Each row binds the avatar, name, age view, skill, location line and price.
 * The first three rows also get a medal image.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.Top7DayResp;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.UserInfoUtils;

import java.util.List;

public class RankListAdapter extends SuperBaseAdapter<Top7DayResp> {
    private Activity activity;

    public RankListAdapter(Activity activity, List<Top7DayResp> mData) {
        super(activity, mData);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, Top7DayResp top7DayResp, int position) {
        String url = top7DayResp.getAvatar();
        url = ImageUrlConfig.getGlobalUrl(url);
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), url, 300, 300);
        // The rank is position + 1, so the list must already be in ranking order.
        holder.setText(R.id.tv_level, String.valueOf(position + 1));
        // A null or empty nickname is shown as an empty string.
        holder.setText(R.id.tv_user_name, TextUtils.isEmpty(top7DayResp.getNickname()) ? "" : top7DayResp.getNickname());
        UserInfoUtils.setUserAgeView((TextView) holder.getView(R.id.tv_age), activity, top7DayResp.getSex(), top7DayResp.getAge());
        holder.setText(R.id.tv_level_type, top7DayResp.getSkillName());
        // City and online text are joined with " | " into one line.
        holder.setText(R.id.tv_location, top7DayResp.getCityName() + " | " + top7DayResp.getOnline());
        holder.setText(R.id.tv_sell_price, top7DayResp.getFeeScale() + "金币/局");
        // Visibility is set on every bind because rows are recycled. INVISIBLE, rather than GONE,
        // keeps the image's space in the layout.
        holder.getView(R.id.iv_posi).setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
        if (position < 3) {
            // Positions 0, 1 and 2 map to the three medal drawables in order.
            if (position == 0) {
                holder.setImageResource(R.id.iv_posi, R.drawable.topa);
            }
            if (position == 1) {
                holder.setImageResource(R.id.iv_posi, R.drawable.topb);
            }
            if (position == 2) {
                holder.setImageResource(R.id.iv_posi, R.drawable.topc);
            }
        }

    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, Top7DayResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, Top7DayResp item) {
        return R.layout.item_rank_list;
    }


}
