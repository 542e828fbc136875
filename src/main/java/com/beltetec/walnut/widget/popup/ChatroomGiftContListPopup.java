/*
 * Lists preset gift quantities, each with a label, in a popup and reports the picked entry to a
 * listener. The constructor fills seven fixed entries, binds them through an inner adapter and
 * installs an item-click handler. A tap does nothing until setOnMenuPopListener has been called.
 * Both showPopupWindow and showPopupAsDown place the window above the anchor, the latter by a
 * negative vertical offset.
 */
package com.beltetec.walnut.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.GiftCountType;
import com.beltetec.walnut.widget.MeasureListView;

import java.util.ArrayList;
import java.util.List;

public class ChatroomGiftContListPopup extends BasePopupWindow {

    private LayoutInflater mInflater;
    /**
     * Ordered presets whose positions match list rows one to one, so the adapter and the click
     * handler index into it directly.
     */
    private List<GiftCountType> dataList = new ArrayList<>();
    private MeasureListView mListView;
    private View popupView;
    private PopAdapter adapter;
    private OnMenuPopListener listener;

    public ChatroomGiftContListPopup(Activity context) {
        super(context,ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mInflater = LayoutInflater.from(context);
        // bindData reads popupView, which only getPopupView assigns, so that method must already
        // have run.
        bindData();
    }

    @Override
    public View getPopupView() {
        popupView = getPopupViewById(R.layout.popup_list);
        return popupView;
    }

    private void bindData() {
        dataList.add(new GiftCountType(1,"一心一意"));
        dataList.add(new GiftCountType(10,"十全十美"));
        dataList.add(new GiftCountType(66,"一切顺利"));
        dataList.add(new GiftCountType(99,"长长久久"));
        dataList.add(new GiftCountType(188,"要抱抱"));
        dataList.add(new GiftCountType(520,"我爱你"));
        dataList.add(new GiftCountType(1314,"一生一世"));

        mListView = popupView.findViewById(R.id.lv_pop);
        adapter = new PopAdapter();
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener the tap is ignored and the popup stays open; with one, the
                // listener receives the entry first and then the window closes.
                if (listener != null){
                    listener.onItemClickListener(dataList.get(position));
                    dismiss();
                }

            }
        });
    }

    public void setOnMenuPopListener(OnMenuPopListener listener) {
        this.listener = listener;
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    public interface OnMenuPopListener{
        void onItemClickListener(GiftCountType type);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // Measuring with 0,0 (unspecified specs) gives the layout's natural size, which is needed
        // because the window has not been laid out yet.
        popupView.measure(0,0);
        int[] locations = new int[2];
        anchorView.getLocationOnScreen(locations);
        int selfHeight = popupView.getMeasuredHeight();
        int selfWidth = popupView.getMeasuredWidth();
        // Puts the popup's left edge at the anchor's screen x minus half the anchor width and its
        // bottom at the anchor's top: an anchor at (200, 800) that is 100px wide, with a popup
        // 300px tall, gives (150, 500).
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,locations[0]-anchorView.getWidth()/2,
                locations[1] - selfHeight);
    }

    public void showPopupAsDown(View parent) {
        popupView.measure(0,0);
        int height = popupView.getMeasuredHeight();
        int xOff = DeviceUtils.dpToPixel(mContext, 30);
        int yOff = DeviceUtils.dpToPixel(mContext, 12);
        // 以某个控件的x和y的偏移量位置开始显示窗口
        mPopupWindow.showAsDropDown(parent, -xOff, -height-parent.getMeasuredHeight()-yOff,
                Gravity.START);

    }

    class ViewHolder {
        TextView tvCount;
        TextView mTextView;
    }

    private class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (dataList != null) {
                return dataList.size();
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public GiftCountType getItem(int position) {
            if (dataList != null) {
                return dataList.get(position);
            }
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and filled on every call, and the row's tag holds its position
            // rather than this holder.
            ViewHolder holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.popup_list_item_gift_count, parent, false);
            holder.tvCount = convertView.findViewById(R.id.tv_count);
            holder.mTextView =  convertView.findViewById(R.id.tv_item);

            // The count view shows the numeric quantity and the other text view shows the preset
            // label.
            holder.tvCount.setText(String.valueOf(getItem(position).getCount()));
            holder.mTextView.setText(getItem(position).getTypeStr());

            convertView.setTag(position);
            return convertView;
        }

    }



}
