/*
 * Lists cash-out records in the shared item_gold_list layout: a title built from the diamond
 * count, the creation time, and the payout amount shown with a leading "+".
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.CashoutMgmtResp;

import java.util.List;

public class CashOutListAdapter extends SuperBaseAdapter<CashoutMgmtResp> {
    private Activity activity;

    public CashOutListAdapter(Activity activity, List<CashoutMgmtResp> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, CashoutMgmtResp item) {
        return R.layout.item_gold_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CashoutMgmtResp item, final int position) {
        // %d needs getDiamond to return an integral value; for example, 100 becomes "100钻石提现".
        viewHolder.setText(R.id.tv_title, String.format("%d钻石提现", item.getDiamond()));
        viewHolder.setText(R.id.tv_time, item.getCreatedTime());
        // Concatenation prints the amount as it is, so 10 is shown as "+10".
        viewHolder.setText(R.id.tv_number, "+"+item.getAmount());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, CashoutMgmtResp item, int position) {

    }


}
