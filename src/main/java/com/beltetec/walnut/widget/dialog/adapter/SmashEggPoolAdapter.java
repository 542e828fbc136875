/*
 * Backs an AdapterView with the prize pool entries. Each row shows a gift image, its name and its
 * coin price. Rows are recycled: a new view is inflated only when none is passed in, and its
 * looked-up children are cached in a ViewHolder stored as the view's tag. resetData swaps the
 * whole list and asks the view to redraw.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 奖池的adapter
 */
public class SmashEggPoolAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * May be null; getCount treats null as an empty pool.
     */
    private List<FrenzyEggRewardsResp> mDatas;

    public SmashEggPoolAdapter(Context mContext, List<FrenzyEggRewardsResp> datas) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        mDatas = datas;
    }

    /**
     * 刷新数据
     * @param datas
     */
    public void resetData(List<FrenzyEggRewardsResp> datas) {
        // Keeps the caller's list reference rather than a copy. Calling notifyDataSetChanged then
        // makes the view query getCount and getView again.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public FrenzyEggRewardsResp getItem(int position) {
        // No null or range check. The view only asks for positions below getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not tied to particular rewards across
        // resetData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row, which the AdapterView does itself.
            convertView = inflater.inflate(R.layout.item_dialog_chatroom_egg_gift, parent, false);
            holder = new ViewHolder();
            holder.simpleDraweeView = convertView.findViewById(R.id.sdv_view);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvCoin = convertView.findViewById(R.id.tv_coin);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so findViewById is skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        FrenzyEggRewardsResp itemData = getItem(position);
        // The stored image path is turned into a full URL by ImageUrlConfig before loading.
        FrescoUtil.setImageUrl(holder.simpleDraweeView, ImageUrlConfig.getGlobalUrl(itemData.getGiftImage()));
        holder.tvName.setText(itemData.getGiftName());
        // A price of 0 shows 免费. Otherwise the amount gets the suffix, so 100 shows "100金币".
        holder.tvCoin.setText(itemData.getGiftGold() == 0 ? "免费" : itemData.getGiftGold() + "金币");
        return convertView;
    }

    /**
     * Holds the three child views of one row so they are looked up once per inflated view.
     */
    class ViewHolder {
        public SimpleDraweeView simpleDraweeView;
        public TextView tvName;
        public TextView tvCoin;
    }
}
