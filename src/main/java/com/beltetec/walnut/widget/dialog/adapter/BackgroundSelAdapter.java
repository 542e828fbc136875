/*
 * Shows room background images in a recycler list and outlines one selected row. setSelectIndex
 * stores the selected position and redraws every row. convert loads each thumbnail, shows the lock
 * icon and activity label when status is 0, and gives only the selected row its outline.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.ListRoomBgImagesResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class BackgroundSelAdapter extends SuperBaseAdapter<ListRoomBgImagesResp> {

    private Activity activity;
    /**
     * -1 means nothing is selected, because no row position matches it.
     */
    private int selectIndex = -1;

    public BackgroundSelAdapter(Activity activity,
                                List<ListRoomBgImagesResp> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // A full refresh, so the row that was selected before also loses its outline.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomBgImagesResp item) {
        return R.layout.dialog_item_background_sel;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomBgImagesResp item, int position) {
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomBgImagesResp item, int position) {
        // The URL goes through getGlobalUrl and the image is then requested at 300 by 300.
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_bg), ImageUrlConfig.getGlobalUrl(item.getUrl()), 300, 300);

        // Status 0 shows both the lock icon and the activity label, and any other status hides
        // both.
        holder.setVisible(R.id.iv_lock, item.getStatus() == 0);
        holder.setText(R.id.tv_activity, "活动");
        holder.setVisible(R.id.tv_activity, item.getStatus() == 0);

        // Resource 0 clears the background, so a recycled row loses an old outline. For example,
        // with selectIndex 2 only row 2 gets the stroke.
        holder.setBackgroundResource(R.id.cl_root, selectIndex == position ? R.drawable.bg_stroke_transparent_5 : 0);
    }
}
