/*
 * Lets the user pick one chatroom tag from a flow of item views and reports its id on confirm.
 * Callers set the listener, the preset tag id and the clubManager flag before the first show(),
 * because onCreate reads them once while building the items. showRoomTags loads tags through
 * LitePalUtil, inflates one item per tag with the tag id stored as the view tag, and marks the
 * starting choice. Clicks move the single selection through updateItemSelect, and onViewClick
 * reads the selected id back from the views.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatroomTagViewDialog extends Dialog {
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;

    private List<TextView> attItems = new ArrayList<>();
    /**
     * -1 means no preset, in which case the first tag is selected instead.
     */
    private int currentTagId = -1;
    // 是否是社团经理
    private boolean clubManager;

    private Activity activity;
    private OnViewTagSelect listener;

    public ChatroomTagViewDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnViewTagSelect listener) {
        this.listener = listener;
    }

    public void setCurrentTagId(int currentTagId) {
        this.currentTagId = currentTagId;
    }

    public void setClubManager(boolean clubManager) {
        this.clubManager = clubManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_tag_view, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        showRoomTags();
    }

    private void showRoomTags() {
        List<ChatroomTag> roomTags;
        // clubManager chooses between two different LitePalUtil lookups that are both given the
        // same tag name.
        if (clubManager) {
            roomTags = LitePalUtil.getChatroomTagByNotName("交友");
        } else {
            roomTags = LitePalUtil.getChatroomTagByName("交友");
        }
        // With no tags the flow stays empty, and confirming reports nothing.
        if (roomTags == null || roomTags.isEmpty()) {
            return;
        }
        View.OnClickListener clickListener = v -> updateItemSelect(v);
        attItems.clear();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < roomTags.size(); i++) {
            ChatroomTag tag = roomTags.get(i);
            View itemView = inflater.inflate(R.layout.item_skill_select, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DeviceUtils.dpToPixel(activity, 10);
            params.setMargins(0, 0, margin, margin);
            TextView itemText = itemView.findViewById(R.id.tv_content);
            itemText.setText(tag.getTag());
            // Storing the id on the view lets getTagSelect recover it without a separate map.
            itemText.setTag(tag.getTagId());
            itemText.setOnClickListener(clickListener);
            attItems.add(itemText);

            // A preset id that matches no tag leaves nothing selected, so confirm reports nothing.
            if (currentTagId != -1) {
                // For example, preset 7 with tag ids 3, 7 and 9 selects the second item, while
                // preset -1 selects the item for 3.
                if (tag.getTagId() == currentTagId) {
                    updateItemSelect(itemText);
                }
            } else if (i == 0) {
                updateItemSelect(itemText);
            }
            flowLayout.addView(itemView, params);
        }
    }

    /**
     * Keeps exactly one of the items built so far selected. The given view becomes selected and
     * white, and every other item becomes unselected and color_444444. Items added after this call
     * keep their layout defaults until the next call.
     */
    private void updateItemSelect(View view) {
        for (TextView item : attItems) {
            item.setSelected(item == view);
            item.setTextColor(item == view ? activity.getResources().getColor(R.color.white) : activity.getResources().getColor(R.color.color_444444));
        }
    }

    /**
     * Returns the view tag of the first selected item, or -1 when none is selected, as when no
     * tags were loaded. The cast unboxes the Integer stored by setTag.
     */
    private int getTagSelect() {
        int tagId = -1;
        for (TextView item : attItems) {
            if (item.isSelected()) {
                tagId = (int) item.getTag();
                break;
            }
        }
        return tagId;
    }

    @OnClick({R.id.bt_confirm, R.id.top_bg, R.id.bottom_bg})
    void onViewClick(View view) {
        // Only confirm reports a choice, and only a picked tag. Tapping the top or bottom backdrop
        // just dismisses.
        if (view.getId() == R.id.bt_confirm) {
            if (listener != null && getTagSelect() != -1) {
                listener.onSelectTagId(getTagSelect());
            }
        }
        this.dismiss();
    }

    @Override
    public void show() {
        // Slides in from the bottom with ButtomInOutAnim; unlike the egg dialogs, no side padding
        // is set.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Called with the chosen tag id, only from confirm and only when an item is selected.
     */
    public interface OnViewTagSelect {
        void onSelectTagId(int tagId);
    }
}
