/*
 * Renders a flat list of egg-record rows of three kinds, chosen by RecordBean.getType. Type 1 is a
 * date header, type 2 a title line and type 3 a reward line. getItemViewLayoutId picks the layout
 * for each type, and convert fills the views of that layout. Both methods branch on the same
 * values, so a new type has to be added to both.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.entity.egg.RecordBean;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class ChatroomEggRecordAdapter extends SuperBaseAdapter<RecordBean> {

    private Activity activity;

    public ChatroomEggRecordAdapter(Activity activity,
                                    List<RecordBean> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, RecordBean item) {
        if (item.getType() == 1) {
            return R.layout.item_dialog_chatroom_egg_record_day;
        } else if (item.getType() == 2) {
            return R.layout.item_dialog_chatroom_egg_record_type;
        } else if (item.getType() == 3) {
            return R.layout.item_dialog_chatroom_egg_record_rewards;
        }
        // Unknown types get the date layout, but convert fills nothing for them, so such a row
        // keeps the layout's defaults.
        return R.layout.item_dialog_chatroom_egg_record_day;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, RecordBean item, int position) {
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordBean item, int position) {
        if (item.getType() == 1) {
            holder.setText(R.id.tv_title, "日期: " + item.getDate());
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_title_count, item.getTitle());
        } else if (item.getType() == 3) {
            // Type 3 rows need a non-null rewards object, because it is dereferenced directly
            // below.
            FrenzyEggRewardsResp rewards = item.getRewards();

            FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sdv_view),
                    ImageUrlConfig.getGlobalUrl(rewards.getGiftImage()));

            // For example, gift "Rose" worth 10 with quantity 3 shows "Rose (10金币)" and "x3".
            holder.setText(R.id.tv_name, rewards.getGiftName() + " (" + rewards.getGiftGold() + "金币)");
            holder.setText(R.id.tv_count, "x" + rewards.getQuantity());
        }
    }
}
