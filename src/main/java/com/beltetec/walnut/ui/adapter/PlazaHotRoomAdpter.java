/*
 * Supplies a single vlayout section to the plaza page: one row holding a title, a "more" button
 * and a horizontal strip of hot rooms. The DelegateAdapter host gets the LayoutHelper and view
 * type that were passed to the constructor. Tapping "more" switches MainActivity to tab 2, and
 * tapping a room in the strip hands that room's data to the listener set through setListener.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.plaza.HotRoomTop3Bean;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.widget.HorizScroll.HorizontalRoomViewAdapter;
import com.beltetec.walnut.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

public class PlazaHotRoomAdpter extends DelegateAdapter.Adapter<PlazaHotRoomAdpter.MainViewHolder> {
    private static String TAG = "PlazaHotRoomAdpter";
    private Activity activity;
    private LayoutHelper mLayoutHelper;
    private int viewType;
    private List<HotRoomTop3Bean> dataList;
    /**
     * May stay null, in which case room taps are dropped.
     */
    private OnHotRoomClickListener listener;

    public PlazaHotRoomAdpter(Activity context, int viewType, LayoutHelper mLayoutHelper, List<HotRoomTop3Bean> dataList) {
        activity = context;
        this.viewType = viewType;
        this.mLayoutHelper = mLayoutHelper;
        this.dataList = dataList;
    }

    public void setListener(OnHotRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given at construction, so the caller decides how the section is laid
        // out.
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MainViewHolder mainViewHolder = new MainViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hot_room_list, parent, false));
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Acts only when the host is MainActivity; in any other host, tapping "more" does nothing.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //热门房间更多，切换主页标签
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).setMainTabIndex(2);
                }
            }
        });
        // This position is the strip's own index into dataList, which shadows the adapter
        // position; the adapter position is always 0 here.
        holder.hscrlooView.setOnItemClickListener(new MyHorizontalScrollView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (listener != null) {
                    listener.onItemClick(dataList.get(position));
                }
            }
        });
        int firstPos = 0;
        if (holder.hscrlooView.getTag() != null) {
            firstPos = (int) holder.hscrlooView.getTag();
        }
        // The tag records the adapter position last bound to this strip, which is 0 because the
        // section has one row.
        holder.hscrlooView.setTag(position);
        // Each bind builds a new HorizontalRoomViewAdapter over the current dataList, so the strip
        // reflects the list as it stands at bind time.
        holder.hscrlooView.initDatas(new HorizontalRoomViewAdapter(activity, dataList));
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same caller-chosen type for every position.
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole room list lives inside that row's strip and is not spread
        // across rows.
        return 1;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        MyHorizontalScrollView hscrlooView;
        private TextView tv_title;
        private TextView tv_more;

        public MainViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_more = itemView.findViewById(R.id.tv_more);
            hscrlooView = itemView.findViewById(R.id.h_scrollview);
        }

    }

    /**
     * Receives the room entry that was tapped in the strip.
     */
    public interface OnHotRoomClickListener {
        void onItemClick(HotRoomTop3Bean data);
    }
}
