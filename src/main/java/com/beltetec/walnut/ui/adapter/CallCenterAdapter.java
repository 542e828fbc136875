/*
 * Renders grab orders and decides the sign-up button's label, background and clickability from the
 * order's state. The checks run in priority order: already applied, then expired or status 1, then
 * status 2, and only in the remaining case an orange button that can be tapped. Tapping that
 * button passes the row position and grab order id to the listener registered through
 * setOnClickSignUpLinsttener, so that listener must be set before users can tap open orders.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.message.GrabOrderResp;

import java.util.List;

/**
 * 呼叫中心列表
 */
public class CallCenterAdapter extends SuperBaseAdapter<GrabOrderResp> {

    private Activity activity;

    public CallCenterAdapter(Activity activity, List<GrabOrderResp> datas) {
        super(activity, datas);
        this.activity = activity;
    }


    @Override
    protected int getItemViewLayoutId(int position, GrabOrderResp item) {
        return R.layout.item_call_center_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GrabOrderResp item, final int position) {
        // recycled views must not keep the sign-up listener of another item
        viewHolder.getView(R.id.btn_sign_up).setOnClickListener(null);
        // Applied status is checked first, so an order the user joined that has since expired
        // still shows "已报名".
        if (item.getAppliedStatus()== 1){
            viewHolder.setText(R.id.btn_sign_up, "已报名");
            viewHolder.getView(R.id.btn_sign_up).setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_circle_40));
        }else if (item.isExpired()||item.getStatus()==1){
            viewHolder.setText(R.id.btn_sign_up, "已过期");
            viewHolder.getView(R.id.btn_sign_up).setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_circle_40));
        }else if (item.getStatus()==2){
            viewHolder.setText(R.id.btn_sign_up, "报名已满");
            viewHolder.getView(R.id.btn_sign_up).setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_circle_40));
        }else {
            viewHolder.setText(R.id.btn_sign_up, "立即报名");
            viewHolder.getView(R.id.btn_sign_up).setBackground(activity.getResources().getDrawable(R.drawable.btn_orange_circle_40));
            // Only this branch attaches a listener again; the three grey states keep the null
            // listener set above, so tapping them does nothing.
            viewHolder.getView(R.id.btn_sign_up).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and item are captured when the row is bound, so the callback
                    // receives the index and order id from this row's most recent bind.
                    CallCenterAdapter.this.mOnClickSignUpLinsttener.setOnClickSignUpListener(position, item.getGrabOrderId());
                }
            });
        }

        viewHolder.setText(R.id.tv_order_type, item.getSkillName());
        viewHolder.setText(R.id.tv_user_name, "用户：" + item.getBossName());
        viewHolder.setText(R.id.tv_time, "时间：" + item.getStartTime() + " | " + item.getUnit());
        // The remark is cleared on every bind, not left unset, so a recycled row cannot keep text
        // from an earlier item.
        viewHolder.setText(R.id.tv_remark, "");
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, GrabOrderResp item, int position) {

    }

    /**
     * Null until setOnClickSignUpLinsttener is called; it is read only when the button of an open
     * order is tapped.
     */
    private OnClickSignUpLinsttener mOnClickSignUpLinsttener;

    /**
     * Callback for open orders; its method setOnClickSignUpListener is the click event itself and
     * receives the adapter position and the grab order id.
     */
    public interface OnClickSignUpLinsttener{
        public  void setOnClickSignUpListener(int itemPosition,int orderId);
    }
    public void setOnClickSignUpLinsttener(OnClickSignUpLinsttener linsttener){
        mOnClickSignUpLinsttener = linsttener;
    }

}
