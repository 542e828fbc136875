package com.beltetec.walnut;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoEditActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomManageActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomSendFlyerHistoryActivity;
import com.beltetec.walnut.ui.chatroom.CreateChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.MyChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.WealthListActivity;
import com.beltetec.walnut.ui.discover.ReportUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import apiserver.ChatroomRoutes;
import apiserver.RoomAdminRoutes;
import apiserver.Store;

import com.beltetec.walnut.zego.data.ZegoDataCenter;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.entity.ZegoChatroomUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Room administration — dispatch, moderation, settings, info, follow, ranks, my rooms, leave, report. */
public class RoomAdminTest extends AppTest {

    // ---------- helpers ----------

    /** Lets the clock pass, so the app's double-click guard takes the next tap. */
    private void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private boolean visible(String idName) {
        try {
            return host.view(idName) != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private Store.Room roomNamed(String name) {
        for (Store.Room room : server.store().roomList()) {
            if (name.equals(room.name)) {
                return room;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A visible view of the newest showing dialog. */
    private View dialogView(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        View view = find(dialog.getWindow().getDecorView(), id);
        assertTrue("no " + idName + " in the dialog", view != null);
        return view;
    }

    private void tapInDialog(String idName) {
        later();
        dialogView(idName).performClick();
        host.settle();
    }

    /** Picks an item of the room settings sheet (iv_setting) by its label. */
    private void roomSetting(String label) {
        later();
        host.tap("iv_setting");
        AdapterView<?> grid = (AdapterView<?>) dialogView("gv_room_setting");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(host.top().getString((Integer) grid.getAdapter().getItem(i)))) {
                grid.performItemClick(null, i, i);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no setting " + label);
    }

    /** Taps the list row that shows this text. */
    private void tapRow(String text) {
        View view = findText(host.top().getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle();
    }

    /** 小安 (10001) enters her room 小安的电台 (id 101) from 我的聊天室. */
    private void enterOwnRoom() {
        loginAs("13800000001");
        openOwnRoom();
    }

    private void openOwnRoom() {
        host.tap("tv_tab_chatroom");
        host.tap("iv_right");
        assertTrue(host.waitFor(() -> host.texts().contains("小安的电台"), 5000));
        tapRow("小安的电台");
        assertTrue(host.activities() + " " + ShadowToast.getTextOfLatestToast(),
                host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
    }

    private Store.Room room101() {
        return roomNamed("小安的电台");
    }

    private RoomAdminRoutes.RoomState state101() {
        return server.store().area(RoomAdminRoutes.RoomAdminData.class).of(101);
    }

    /** 阿博 (10002) enters on his phone and takes the seat (the audio SDK stand-in plays him). */
    private void boTakesSeat(int index) {
        ZegoChatroomUser bo = new ZegoChatroomUser();
        bo.userID = "10002";
        bo.userName = "阿博";
        ZegoChatroom.shared().remoteUserJoin(bo);
        assertTrue(ZegoChatroom.shared().remoteTakeSeat(bo, index).isSuccess());
        host.settle();
    }

    private void tapSeat(int index) {
        later();
        RecyclerView seats = (RecyclerView) host.view("rv_seats");
        RecyclerView.ViewHolder holder = seats.findViewHolderForAdapterPosition(index);
        assertTrue("seats: " + seats.getAdapter().getItemCount() + " children " + seats.getChildCount()
                + " h " + seats.getHeight() + " w " + seats.getWidth(), holder != null);
        holder.itemView.performClick();
        host.settle();
    }

    // ---------- flows ----------

    /** My rooms (empty for a new user), create a room, and enter it. */
    @Test
    public void myRoomsEmptyThenCreateEntersNewRoom() {
        loginAs("13900000038");
        host.tap("tv_tab_chatroom");
        host.tap("iv_right");
        assertTrue(host.top() instanceof MyChatRoomListActivity);
        assertTrue(host.waitFor(() -> visible("bt_create_chat_room"), 5000));
        host.tap("bt_create_chat_room");
        assertTrue(host.top() instanceof CreateChatRoomListActivity);
        host.type("edt_input", "新人的房间");
        later();
        host.tap("bt_create_chat_room");
        assertTrue(host.activities() + " " + ShadowToast.getTextOfLatestToast(),
                host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        Store.Room room = roomNamed("新人的房间");
        assertEquals(10003, room.ownerCode);
        assertEquals(4, room.tagId); // the one tag offered to a user who is no club manager: 交友
    }

    /** The global wealth and charm lists from the chat-room home, and a room's own list from the room. */
    @Test
    public void rankingsShowWealthList() throws Exception {
        // 阿博's phone gave 小安 100 玫瑰 (1 gold each) in her room yesterday, and 299 today
        String bo = otherPhone("13800000002");
        callAs(bo, "clubmgmt/brushGifts", "{\"roomId\":101,\"giftId\":1,\"quantity\":100,\"userIds\":[10001]}");
        for (ChatroomRoutes.Gift gift : server.store().area(ChatroomRoutes.Data.class).gifts) {
            gift.time -= Duration.ofDays(1).toMillis();
        }
        callAs(bo, "clubmgmt/brushGifts", "{\"roomId\":101,\"giftId\":1,\"quantity\":299,\"userIds\":[10001]}");
        loginAs("13800000001");
        host.tap("tv_tab_chatroom");
        host.tap("sv_wealth");
        assertTrue(host.top() instanceof WealthListActivity);
        // yesterday's top three above today's list, numbered from 1 with today's amounts
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("299财富"), 5000));
        assertEquals("昨日TOP3", ((TextView) host.view("tv_title_top")).getText().toString());
        assertEquals("阿博", ((TextView) host.view("tv_name_1")).getText().toString());
        assertEquals("100金币", ((TextView) host.view("tv_coin_1")).getText().toString());
        assertEquals("今日榜单", ((TextView) host.view("tv_current_list")).getText().toString());
        assertEquals("1", ((TextView) host.view("tv_posi")).getText().toString());
        assertEquals("阿博", ((TextView) host.view("tv_username")).getText().toString());
        host.back();
        assertTrue(host.waitFor(() -> !(host.top() instanceof WealthListActivity), 5000));
        later();
        host.tap("sv_charm");
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("299魅力"), 5000));
        assertEquals("小安", ((TextView) host.view("tv_name_1")).getText().toString());
        assertEquals("100魅力", ((TextView) host.view("tv_coin_1")).getText().toString());
        host.back();
        assertTrue(host.waitFor(() -> !(host.top() instanceof WealthListActivity), 5000));

        // in a room: the room's own givers
        openOwnRoom();
        host.tap("tv_list_level");
        assertTrue(host.top() instanceof WealthListActivity);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("299财富"), 5000));
        assertEquals("阿博", ((TextView) host.view("tv_username")).getText().toString());
    }

    /** The collect button follows the room, and again unfollows it. */
    @Test
    public void collectFollowsAndUnfollowsRoom() {
        enterOwnRoom();
        later();
        host.tap("iv_collect");
        // the next tap does the opposite of what the room screen holds, once the answer has come
        assertTrue(host.waitFor(() -> roomFollowed(), 5000));
        assertTrue(room101().followers.contains(10001));
        later();
        host.tap("iv_collect");
        assertTrue(host.waitFor(() -> !roomFollowed(), 5000));
        assertFalse(room101().followers.contains(10001));
    }

    private boolean roomFollowed() {
        return ((JoinChatroomInfo) ReflectionHelpers.getField(host.top(), "chatroomInfo")).isFollowed();
    }

    /** Exit asks first; confirmed, the room screen closes and the server lets the user go. */
    @Test
    public void exitRoomAfterConfirmLeaves() {
        enterOwnRoom();
        assertTrue(RoomAdminRoutes.isOnline(server.store(), 101, 10001));
        host.tap("iv_exit_room");
        assertTrue(host.top() instanceof ChatroomActivity);
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> !(host.top() instanceof ChatroomActivity), 5000));
        assertTrue(host.waitFor(() -> !RoomAdminRoutes.isOnline(server.store(), 101, 10001), 5000));
    }

