/*
 * Shows one page of at most eight gifts from a shared gift list in a grid. curIndex picks the
 * page, and positions passed in are page-local, shifted by pageSize times curIndex to reach the
 * full list. selectPosition is a page-local highlight, and setSelectPosition redraws the page.
 * When isRoomPage is false, the names and prices get dark colors and the count is hidden.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class GiftGridViewAdapter extends BaseAdapter {

    /**
     * Gifts per page; every offset below is a multiple of it.
     */
    private final int pageSize = 8;

    private Context mContext;
    private LayoutInflater inflater;
    private List<SysChatGift> mDatas;
    /**
     * Zero-based page number, fixed when the adapter is built.
     */
    private int curIndex = 0;
    /**
     * Page-local position of the highlighted gift, or -1 for none.
     */
    private int selectPosition = -1;
    private boolean isRoomPage;

    public GiftGridViewAdapter(Context context, List<SysChatGift> datas, int curIndex) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = datas;
        this.curIndex = curIndex;
    }

    public void setRoomPage(boolean roomPage) {
        isRoomPage = roomPage;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView tvName, tvCount, tvCoin;
        public SimpleDraweeView simpleDraweeView;
        public ConstraintLayout item_layout;
    }

    @Override
    public int getCount() {
        // With 19 gifts, pages 0 and 1 hold 8 each. Page 2 gets 19 - 16 = 3, because 19 <= 24. A
        // page that starts at or past the end of the list gets a count of zero or below.
        return mDatas.size() <= ((curIndex + 1) * pageSize) ?
                mDatas.size() - (pageSize * curIndex) :
                pageSize;
    }

    @Override
    public SysChatGift getItem(int position) {
        // Position 3 on page 2 reads index 3 + 16 = 19 of the full list.
        return mDatas.get(position + (pageSize * curIndex));
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, not the position on the page.
        return position + (pageSize * curIndex);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are recycled, and each view's holder is stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dialog_chatroom_gift, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            holder.tvCoin = (TextView) convertView.findViewById(R.id.tv_coin);
            holder.simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_view);
            holder.item_layout = (ConstraintLayout) convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unselected items get a null background, which clears a highlight left on a recycled
        // view.
        Drawable selDrawable = null;
        if (selectPosition == position) {
            selDrawable = mContext.getResources().getDrawable(R.drawable.bg_stroke_transparent_5);
        }

        holder.item_layout.setBackground(selDrawable);

        SysChatGift sysChatGift = getItem(position);

        holder.tvName.setText(sysChatGift.getName());

        // The leap always carries a sign: -5 shows "-5", 0 shows "+0" and 7 shows "+7".
        if (sysChatGift.getLeap() < 0) {
            holder.tvCount.setText("-" + Math.abs(sysChatGift.getLeap()));
        } else {
            holder.tvCount.setText("+" + sysChatGift.getLeap());
        }

        // A price of 0 shows "免费", and 20 shows "20金币".
        holder.tvCoin.setText(sysChatGift.getGold() == 0 ?
                "免费" :
                (sysChatGift.getGold() + "金币"));

        // On the room page the text colors and the count's visibility stay as the inflated layout
        // sets them.
        if (!isRoomPage) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvCoin.setTextColor(mContext.getResources().getColor(R.color.black_55));
            holder.tvCount.setVisibility(View.GONE);
        }

        FrescoUtil.setImageUrl(holder.simpleDraweeView, sysChatGift.getImage());

        return convertView;
    }
}
