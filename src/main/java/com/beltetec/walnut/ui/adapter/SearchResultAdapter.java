/*
 * Backs a search result list of SearchHistoryBean rows with one fixed layout. convert binds no
 * data, so each row shows the layout's own content as inflated.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.SearchHistoryBean;

import java.util.List;

public class SearchResultAdapter extends SuperBaseAdapter<SearchHistoryBean> {
    private Activity activity;


    public SearchResultAdapter(Activity activity, List<SearchHistoryBean> mData) {
        super(activity, mData);
        this.activity = activity;
    }




    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean searchHistoryBean, int position) {

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SearchHistoryBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, SearchHistoryBean item) {
        // The same layout is used for every position.
        return R.layout.item_search_result;
    }



}
