/*
 * Lists saved search history entries, each with a clear button that removes that entry from the
 * list.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends SuperBaseAdapter<SearchHistoryBean> {
    private Activity activity;
    private String mSelCateId = "-1";


    public SearchHistoryAdapter(Activity activity, List<SearchHistoryBean> mData) {
        super(activity, mData);
        this.activity = activity;
    }




    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean searchHistoryBean, int position) {
        holder.setText(R.id.tv_title,searchHistoryBean.getInfo());
        // The row's current position is stored on the button at each bind. The full refresh after
        // a removal rebinds the remaining rows, so their stored positions match the shortened
        // list.
        holder.setTag(R.id.iv_clean,position);
        holder.setOnClickListener(R.id.iv_clean, v -> {
            int index  = (int) v.getTag();
            // The entry's own delete() runs first, then it is taken out of mData. For example,
            // removing index 2 of 5 leaves 4 rows, rebound as 0 to 3.
            mData.get(index).delete();
            mData.remove(index);
            notifyDataSetChanged();
        });

    }

    public void setSelId(String id) {
        this.mSelCateId = id;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SearchHistoryBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, SearchHistoryBean item) {
        return R.layout.item_search_history;
    }



}
