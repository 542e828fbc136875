/*
 * Drives a grid of picked media. A null or empty list shows a single add-picture cell; otherwise
 * there is one cell per LocalMedia, each with a delete button, a duration label for videos and a
 * thumbnail loaded by Glide. Both cell kinds inflate the same layout, and only onBindViewHolder
 * tells them apart. The list is held by reference, so a delete removes the item from the caller's
 * own list and notifies the RecyclerView. Clicks reach the host through OnItemClickListener, which
 * has to be set before binding for thumbnail clicks to be wired.
 */
package com.beltetec.walnut.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.LogUtil;

import java.io.File;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD_PICTURE = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> localMediaList;
    private OnItemClickListener mItemClickListener;

    private Context context;

    public GridImageAdapter(Context context, List<LocalMedia> localMediaList) {
        this.context = context;
        this.localMediaList = localMediaList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Reports 1 for a null or empty list so the add cell still appears. For example, 0 items
        // gives 1 cell and 3 items gives 3 picture cells with no add cell.
        return isEmpty() ? 1 : localMediaList.size();
    }

    private boolean isEmpty() {
        return localMediaList == null || localMediaList.size() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, so every position
        // of a non-empty list is TYPE_PICTURE.
        return isEmpty()
                ? TYPE_ADD_PICTURE : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because one layout serves both cell kinds.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD_PICTURE) {
            holder.mImg.setImageResource(R.drawable.addimg_1x);
            holder.mImg.setOnClickListener(view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete area but keeps its layout space.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            // The position is stored as a tag and read back when clicked, because the listener is
            // created during this bind.
            holder.ll_del.setTag(position);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = (int) view.getTag();
                    // Removing the item changes the caller's list. notifyItemRangeChanged then
                    // rebinds the items after it so their position tags move down by one. For
                    // example, deleting index 1 of 4 rebinds from index 1 with the new size 3.
                    localMediaList.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, localMediaList.size());
                }
            });
            LocalMedia media = localMediaList.get(position);
            String pictureType = media.getMimeType();
            String path;
            // A cut but uncompressed image uses the cut path, any compressed image uses the
            // compressed path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // These log lines do not affect what is shown. The size log divides bytes by 1024 as
            // integers, so 2500 bytes logs as 2k.
            LogUtil.i("原图地址::" + media.getPath());
            if (media.isCut()) {
                LogUtil.i("裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                LogUtil.i("压缩地址::" + media.getCompressPath());
                LogUtil.i("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                LogUtil.i("Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                LogUtil.i("是否开启原图功能::" + true);
                LogUtil.i("开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is visible only for video MIME types, but its text is set on
            // every bind.
            holder.tv_duration.setVisibility(PictureMimeType.isHasVideo(pictureType)
                    ? View.VISIBLE : View.GONE);
            holder.tv_duration.setText(DateUtils.formatDurationTime(duration));
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.picture_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A content path for media that is neither cut nor compressed is parsed to a Uri. Cut
            // and compressed results load as plain path strings.
            Glide.with(context)
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .apply(requestOptions)
                    .into(holder.mImg);
            // A listener set after this bind only takes effect once the row is bound again.
            if (mItemClickListener != null) {
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag = (int) view.getTag();
                        mItemClickListener.onItemClick(tag, view);
                    }
                });
            }
        }
    }

    /**
     * onAddPicClick fires from the empty-list cell. onItemClick receives the position read from
     * the clicked view's tag.
     */
    public interface OnItemClickListener {
        void onAddPicClick();

        void onItemClick(int position, View v);
    }


    /**
     * Looks up the image, delete area and duration views once per inflated cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        private ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.iv_image);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }
}
