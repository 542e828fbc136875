package com.beltetec.walnut.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.EmojiManager;

import java.util.List;

/**
 * Shows one page of a shared emoji list. Page curIndex shows items curIndex*15 through
 * curIndex*15+14, the same page size ChatroomEmojiDialog uses to count its pages.
 */
public class EmojiGridViewAdapter extends BaseAdapter {

    /**
     * Every index calculation below uses pageSize, so it must match the dialog's page size.
     */
    private final int pageSize = 15;

    private Context mContext;
    private LayoutInflater inflater;
    private List<EmojiManager.EmojiInfo> mDatas;
    private int curIndex = 0;

    public EmojiGridViewAdapter(Context context, List<EmojiManager.EmojiInfo> datas, int curIndex) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = datas;
        this.curIndex = curIndex;
    }

    class ViewHolder {
        public ImageView ivEmoji;
        public TextView tvName;
    }

    @Override
    public int getCount() {
        // The last page gets the remainder, e.g. with 20 emojis page 1 has 5 items.
        int remain = mDatas.size() - pageSize * curIndex;
        return Math.max(0, Math.min(pageSize, remain));
    }

    @Override
    public EmojiManager.EmojiInfo getItem(int position) {
        // Positions are page-relative, so the page offset is added.
        return mDatas.get(position + (pageSize * curIndex));
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the whole list, so ids are unique across pages.
        return position + (pageSize * curIndex);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dialog_chatroom_emoji, parent, false);
            holder = new ViewHolder();
            holder.ivEmoji = convertView.findViewById(R.id.iv_emoji_image);
            holder.tvName = convertView.findViewById(R.id.tv_emoji_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EmojiManager.EmojiInfo emojiInfo = getItem(position);
        if (emojiInfo.resId != 0) {
            holder.ivEmoji.setImageResource(emojiInfo.resId);
        } else {
            holder.ivEmoji.setImageDrawable(null);
        }
        // Only emojis built with a name string show a caption.
        if (emojiInfo.strId != 0) {
            holder.tvName.setText(emojiInfo.strId);
            holder.tvName.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setVisibility(View.GONE);
        }
        return convertView;
    }
}
