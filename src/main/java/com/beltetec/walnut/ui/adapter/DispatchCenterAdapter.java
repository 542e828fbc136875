/*
 * Shows dispatch orders with one action button whose state depends on status. Status 0 gives an
 * orange "前往接单" button that shows a "进入聊天室" toast when tapped. Any other status gives a grey "已结束"
 * button with its listener removed. The remaining fields are copied directly from the order.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.message.DispatchOrderListResp;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.List;

/**
 * 派单中心列表
 */
public class DispatchCenterAdapter extends SuperBaseAdapter<DispatchOrderListResp> {

    private Activity activity;

    public DispatchCenterAdapter(Activity activity, List<DispatchOrderListResp> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, DispatchOrderListResp item) {
        return R.layout.item_dispatch_center_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DispatchOrderListResp item, final int position) {

        Button btnSignUp = (Button) viewHolder.getView(R.id.btn_sign_up);
        // Only status 0 counts as open; every other value, including unknown ones, is shown as
        // ended.
        if (item.getStatus() == 0) {
            btnSignUp.setText("前往接单");
            btnSignUp.setBackground(activity.getResources().getDrawable(R.drawable.btn_orange_circle_40));
            // Attached directly, not through the base adapter's child-click mechanism, so the
            // hosting screen gets no callback for this button.
            btnSignUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(activity, "进入聊天室");
                }
            });
        } else {
            btnSignUp.setText("已结束");
            btnSignUp.setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_circle_40));
            // Cleared so that a listener left from an open order does not run on a recycled row
            // that has ended.
            btnSignUp.setOnClickListener(null);
        }

        viewHolder.setText(R.id.tv_order_type, item.getSkillName());
        viewHolder.setText(R.id.tv_user_name, item.getBossName());
        viewHolder.setText(R.id.tv_time, item.getStartTime());
        viewHolder.setText(R.id.tv_remark, item.getRemark());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, DispatchOrderListResp item, int position) {

    }

}
