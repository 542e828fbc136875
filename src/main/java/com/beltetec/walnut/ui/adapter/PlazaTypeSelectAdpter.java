/*
 * Supplies a vlayout section of at most five skill-category tiles, each showing a name and an icon
 * from dataList. The fifth tile (position 4) is overwritten with a fixed label and a local icon.
 * Tapping it opens a top-anchored DialogPlus that lists every category in a five-column grid
 * through ItemAdapter. Tapping any other tile, or any cell in that grid, starts
 * CommendSkillActivity with that category's id and name. The section, the dialog and its adapter
 * all read the same dataList.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.ListSkillBean;
import com.beltetec.walnut.ui.plaza.CommendSkillActivity;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class PlazaTypeSelectAdpter extends DelegateAdapter.Adapter<PlazaTypeSelectAdpter.MainViewHolder> {

    private static String TAG = "PlazaTypeSelectAdpter";

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private List<ListSkillBean> dataList;

    public PlazaTypeSelectAdpter(Activity context, LayoutHelper layoutHelper, List<ListSkillBean> dataList) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.dataList = dataList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public PlazaTypeSelectAdpter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_select, parent, false);
        return new PlazaTypeSelectAdpter.MainViewHolder(view);
    }

    @Override
    protected void onBindViewHolderWithOffset(PlazaTypeSelectAdpter.MainViewHolder holder, int position, int offsetTotal) {
        // Data is bound first and then overwritten for position 4, so the fifth tile never shows
        // its own category.
        holder.tvName.setText(dataList.get(position).getName());
        String url = dataList.get(position).getIcon();
        // Icon paths are turned into full URLs by ImageUrlConfig, then loaded at 150 × 150.
        url = ImageUrlConfig.getGlobalUrl(url);
        FrescoUtil.setImageUrl(holder.svLogo, url, 150, 150);
        if (position == 4) {
            holder.tvName.setText("全部");
            FrescoUtil.setLocalImage(holder.svLogo, R.drawable.icon_all);
        }

        // The click listener is attached only once per item view. The tag is updated to the
        // current position on every bind.
        boolean firstBind = holder.itemView.getTag() == null;
        holder.itemView.setTag(position);
        if (firstBind) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {//点击事件
                @Override
                public void onClick(View view) {
                    // Reads the position stored by the latest bind, because this listener was
                    // created during an earlier bind.
                    int index = (int) view.getTag();

                    // The element is read before the branch, so index 4 still needs a fifth item.
                    // getItemCount shows that tile only when the list has at least five.
                    ListSkillBean data = dataList.get(index);
                    if (index == 4) {
                        showChatDialog();
                    } else {
                        CommendSkillActivity.startInstance(mContext, data.getId(), data.getName(), null);
                    }
                }
            });
        }

    }

    /**
     * Builds and shows the full category picker, creating a new dialog on every call.
     */
    private void showChatDialog() {
        // Header above the grid, showing the same fixed label as the fifth tile.
        TextView view = new TextView(mContext);
        view.setText("全部");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, DeviceUtils.dpToPixel(mContext, 8), 0, 0);
        view.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        view.setTextColor(mContext.getResources().getColor(R.color.color_1A1A24));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = DeviceUtils.dpToPixel(mContext, 20);
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentBackgroundResource(R.drawable.bg_white_bottom_circle)
                .setAdapter(new ItemAdapter())
                .setPadding(0, padding, 0, padding)
                .setGravity(Gravity.TOP)
                .setHeader(view)
                .setOnItemClickListener((dialog1, item, view1, position) -> {
                    // The grid position indexes dataList directly, because ItemAdapter lists every
                    // element in order.
                    ListSkillBean data = dataList.get(position);
                    CommendSkillActivity.startInstance(mContext, data.getId(), data.getName(), null);
                    dialog1.dismiss();
                })
                .setContentHolder(new GridHolder(5))
                .create();

        // The holder view is cast only when it is a GridView, so that the pressed-state selector
        // can be removed and 20 dp of row spacing added.
        View view2 = dialog.getHolderView();
        if (view2 instanceof GridView) {
            GridView gridView = (GridView) view2;
            gridView.setSelector(R.color.transparent);
            gridView.setVerticalSpacing(DeviceUtils.dpToPixel(mContext, 20));

        }
        dialog.show();
    }

    /**
     * Caps the section at five tiles: 8 categories give 5 tiles, 3 give 3, and a null list gives
     * none. The fifth tile therefore appears only when there are five or more categories.
     */
    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        return dataList.size() > 5 ? 5 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every tile shares one constant view type.
        return 11;
    }

    @Override
    public void onBindViewHolder(PlazaTypeSelectAdpter.MainViewHolder holder, int position) {

    }


    public class MainViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView svLogo;
        private TextView tvName;

        public MainViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            svLogo = view.findViewById(R.id.sv_logo);
        }
    }


    /**
     * Fills the dialog grid with every category, without the five-item cap, using the same item
     * layout as the tiles.
     */
    private class ItemAdapter extends BaseAdapter {
        /**
         * Reassigned on each getView call; it holds only the holder of the view currently being
         * filled.
         */
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // The dialog's click listener works from the position, so no item object is needed
            // here.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view with no holder tag is treated as new and inflated; otherwise its tagged
            // holder is reused.
            if (convertView == null || convertView.getTag() == null) {
                viewHolder = new ViewHolder();
                // Inflated without a parent, so the inflater does not apply layout params from the
                // layout's root.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type_select, null);
                viewHolder.svLogo = convertView.findViewById(R.id.sv_logo);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(dataList.get(position).getName());
            String url = dataList.get(position).getIcon();
            url = ImageUrlConfig.getGlobalUrl(url);
            FrescoUtil.setImageUrl(viewHolder.svLogo, url, 150, 150);

            return convertView;
        }
    }


    /**
     * Caches the two child views of a grid cell and is stored as that view's tag.
     */
    private class ViewHolder {
        private TextView tvName;
        private SimpleDraweeView svLogo;
    }
}
