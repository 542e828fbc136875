package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.ui.discover.ReportUserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the room's settings. Each item is identified by its label's string resource
 * id (R.string.chatroom_setting_*), which is what the listener receives; the dialog closes on any
 * pick. The items depend on the room info given through setRoomInfo before show():
 * owners and managers (role 1 or 2) get every room switch, the host role (3) gets PK, heartbeat
 * score and music, and everyone gets the online users and the room info; the others also get the
 * room report, which the sheet opens itself. The switch items show the action that a tap would do,
 * e.g. "close public screen" while the public screen is on.
 */
public class RoomSettingDialog extends Dialog {

    private Activity activity;
    private JoinChatroomInfo roomInfo;
    private RoomSettingListener listener;
    /** Label string ids of the items, in display order. */
    private final List<Integer> items = new ArrayList<>();
    private SettingAdapter adapter;

    public RoomSettingDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(RoomSettingListener listener) {
        this.listener = listener;
    }

    /**
     * The items are rebuilt from this info, so a dialog shown again reflects the current switches.
     */
    public void setRoomInfo(JoinChatroomInfo roomInfo) {
        this.roomInfo = roomInfo;
        buildItems();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_room_setting, null);
        setContentView(view);
        GridView gridView = view.findViewById(R.id.gv_room_setting);
        adapter = new SettingAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, itemView, position, id) -> {
            int type = items.get(position);
            dismiss();
            if (type == R.string.chatroom_setting_report) {
                Intent intent = new Intent();
                intent.putExtra(ReportUserActivity.ROOMID, roomInfo.getId());
                intent.putExtra(ReportUserActivity.SHOWPICSELECT, true);
                ReportUserActivity.startInstance(activity, ReportUserActivity.CHATROOM, intent);
            } else if (listener != null) {
                listener.onSelect(type);
            }
        });
        view.findViewById(R.id.tv_room_setting_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ll_room_setting_root).setOnClickListener(v -> dismiss());
        // Clicks on the panel itself must not reach the root's dismiss.
        view.findViewById(R.id.ll_room_setting_panel).setOnClickListener(v -> {
        });
    }

    private boolean hasRole(int... wanted) {
        if (roomInfo == null || roomInfo.getRoles() == null) {
            return false;
        }
        for (int role : roomInfo.getRoles()) {
            for (int w : wanted) {
                if (role == w) {
                    return true;
                }
            }
        }
        return false;
    }

    private void buildItems() {
        items.clear();
        boolean manager = ChatroomService.isOwner() || hasRole(1, 2);
        boolean host = manager || hasRole(3);
        if (roomInfo != null && manager) {
            items.add(R.string.chatroom_setting_PK);
            items.add(R.string.chatroom_setting_bg);
            items.add(roomInfo.isShowScreen() ? R.string.chatroom_setting_close_screen
                    : R.string.chatroom_setting_on_screen);
            items.add(R.string.chatroom_setting_heart);
            items.add(R.string.chatroom_setting_label);
            items.add(R.string.chatroom_setting_lock);
            items.add(R.string.chatroom_setting_mic);
            items.add(roomInfo.isLiving() ? R.string.chatroom_setting_play_off
                    : R.string.chatroom_setting_play_on);
        } else if (roomInfo != null && host) {
            items.add(R.string.chatroom_setting_PK);
            items.add(R.string.chatroom_setting_heart);
        }
        if (host) {
            items.add(R.string.chatroom_setting_music);
        }
        items.add(R.string.chatroom_setting_online_user);
        items.add(R.string.chatroom_setting_info);
        if (roomInfo != null && !manager) {
            items.add(R.string.chatroom_setting_report);
        }
    }

    @Override
    public void show() {
        if (items.isEmpty()) {
            buildItems();
        }
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    private class SettingAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Integer getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.item_room_setting, null);
            }
            TextView tvName = convertView.findViewById(R.id.tv_room_setting_name);
            tvName.setText(items.get(position));
            return convertView;
        }
    }

    public interface RoomSettingListener {
        /**
         * @param type the label string id of the picked item, e.g. R.string.chatroom_setting_bg
         */
        void onSelect(int type);
    }
}
