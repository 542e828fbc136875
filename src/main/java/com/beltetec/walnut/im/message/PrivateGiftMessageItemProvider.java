/*
 * Renders gift messages in the chat list. newView inflates the item layout once and caches its
 * views in a ViewHolder stored as the view's tag. bindView later reads that tag to fill in the
 * gift image and the two text lines. Which of the two image views shows the gift depends on
 * whether the message's sender is the conversation target.
 */
package com.beltetec.walnut.im.message;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.FrescoUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = PrivateGiftMessage.class)

public class PrivateGiftMessageItemProvider extends IContainerItemProvider.MessageProvider<PrivateGiftMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {

        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_custom_gift_message, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.svHeadLeft = (SimpleDraweeView) view.findViewById(R.id.sv_head_left);
        viewHolder.svHeadRight = (SimpleDraweeView) view.findViewById(R.id.sv_head_right);
        viewHolder.tvGiftCount = (TextView) view.findViewById(R.id.tv_gift_count);
        viewHolder.tvGiftPrice = (TextView) view.findViewById(R.id.tv_gift_price);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, PrivateGiftMessage data, UIMessage uiMessage) {

        // The tag is the holder set in newView, so every view passed here must have been created
        // by newView.
        ViewHolder holder = (ViewHolder) view.getTag();

        if (data !=null){
            //hi，送你1个花花
            //价值100金币
            Message message = uiMessage.getMessage();
            // Both visibilities are set on every bind because the view can be reused for another
            // message. For example, when the sender and target IDs match, only the right image is
            // shown and the left one is hidden.
            if (message.getSenderUserId().equals(message.getTargetId())) {
                holder.svHeadRight.setVisibility(View.VISIBLE);
                holder.svHeadLeft.setVisibility(View.GONE);
                FrescoUtil.setImageUrl(holder.svHeadRight, data.getGiftUrl());
            }else {
                holder.svHeadRight.setVisibility(View.GONE);
                holder.svHeadLeft.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(holder.svHeadLeft, data.getGiftUrl());
            }
            // With a count of 3 and a name of X this reads "hi,送你3个X". The price line below is
            // built the same way, so a price of 50 gives "价值50金币".
            holder.tvGiftCount.setText("hi," + "送你" + data.getGiftCount() + "个" + data.getGiftName());
            holder.tvGiftPrice.setText("价值" + data.getGiftPrice() + "金币");
        }



    }

    @Override
    public Spannable getContentSummary(PrivateGiftMessage data) {

        return null;
    }

    @Override
    public void onItemClick(View view, int i, PrivateGiftMessage data, UIMessage uiMessage) {

    }


    /**
     * Holds the views found in newView so bindView does not have to look them up again.
     */
    private static class ViewHolder {
        SimpleDraweeView svHeadLeft,svHeadRight;
        TextView tvGiftCount, tvGiftPrice;
    }

}
