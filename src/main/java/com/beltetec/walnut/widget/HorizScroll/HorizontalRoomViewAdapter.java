/*
 * Supplies the item views for a horizontal strip of hot rooms, each with a square avatar, a cover
 * shown only for password rooms, a tag title, a popularity number and an animated live badge. The
 * constructor fixes one item width from the screen size. getView inflates item_hot_room only when
 * no view is passed in, caches its children in a ViewHolder kept as the view's tag, and rebinds
 * every field from the list entry at that position.
 */
package com.beltetec.walnut.widget.HorizScroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.HotRoomTop3Bean;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class HorizontalRoomViewAdapter extends AbHorizontalScrollViewAdapter
{

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotRoomTop3Bean> mDatas;
    private int screenWidth;

    public HorizontalRoomViewAdapter(Context context, List<HotRoomTop3Bean> mDatas)
    {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        // 三个条目平分去掉 52dp 边距后的屏幕宽度
        int padding = DeviceUtils.dpToPixel(mContext, 52);
        // Float division, then truncation: a 1080px screen at density 3 gives 52dp = 156px, so
        // (1080 - 156) / 3 = 308px.
        screenWidth = (int) ((DeviceUtils.getScreenWidth(mContext)-padding)/3f);
    }

    @Override
    public int getCount()
    {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is only the position, so it changes when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        // A passed-in convertView must be one this method built earlier, since its tag is cast to
        // ViewHolder below.
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_hot_room, parent, false);
            viewHolder.cardView = convertView.findViewById(R.id.card_view);
            viewHolder.mImg = convertView.findViewById(R.id.sdv_logo);
            viewHolder.sv_jump = convertView.findViewById(R.id.sv_jump);
            viewHolder.cover = convertView.findViewById(R.id.cover);
            viewHolder.mText = convertView.findViewById(R.id.txt_num);
            viewHolder.tvRoomTitle = convertView.findViewById(R.id.tv_room_title);

            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotRoomTop3Bean item = mDatas.get(position);
        // Both branches are set because a reused view may still show the previous room's cover.
        viewHolder.cover.setVisibility(item.isHasPwd() ? View.VISIBLE : View.GONE);
        viewHolder.tvRoomTitle.setText(LitePalUtil.getChatroomTagById(item.getTagId()));
        ViewGroup.LayoutParams layoutParams = viewHolder.mImg.getLayoutParams();
        // Width and height share one value, which makes the avatar square.
        layoutParams.width = layoutParams.height = screenWidth;

        String avatar = item.getAvatar();
        String url = ImageUrlConfig.getGlobalUrl(avatar);
        FrescoUtil.setImageUrl(viewHolder.mImg, url,150,150);
        FrescoUtil.loadGifDrawable(viewHolder.sv_jump, R.drawable.live2);
        // Turned into text first so setText shows the number as content.
        viewHolder.mText.setText(String.valueOf(item.getPopularity()));

        return convertView;
    }

    private class ViewHolder
    {
        CardView cardView;
        SimpleDraweeView mImg;
        ImageView cover;
        TextView mText;
        TextView tvRoomTitle;
        SimpleDraweeView sv_jump;
    }

}
