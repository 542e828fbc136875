/*
 * Lists professions in a SuperBaseAdapter, one row per Profession, binding only its profession
 * text into tv_cotent. The change-item hook is left empty, so rows are filled only through
 * convert.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.Profession;

import java.util.List;

public class ProfessionlistAdapter extends SuperBaseAdapter<Profession> {
    private Activity activity;

    public ProfessionlistAdapter(Activity activity, List<Profession> mData) {
        super(activity, mData);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, Profession profession, int position) {
        holder.setText(R.id.tv_cotent,profession.getProfession());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Profession item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, Profession item) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_profession_list;
    }
}
