/*
 * Fills one item_chatroom_sendflyer_history row per DispatchOrderResp with the skill name, start
 * time and labelled gender, boss, host and remark lines. The labels are fixed Chinese prefixes
 * joined to the response's values.
 */
package com.beltetec.walnut.ui.adapter.chatroom;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.DispatchOrderResp;

import java.util.List;

public class ChatroomSendHistoryAdapter extends SuperBaseAdapter<DispatchOrderResp> {

    private Activity activity;

    public ChatroomSendHistoryAdapter(Activity activity, List<DispatchOrderResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DispatchOrderResp resp, int position) {
        holder.setText(R.id.tv_title, resp.getSkillName());
        holder.setText(R.id.tv_time, resp.getStartTime());
        // A sex of 1 shows "男" (male), 2 shows "女" (female), and any other value, such as 0, shows
        // "不限" (no preference).
        holder.setText(R.id.tv_gender, "性别：" + (resp.getSex() == 1 ? "男" : (resp.getSex() == 2 ? "女" : "不限")));
        holder.setText(R.id.tv_username, "老板：" + resp.getBossName());
        holder.setText(R.id.tv_compere, "主持人：" + resp.getPublisherNickname());
        // String concatenation turns a null remark into the literal text "null" after the label.
        holder.setText(R.id.tv_remark, "备注：" + resp.getRemark());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, DispatchOrderResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, DispatchOrderResp item) {
        return R.layout.item_chatroom_sendflyer_history;
    }

}
