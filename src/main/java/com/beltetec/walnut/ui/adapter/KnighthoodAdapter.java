/*
 * Renders privilege rows by pairing each title from the data list with an icon and a subtitle
 * taken from two parallel arrays at the same index. Both arrays hold 11 entries, so the list can
 * have at most 11 titles, in the order the arrays expect. A longer list would index past their end
 * in convert.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;

import java.util.List;

public class KnighthoodAdapter extends SuperBaseAdapter<String> {

    private Activity mActivity;

    /**
     * Entry i here belongs with entry i of titleSmalls and the i-th title in the list.
     */
    private int[] imgIcons = new int[]{R.drawable.my_privilege_1, R.drawable.my_privilege_2, R.drawable.my_privilege_3
            , R.drawable.my_privilege_4, R.drawable.my_privilege_5, R.drawable.my_privilege_6
            , R.drawable.my_privilege_7, R.drawable.my_privilege_8, R.drawable.my_privilege_9
            , R.drawable.my_privilege_10, R.drawable.my_privilege_11};


    private String[] titleSmalls = new String[]{"骑士开启", "子爵开启", "伯爵开启", "敬请期待", "侯爵开启"
            , "公爵开启", "公爵开启", "公爵开启", "国王开启", "国王开启", "敬请期待"};


    public KnighthoodAdapter(Activity activity, List<String> listBeans) {
        super(activity, listBeans);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        // The icon and subtitle are chosen by position, not by the title text, so reordering the
        // list breaks the pairing.
        imageView.setImageDrawable(mActivity.getResources().getDrawable(imgIcons[position]));
        holder.setText(R.id.tv_title, bean);
        holder.setText(R.id.tv_title_small, titleSmalls[position]);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, String bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, String bean) {
        return R.layout.item_knighthood_list;
    }
}
