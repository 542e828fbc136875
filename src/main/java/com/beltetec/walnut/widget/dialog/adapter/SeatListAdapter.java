/*
 * Fills the seat-choice list shown when joining a seat in a room. Each SeatUserInfoResp becomes
 * one row with avatar, nickname, age, VIP level and a seat index. All rows use the same layout.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 房间上麦 选择麦位adapter
 */
public class SeatListAdapter extends SuperBaseAdapter<SeatUserInfoResp> {

    private Activity activity;

    public SeatListAdapter(Activity context, List<SeatUserInfoResp> data) {
        super(context, data);
        activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, SeatUserInfoResp item) {
        return R.layout.dialog_item_seat_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SeatUserInfoResp item, int position) {
        //fresco 加载头像
        SimpleDraweeView draweeView = holder.getView(R.id.sv_head);
        // Avatar loaded through Fresco at a requested 300 by 300 size.
        FrescoUtil.setImageUrl(draweeView,  item.getAvatar(),300, 300);
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_age, String.valueOf(item.getAge()));
        holder.setText(R.id.tv_level_type, String.valueOf(item.getVipLevel()));
        // The seat index is the zero-based position and is not shifted, so the first row shows 0.
        holder.setText(R.id.tv_posi, String.valueOf(position));
    }

    /**
     * No partial-update binding; this hook does nothing.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, SeatUserInfoResp item, int position) {

    }
}