    /** The owner locks the room, closes the public screen, goes live, picks a background and a label from the settings sheet. */
    @Test
    public void ownerChangesRoomSettings() {
        enterOwnRoom();
        roomSetting("房间上锁");
        ((EditText) dialogView("et_input")).setText("1234");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> "1234".equals(room101().password), 5000));

        roomSetting("关闭公屏");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> "公屏已关闭".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(state101().showScreen);

        roomSetting("开播");
        assertTrue(host.waitFor(() -> "当前聊天室已经开播".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(state101().living);

        // a background: the event picture (活动) stays locked, a free one is picked and kept
        roomSetting("房间背景");
        RecyclerView pictures = (RecyclerView) dialogView("rcy_view");
        assertTrue(host.waitFor(() -> pictures.getChildCount() == 3, 5000));
        int lock = host.top().getResources().getIdentifier("iv_lock", "id", host.top().getPackageName());
        assertTrue(find(pictures.getChildAt(0), lock) == null && find(pictures.getChildAt(2), lock) != null);
        pictures.getChildAt(2).performClick();
        pictures.getChildAt(1).performClick();
        tapInDialog("iv_close");
        assertTrue(host.waitFor(() -> "bg/room_bg_2.png".equals(state101().bgImage), 5000));

        // the label: a tap on the backdrop, or 确定 with no tag picked, closes the tags unchanged;
        // 交友 picked and confirmed is kept
        roomSetting("房间标签");
        tapInDialog("top_bg");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        roomSetting("房间标签");
        tapInDialog("bt_confirm");
        host.waitMillis(500);
        assertEquals(1, room101().tagId);
        roomSetting("房间标签");
        host.tap("\"交友\"");
        tapInDialog("bt_confirm");
        assertTrue(host.waitFor(() -> room101().tagId == 4, 5000));
    }

    /** With the chat filter picked, closing the public screen empties the message list; opened again, a text sent shows. */
    @Test
    public void chatFilterSurvivesClosingAndReopeningThePublicScreen() {
        enterOwnRoom();
        host.tap("tv_msg_chat");
        roomSetting("关闭公屏");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> "公屏已关闭".equals(ShadowToast.getTextOfLatestToast()), 5000));
        roomSetting("开启公屏");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> "公屏已开启".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((EditText) host.view("comment_edit_text")).setText("大家好");
        host.tap("tv_send_msg");
        assertTrue(host.waitFor(() -> host.texts().contains("大家好"), 3000));
    }

    /** Room info → rename the room; manage → add an admin by user id. */
    @Test
    public void ownerRenamesRoomAndAddsAdmin() {
        enterOwnRoom();
        roomSetting("房间信息");
        assertTrue(host.top() instanceof ChatroomInfoActivity);
        host.tap("rl_room_name");
        assertTrue(host.top() instanceof ChatroomInfoEditActivity);
        host.type("et_message", "小安的新电台");
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> roomNamed("小安的新电台") != null, 5000));
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomInfoActivity, 5000));

        host.tap("rl_manage_list");
        assertTrue(host.top() instanceof ChatroomManageActivity);
        host.tap("img_share");
        ((EditText) dialogView("et_input")).setText("10002");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.texts().contains("阿博"), 5000));
        assertTrue(state101().managers.contains(10002));
    }

    /** The owner taps a seated member: the card mutes him in chat, then kicks him out for 5 minutes. */
    @Test
    public void memberCardMutesAndKicksOut() {
        enterOwnRoom();
        boTakesSeat(2);
        tapSeat(2);
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阿博") != null, 5000));
        tapInDialog("tv_room_msg_mute");
        assertTrue(host.waitFor(() -> state101().muted.contains(10002), 5000));

        tapSeat(2);
        host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing(), 5000);
        tapInDialog("tv_remove_user");
        tapInDialog("tv_kit_out_5");
        assertTrue(host.waitFor(() -> state101().blocked.containsKey(10002), 5000));
        assertTrue(ZegoChatroom.shared().getSeatIndexOf(boUser()) < 0);
    }

    private static ZegoChatroomUser boUser() {
        ZegoChatroomUser bo = new ZegoChatroomUser();
        bo.userID = "10002";
        return bo;
    }

    /** In an order room the host on seat 0, with 阿博 on the boss seat, dispatches an order; it is in the history. */
    @Test
    public void hostDispatchesOrderToBossSeat() {
        enterOwnRoom();
        roomSetting("房间信息");
        host.tap("rl_change_model");
        android.widget.ListView modes = (android.widget.ListView) dialogView("list_view");
        View orderMode = findText(modes, "派单房");
        modes.performItemClick(orderMode, modes.getPositionForView(orderMode), 0);
        assertTrue(host.waitFor(() -> "派单房".contentEquals(((TextView) host.view("tv_room_type")).getText()), 5000));
        assertEquals(3, room101().type);
        host.back();
        // the room takes its new mode when she enters it again
        host.tap("iv_exit_room");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> !(host.top() instanceof ChatroomActivity), 5000));
        openOwnRoom();
        tapSeat(0);
        assertTrue(host.waitFor(() -> ZegoChatroom.shared().getSeatIndexOf(ZegoDataCenter.ZEGO_USER) == 0, 5000));
        boTakesSeat(1);
        later();
        host.tap("tv_diandan");
        Dialog flyer = ShadowDialog.getLatestDialog();
        assertTrue(flyer.isShowing());
        int skillType = host.top().getResources().getIdentifier("tv_skill_type", "id", host.top().getPackageName());
        for (int i = 0; i < 25 && !"王者荣耀".contentEquals(((TextView) flyer.findViewById(skillType)).getText()); i++) {
            host.waitMillis(200); // the skills load
            later();
            flyer.findViewById(host.top().getResources().getIdentifier("rl_type", "id", host.top().getPackageName())).performClick();
            host.settle();
            tapInDialog("btn_confirm"); // the skill picker: the first skill
        }
        flyer.findViewById(host.top().getResources().getIdentifier("btn_confirm", "id", host.top().getPackageName())).performClick();
        assertTrue(host.waitFor(() -> !state101().dispatches.isEmpty(), 5000));
        assertEquals("阿博", state101().dispatches.get(0).bossName);

        roomSetting("房间信息");
        host.tap("rl_sendflyerhistory");
        assertTrue(host.top() instanceof ChatroomSendFlyerHistoryActivity);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("王者荣耀"), 5000));
    }

    /** The settings sheet's online users show who is in the room. */
    @Test
    public void onlineUsersListShowsRoomUsers() {
        enterOwnRoom();
        roomSetting("在线用户");
        assertTrue(host.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && findText(d.getWindow().getDecorView(), "小安") != null;
        }, 5000));
    }

    /** A visitor reports the room from the settings sheet, with a reason. */
    @Test
    public void visitorReportsRoom() {
        boOpensAnnasRoom();
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        roomSetting("举报房间");
        assertTrue(host.top() instanceof ReportUserActivity);
        tapRow("诽谤辱骂");
        host.type("et_message", "房主骂人");
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10002, state101().complaints.get(0).get("from"));
        assertEquals(1, state101().complaints.get(0).get("type"));
        assertEquals("房主骂人", state101().complaints.get(0).get("content"));
    }

    // ---------- rules ----------

    /** 阿博 enters 小安's room 101 from the chat-room home's hot list (or is refused). */
    private void boOpensAnnasRoom() {
        if (com.beltetec.walnut.api.cache.CacheCenter.getCurrentUser() == null) {
            loginAs("13800000002");
        } else {
            host.launch(); // 阿博 is still logged in
        }
        host.tap("tv_tab_chatroom");
        ((androidx.viewpager.widget.ViewPager) host.view("viewPager")).setCurrentItem(1);
        host.settle();
        assertTrue(host.waitFor(() -> host.texts().contains("小安的电台"), 5000));
        View row = findText(host.top().getWindow().getDecorView(), "小安的电台");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        later();
        row.performClick();
        host.settle();
    }

    private boolean settingOffered(String label) {
        later();
        host.tap("iv_setting");
        AdapterView<?> grid = (AdapterView<?>) dialogView("gv_room_setting");
        boolean found = false;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            found |= label.equals(host.top().getString((Integer) grid.getAdapter().getItem(i)));
        }
        ShadowDialog.getLatestDialog().dismiss();
        host.settle();
        return found;
    }

    /** A user kicked out with no time limit is refused at the door. */
    @Test
    public void kickedOutUserIsRefusedEntry() {
        state101().blocked.put(10002, Long.MAX_VALUE);
        boOpensAnnasRoom();
        assertTrue(host.waitFor(() -> "你已被踢出该房间".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(host.top() instanceof ChatroomActivity);
        assertFalse(RoomAdminRoutes.isOnline(server.store(), 101, 10002));
    }

    /** The roles the server gives decide the settings: a plain member gets no room switches; an admin does, and may lock. */
    @Test
    public void adminRoleOpensRoomSettings() {
        boOpensAnnasRoom();
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        assertFalse(settingOffered("房间上锁"));
        assertTrue(settingOffered("在线用户"));
        host.finishAll();

        state101().managers.add(10002);
        boOpensAnnasRoom();
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        roomSetting("房间上锁");
        ((EditText) dialogView("et_input")).setText("8888");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> "8888".equals(room101().password), 5000));
    }
}
