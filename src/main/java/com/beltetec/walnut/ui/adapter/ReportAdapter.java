/*
 * Shows report reasons as a single-choice list. checkPosition holds the chosen row, or -1 for
 * none, and each bind checks the box only on that row. The caller sets the choice with
 * setCheckPosition and reads the chosen reason's type with getReportType.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.ReportType;

import java.util.List;

public class ReportAdapter extends SuperBaseAdapter<ReportType> {
    private Activity activity;
    private int checkPosition = -1;


    public ReportAdapter(Activity activity, List<ReportType> mData) {
        super(activity, mData);
        this.activity = activity;
    }


    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        // A full refresh is needed so that the previously checked row is rebound and cleared.
        notifyDataSetChanged();
    }

    public int getReportType() {
        // Returns -1 when nothing is chosen or the list is empty; otherwise it returns the type of
        // the chosen entry.
        if (checkPosition == -1 || mData.isEmpty()) return -1;
        return mData.get(checkPosition).getType();
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportType ReportType, int position) {
        TextView title = (TextView) holder.getView(R.id.tv_title);
        // Background and text size are reset on each bind, so every recycled row looks the same.
        holder.setBackgroundColor(R.id.ll_content, Color.WHITE);
        title.setText(mData.get(position).getName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        ((CheckBox) holder.getView(R.id.cb_select)).setChecked(checkPosition == position);
    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, ReportType item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ReportType item) {
        return R.layout.item_cancel_order;
    }


}
