/*
 * Supplies album photo cells to an AdapterView from a list of PhotoAlbumBean. Each cell shows the
 * entry's file as a remote image, or a placeholder drawable when the file is empty. The list is
 * stored by reference, so later changes to it appear once the view asks the adapter again.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class PhotoAlbumAdapter extends BaseAdapter {
    private List<AppUserInfoForEditResp.PhotoAlbumBean> mDatas;
    private LayoutInflater inflater;
    private Activity activity;

    public PhotoAlbumAdapter(Activity context, List<AppUserInfoForEditResp.PhotoAlbumBean> photoAlbum) {
        super();
        this.activity = context;
        inflater = LayoutInflater.from(context);
        mDatas = photoAlbum;
    }

    public int getCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return mDatas.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * @param idx 当前位置
     */
    @Override
    public View getView(int idx, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused, so no image state
        // carries over between positions.
        convertView = inflater.inflate(R.layout.item_photo_album, parent, false);
        SimpleDraweeView iv = (SimpleDraweeView) convertView.findViewById(R.id.iv_photo);
        String url = mDatas.get(idx).getFile();
        // A null or empty file shows icon_photo_bg instead of making a network request.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(R.drawable.icon_photo_bg);
        } else {
            FrescoUtil.setImageUrl(iv, ImageUrlConfig.getGlobalUrl(url));
        }

        return convertView;
    }
}
