/*
 * Binds MobPushRecord items to rows of item_sys_notification_msg_list. Records with busiSubType 90
 * show an image and hide the title view. The image URL is read from the "url" key of the record's
 * JSON extras string. Every other record hides the image and shows the title. Time, title and
 * content text are set for every row either way.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.message.MobPushRecord;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知 adapter
 */
public class SysNotificationMsgAdapter extends SuperBaseAdapter<MobPushRecord> {

    private Activity activity;

    public SysNotificationMsgAdapter(Activity activity, List<MobPushRecord> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MobPushRecord mobPushRecord, int position) {
        SimpleDraweeView headImg = holder.getView(R.id.sv_head);

        // 90: 带图样式
        if (mobPushRecord.getBusiSubType() == 90){
            // The image is cleared before anything is parsed. A recycled row whose extras are
            // empty, lack "url" or fail to parse therefore shows no picture rather than the one
            // from its last bind.
            headImg.setImageURI((Uri) null);
            try {
                if (!TextUtils.isEmpty(mobPushRecord.getExtras())){
                    JSONObject extras = new JSONObject(mobPushRecord.getExtras());
                    // With no "url" key or an empty value, no new image is set, so the drawee
                    // stays cleared.
                    String url = "";
                    if (extras.has("url")){
                        url = extras.getString("url");
                    }
                    if (!TextUtils.isEmpty(url)){
                        FrescoUtil.setImageUrl(headImg , ImageUrlConfig.getGlobalUrl(url));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            holder.getView(R.id.sv_head).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        else {
            holder.getView(R.id.sv_head).setVisibility(View.GONE);
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        }

        // These three texts are set after the branch. In the image style, tv_title still receives
        // its text while it stays hidden.
        holder.setText(R.id.tv_time , mobPushRecord.getCreatedTime());
        holder.setText(R.id.tv_title , mobPushRecord.getTitle());
        holder.setText(R.id.tv_content , mobPushRecord.getContent());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MobPushRecord mobPushRecord, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, MobPushRecord obj) {
        return R.layout.item_sys_notification_msg_list;
    }
}
