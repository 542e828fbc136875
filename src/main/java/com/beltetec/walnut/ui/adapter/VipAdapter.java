/*
 * Shows the VIP benefit list in item_knighthood_list. Each list string becomes the row title. The
 * icon and the small subtitle come from two fixed arrays indexed by the row position.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;

import java.util.List;

/**
 * vip 适配器
 */

public class VipAdapter extends SuperBaseAdapter<String> {
    private Activity mActivity;

    /**
     * This array and titleSmalls both hold eight entries and pair up by index. A list longer than
     * eight items makes convert throw ArrayIndexOutOfBoundsException.
     */
    private int[] imgIcons = {R.drawable.vip_benefits_1,R.drawable.vip_benefits_2,R.drawable.vip_benefits_3,R.drawable.vip_benefits_4
            ,R.drawable.vip_benefits_5,R.drawable.vip_benefits_6,R.drawable.vip_benefits_7,R.drawable.vip_benefits_8};

    /**
     * This array is indexed by position alone, so the subtitle follows the row order, not the
     * title string.
     */
    private String[] titleSmalls = {"V1开启" ,"V10开启" ,"V20开启" ,"敬请期待" ,"V30开启" ,"V40开启" ,"V80开启" ,"V100开启"};

    public VipAdapter(Activity activity, List<String> list) {
        super(activity, list);

        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String device, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);

        // The drawable is resolved through the activity's resources on each bind.
        ivIcon.setImageDrawable(mActivity.getResources().getDrawable(imgIcons[position]));

        holder.setText(R.id.tv_title , device);
        holder.setText(R.id.tv_title_small , titleSmalls[position]);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, String device, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, String obj) {
        return R.layout.item_knighthood_list;
    }

}
