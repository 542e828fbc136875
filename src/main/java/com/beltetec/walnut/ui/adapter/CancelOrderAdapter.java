/*
 * Shows cancellation reasons as a single-choice list and adds a fixed warning footer that is built
 * in the constructor. The screen picks a row with setSelectIndex, which redraws every row so that
 * only the chosen row's checkbox gets the chose_2 background. getSelectId then maps that index
 * back to the reason's id. selectIndex is a position in mData, and -1 means nothing is chosen.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.CancelOderReason;

import java.util.List;

public class CancelOrderAdapter extends SuperBaseAdapter<CancelOderReason> {

    private Activity activity;
    /**
     * -1 means no reason is selected; any other value is an index into mData.
     */
    private int selectIndex = -1;

    public CancelOrderAdapter(Activity activity, List<CancelOderReason> datas) {
        super(activity, datas);
        this.activity = activity;
        // Runs after activity is assigned because initTips reads resources and the layout inflater
        // from it; the footer is therefore added before the list is first shown.
        initTips();
    }

    /**
     * Builds the warning from four consecutive segments coloured normal, highlight, normal,
     * highlight. It reuses the row layout as the footer, with both backgrounds made transparent
     * and the checkbox hidden.
     */
    private void initTips() {
        int colorNormal = activity.getResources().getColor(R.color.black_55);
        int colorLight = activity.getResources().getColor(R.color.color_FF9F00);
        String normalStr = "多次取消下单会";
        String lightStr = "导致无法发布下单\n";
        String normalStr2= "请与大神充分沟通，以免投诉爽约，核实后可能会";
        String lightStr2 = "被停止使用该功能";
        // The span offsets below are running sums of the segment lengths in this order. For
        // example, normalStr has 7 characters and lightStr has 9 including the newline, so the
        // first highlight covers 7 to 16. Adding a segment requires adding a span for it.
        String tips = new StringBuilder().append(normalStr).append(lightStr).append(normalStr2).append(lightStr2).toString();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorNormal),
                0, normalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorLight),
                normalStr.length(), normalStr.length()+lightStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorNormal),
                normalStr.length()+lightStr.length(), normalStr.length()+lightStr.length()+normalStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorLight),
                normalStr.length()+lightStr.length()+normalStr2.length(), tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Inflated with a null parent because addFooterView attaches it to the list.
        View tipsView = activity.getLayoutInflater().inflate(R.layout.item_cancel_order, null);
        tipsView.setBackgroundColor(0);
        tipsView.findViewById(R.id.ll_content).setBackgroundColor(0);
        TextView textView = (TextView) tipsView.findViewById(R.id.tv_title);
        textView.setText(spannableStringBuilder);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the footer text is 10dp.
        textView.setTextSize(1, 10);
        tipsView.findViewById(R.id.cb_select).setVisibility(View.GONE);
        addFooterView(tipsView);
    }

    public void setSelectIndex(int index){
        this.selectIndex = index;
        // A full refresh is used so the previously selected row also loses its highlight.
        notifyDataSetChanged();
    }

    public int getSelectId(){
        // Returns -1 when nothing is selected, otherwise the id of the reason at that index; an
        // index past the end of mData makes List.get throw.
        return selectIndex == -1 ? selectIndex : mData.get(selectIndex).getId();
    }

    @Override
    protected int getItemViewLayoutId(int position, CancelOderReason item) {
        return R.layout.item_cancel_order;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CancelOderReason item, final int position) {
        viewHolder.setText(R.id.tv_title, item.getMsg());
        CheckBox checkBox = viewHolder.getView(R.id.cb_select);
        // Cleared first because a recycled row may still carry the chose_2 background from another
        // position.
        checkBox.setBackground(null);
        if (selectIndex == position){
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.chose_2));
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, CancelOderReason item, int position) {

    }
}
