/*
 * Binds seat user entries to rows of a dialog list, showing each user's avatar, nickname, age and
 * VIP level, with two buttons per row. The adapter base class inflates the single row layout, then
 * calls convert for each visible position.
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

public class SeatAllListAdapter extends SuperBaseAdapter<SeatUserInfoResp> {

    private Activity activity;

    public SeatAllListAdapter(Activity context, List<SeatUserInfoResp> data) {
        super(context, data);
        activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, SeatUserInfoResp item) {
        return R.layout.dialog_item_seat_all_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SeatUserInfoResp item, int position) {
        //fresco 加载头像
        SimpleDraweeView draweeView = holder.getView(R.id.sv_head);
        // The avatar is requested at 300 by 300.
        FrescoUtil.setImageUrl(draweeView, item.getAvatar(), 300, 300);
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_age, String.valueOf(item.getAge()));
        holder.setText(R.id.tv_level_type, String.valueOf(item.getVipLevel()));
        // Both buttons get a fresh listener every time a row is bound, so a recycled row never
        // keeps one from its earlier item.
        holder.setOnClickListener(R.id.bt_seat, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.bt_remove, new OnItemChildClickListener());

    }

    /**
     * Left empty, so this adapter does no work in the change-item hook.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, SeatUserInfoResp item, int position) {
    }
}
