/*
 * Binds order records in one of two modes that are fixed at construction. With pageType 0, each
 * row is labelled by its order status. With any other pageType, each row is labelled by its refund
 * outcome, read from dealType. Both modes set the avatar, the nickname, the created/service time
 * line and the gold amount. Only a status-5 row in mode 0 shows the rating bar, the numeric score
 * and the tv_start_order button.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.MyRatingBar;

import java.util.List;

public class OrderRecordAdapter extends SuperBaseAdapter<TakeOrderDetailResp> {
    private Activity activity;
    /**
     * In convert, any value other than 0 takes the refund branch, not only 1.
     */
    private int pageType;//0-（订单中心），1-（退款记录）

    public OrderRecordAdapter(Activity context, List<TakeOrderDetailResp> data, int pageType) {
        super(context, data);
        activity = context;
        this.pageType = pageType;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TakeOrderDetailResp item) {
        return R.layout.item_order_record_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TakeOrderDetailResp item, int position) {

        // Starts empty, so a status with no case (for example 6) or a dealType other than empty,
        // "0" or "1" leaves the state label blank.
        String state = "";
        // Hides the rating views and the button first, so a reused row that last showed a status-5
        // entry does not keep them; case 5 shows them again.
        viewHolder.getView(R.id.tv_start_order).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_star_num).setVisibility(View.GONE);
        viewHolder.getView(R.id.my_ratingbar).setVisibility(View.GONE);
        // This is the default gold text: a gold of 30 gives "已支付:30金币". Case 0 overwrites it with
        // the unpaid prefix. %d needs getGold to return an integral type, or String.format throws.
        viewHolder.setText(R.id.tv_form_gold, String.format("已支付:%d金币", item.getGold()));
        if (pageType == 0) {
            switch (item.getStatus()) {
                case 0:
                    state = "待支付";
                    viewHolder.setText(R.id.tv_form_gold, String.format("待支付:%d金币", item.getGold()));
                    break;
                case 1:
                    state = "待确定";
                    break;
                case 2:
                    state = "待服务";
                    break;
                case 3:
                    state = "进行中";
                    break;
                case 4:
                    state = "待评价";
                    break;
                case 5:
                    state = "评价完成";
                    viewHolder.getView(R.id.my_ratingbar).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_star_num).setVisibility(View.VISIBLE);
                    // Appending "" turns the score into text, so a score of 4 shows "4" beside a
                    // bar with 4 selected.
                    viewHolder.setText(R.id.tv_star_num, item.getScore() + "");
                    MyRatingBar myRatingBar = viewHolder.getView(R.id.my_ratingbar);
                    myRatingBar.setVisibility(View.VISIBLE);
                    myRatingBar.setSelectedNumber(item.getScore());
                    viewHolder.getView(R.id.tv_start_order).setVisibility(View.VISIBLE);
                    // A new listener is attached on each bind, but only to status-5 rows, which
                    // are the only rows where the button is visible.
                    viewHolder.setOnClickListener(R.id.tv_start_order, new OnItemChildClickListener());
                    break;
                case 9:
                    state = "订单取消";
                    break;
            }
            viewHolder.setText(R.id.tv_order_state, state);
        } else {
            // A null or empty dealType means the refund has only been applied for; "0" means it
            // failed and "1" means it succeeded.
            if (TextUtils.isEmpty(item.getDealType())) {
                state = "已申请退款";
            } else if ("0".equals(item.getDealType())) {
                state = "退款失败";
            } else if ("1".equals(item.getDealType())) {
                state = "退款成功";
            }
            viewHolder.setText(R.id.tv_order_state, state);
        }

        SimpleDraweeView head = viewHolder.getView(R.id.iv_head);
        FrescoUtil.setImageUrl(head, ImageUrlConfig.getGlobalUrl(item.getAvatar()));
        viewHolder.setText(R.id.tv_user_name, item.getNickname());
        viewHolder.setText(R.id.tv_content, item.getCreatedTime() + " | " + item.getServiceTime());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, TakeOrderDetailResp item, int position) {

    }


}
