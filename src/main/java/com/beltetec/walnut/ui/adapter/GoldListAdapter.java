/*
 * Shows each income or outcome record as one row of the item_gold_list layout, writing its pay
 * description, creation time and gold amount into three text views. The base adapter owns the list
 * and calls convert for each bound row, with position as the list index, and every row uses the
 * same layout whatever the record holds.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.InOutcomeRecordResp;

import java.util.List;

public class GoldListAdapter extends SuperBaseAdapter<InOutcomeRecordResp> {

    private Activity activity;

    public GoldListAdapter(Activity activity, List<InOutcomeRecordResp> listBeans) {
        super(activity, listBeans);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, InOutcomeRecordResp bean, int position) {
        holder.setText(R.id.tv_title, bean.getPayDesc());
        holder.setText(R.id.tv_time, bean.getCreatedTime());
        holder.setText(R.id.tv_number, bean.getGold());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, InOutcomeRecordResp bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, InOutcomeRecordResp bean) {
        return R.layout.item_gold_list;
    }
}
