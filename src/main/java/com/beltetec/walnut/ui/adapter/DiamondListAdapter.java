/*
 * Lists diamond records in the item_gold_list layout that the cash-out list also uses, showing the
 * description, creation time and diamond value of each record.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.DiamondRecordResp;

import java.util.List;

public class DiamondListAdapter extends SuperBaseAdapter<DiamondRecordResp> {

    private Activity activity;

    public DiamondListAdapter(Activity activity, List<DiamondRecordResp> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, DiamondRecordResp item) {
        return R.layout.item_gold_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DiamondRecordResp item, final int position) {
        viewHolder.setText(R.id.tv_title, item.getRecDesc());
        viewHolder.setText(R.id.tv_time, item.getCreatedTime());
        // Passed to setText as it is; unlike the cash-out list, no sign or formatting is added
        // here.
        viewHolder.setText(R.id.tv_number, item.getDiamond());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, DiamondRecordResp item, int position) {

    }

}
