/*
 * Binds each order entry into one list row. The row shows the avatar, loaded through FrescoUtil
 * from a URL built by ImageUrlConfig.getGlobalUrl, the order description in the name slot, and the
 * created and service times joined by " | ". The order status chooses what else appears: status 1
 * shows a refuse/accept button group, and every other status shows a single state label instead.
 * The base adapter asks getItemViewLayoutId for the layout and then calls convert for each row;
 * convertChangeItem adds nothing.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class OrderMessageAdapter extends SuperBaseAdapter<TakeOrderDetailResp> {
    private Activity activity;

    public OrderMessageAdapter(Activity context, List<TakeOrderDetailResp> data) {
        super(context, data);
        activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TakeOrderDetailResp item) {
        // Every row uses the same layout whatever the viewType or item, so convert must set the
        // state of every view it touches.
        return R.layout.item_order_message_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TakeOrderDetailResp item, int position) {
        SimpleDraweeView head = viewHolder.getView(R.id.iv_head);
        FrescoUtil.setImageUrl(head, ImageUrlConfig.getGlobalUrl(item.getAvatar()));
        viewHolder.setText(R.id.tv_user_name, item.getOrderDesc());
        viewHolder.setText(R.id.tv_content, item.getCreatedTime() + " | " + item.getServiceTime());
        // Each branch sets both visibilities because row views can be reused: a view last bound to
        // a status-1 order would otherwise keep its button group showing.
        if (item.getStatus() == 1) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.GONE);
            // Each bind of a status-1 row attaches a new OnItemChildClickListener to each button;
            // the other branches leave the buttons hidden and do not touch their listeners.
            viewHolder.setOnClickListener(R.id.tv_refuse, new OnItemChildClickListener());
            viewHolder.setOnClickListener(R.id.tv_addtake, new OnItemChildClickListener());
        } else if (item.getStatus() == 2) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "待服务");
        } else if (item.getStatus() == 3) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "进行中");
        } else if (item.getStatus() == 4) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "待评价");
        } else if (item.getStatus() == 5) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "评价完成");
        } else if (item.getStatus() == 9) {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "订单取消");
        } else {
            viewHolder.getView(R.id.ll_order_select).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_state, "待支付");
        }
    }

    /**
     * Left empty, so an item change is bound only by what convert does.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, TakeOrderDetailResp item, int position) {

    }


}
