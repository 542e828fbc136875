/*
 * Builds a fixed list of rows once in the constructor: the in-ear monitor switch, then each effect
 * group as a title row followed by its three choices, with the stereo group present only when
 * requested. Each choice's value encodes its group in the high bits, and the selected array keeps
 * one chosen value per group, so choosing an item deselects only the others in its group.
 * getSpanSizeLookup must be installed on a GridLayoutManager with SPAN_COUNT columns for the
 * titles and the switch to span full rows. Views are built in code rather than inflated.
 */
package com.beltetec.walnut.zego.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效面板的列表：第一行是“耳返试听”开关，其后按分组列出音效选项（每组单选）。
 * 音效类型值：高 4 位是分组，低 4 位是组内序号——
 * 变声 16 原声 / 17 萝莉 / 18 大叔；虚拟立体声 32 关闭 / 33 120° / 34 60°（仅立体声房间）；
 * 混响 48 无 / 49 大房间 / 50 山谷。选中某项时回调 OnSoundEffectChangedListener。
 */
public class SoundEffectViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must equal the column count of the GridLayoutManager the lookup is used with; with three
     * choices per group, each group fills exactly one grid row.
     */
    public static final int SPAN_COUNT = 3;

    /**
     * These ids serve as both Row.type and the view type, so getItemViewType simply returns the
     * row's type.
     */
    private static final int TYPE_AUDITION = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ITEM = 2;

    private static final int COLOR_SELECTED = Color.parseColor("#FF9F00");
    private static final int COLOR_NORMAL = Color.parseColor("#33FFFFFF");

    /** 列表行：type 为行类型，value 为音效类型值（标题行为 0），text 为显示文字 */
    private static class Row {
        final int type;
        final int value;
        final String text;

        Row(int type, int value, String text) {
            this.type = type;
            this.value = value;
            this.text = text;
        }
    }

    private final List<Row> rows = new ArrayList<>();
    /** 各分组当前选中的音效类型值，下标为分组（type >> 4） */
    private final int[] selected = new int[4];
    private boolean auditionChecked;
    private OnSoundEffectChangedListener onSoundEffectChangedListener;
    private OnSoundEffectAuditionCheckedListener onSoundEffectAuditionCheckedListener;

    /**
     * @param stereo 是否立体声房间（只有立体声房间有虚拟立体声选项）
     */
    public SoundEffectViewAdapter(boolean stereo) {
        rows.add(new Row(TYPE_AUDITION, 0, "耳返试听"));
        rows.add(new Row(TYPE_TITLE, 0, "变声"));
        rows.add(new Row(TYPE_ITEM, 16, "原声"));
        rows.add(new Row(TYPE_ITEM, 17, "萝莉"));
        rows.add(new Row(TYPE_ITEM, 18, "大叔"));
        if (stereo) {
            rows.add(new Row(TYPE_TITLE, 0, "虚拟立体声"));
            rows.add(new Row(TYPE_ITEM, 32, "关闭"));
            rows.add(new Row(TYPE_ITEM, 33, "120°"));
            rows.add(new Row(TYPE_ITEM, 34, "60°"));
        }
        rows.add(new Row(TYPE_TITLE, 0, "混响"));
        rows.add(new Row(TYPE_ITEM, 48, "无"));
        rows.add(new Row(TYPE_ITEM, 49, "大房间"));
        rows.add(new Row(TYPE_ITEM, 50, "山谷"));
        // 每组默认第一项（原声、关闭、无）
        selected[1] = 16;
        // Group index 0 is never written, since no choice value is below 16; e.g. 33 >> 4 = 2 and
        // 50 >> 4 = 3. Without stereo, group 2 still holds this default.
        selected[2] = 32;
        selected[3] = 48;
    }

    public void setOnSoundEffectChangedListener(OnSoundEffectChangedListener listener) {
        this.onSoundEffectChangedListener = listener;
    }

    public void setOnSoundEffectAuditionCheckedListener(OnSoundEffectAuditionCheckedListener listener) {
        this.onSoundEffectAuditionCheckedListener = listener;
    }

    public boolean isAuditionChecked() {
        return auditionChecked;
    }

    /**
     * 某分组当前选中的音效类型值
     */
    public int getSelectedEffect(int group) {
        // Groups outside 0 to 3 read as 0, and so does group 0.
        return group >= 0 && group < selected.length ? selected[group] : 0;
    }

    /**
     * 给 GridLayoutManager 用：开关行和标题行占满一行
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Choice rows take one column; the switch and title rows take all SPAN_COUNT
                // columns.
                return rows.get(position).type == TYPE_ITEM ? 1 : SPAN_COUNT;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Rounds to the nearest pixel; e.g. 44 dp at density 2.75 is 121 + 0.5, truncated to 121.
     */
    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_AUDITION) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Weight 1 with zero width lets the label take the remaining space and pushes the
            // checkbox to the end.
            layout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            CheckBox checkBox = new CheckBox(context);
            layout.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AuditionHolder(layout, textView, checkBox);
        }
        TextView textView = new TextView(context);
        if (viewType == TYPE_TITLE) {
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 36)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#99FFFFFF"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 36));
            int margin = dp(context, 4);
            lp.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Row row = rows.get(position);
        // The switch row always sits at position 0 and is the only AuditionHolder.
        if (holder instanceof AuditionHolder) {
            AuditionHolder auditionHolder = (AuditionHolder) holder;
            auditionHolder.textView.setText(row.text);
            // The old listener is removed before setChecked, so restoring the stored state on a
            // recycled holder does not fire the callback.
            auditionHolder.checkBox.setOnCheckedChangeListener(null);
            auditionHolder.checkBox.setChecked(auditionChecked);
            auditionHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The stored flag, not the checkbox, is the source of truth for later binds and
                // for isAuditionChecked.
                auditionChecked = isChecked;
                if (onSoundEffectAuditionCheckedListener != null) {
                    onSoundEffectAuditionCheckedListener.onSoundEffectAuditionChecked(isChecked);
                }
            });
            return;
        }
        TextView textView = ((TextHolder) holder).textView;
        textView.setText(row.text);
        // Title rows carry no click handling and keep the default background.
        if (row.type == TYPE_TITLE) {
            textView.setOnClickListener(null);
            return;
        }
        // E.g. value 49 gives group 3, and the chip is highlighted when selected[3] is 49.
        final int group = row.value >> 4;
        boolean isSelected = selected[group] == row.value;
        // A new rounded drawable is made on each bind, orange when selected and translucent white
        // otherwise.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(textView.getContext(), 18));
        background.setColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
        textView.setBackground(background);
        textView.setSelected(isSelected);
        textView.setOnClickListener(v -> {
            // Tapping the already selected choice does nothing and fires no callback.
            if (selected[group] == row.value) {
                return;
            }
            // The array is updated before the refresh, so the rebind shows the new choice and
            // turns the old one of the same group back to normal; the listener receives the full
            // value, e.g. 49.
            selected[group] = row.value;
            notifyDataSetChanged();
            if (onSoundEffectChangedListener != null) {
                onSoundEffectChangedListener.onSoundEffectChanged(row.value);
            }
        });
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }

    static class AuditionHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        final CheckBox checkBox;

        AuditionHolder(View itemView, TextView textView, CheckBox checkBox) {
            super(itemView);
            this.textView = textView;
            this.checkBox = checkBox;
        }
    }

    /**
     * 选中了某个音效
     */
    public interface OnSoundEffectChangedListener {
        /**
         * @param soundEffectType 音效类型值，见类说明
         */
        void onSoundEffectChanged(int soundEffectType);
    }

    /**
     * 耳返试听开关变化
     */
    public interface OnSoundEffectAuditionCheckedListener {
        void onSoundEffectAuditionChecked(boolean isChecked);
    }
}
