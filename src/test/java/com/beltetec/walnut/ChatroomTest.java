/*
 * Drives the chat-room screens end to end through the host helper, while data() reads and writes
 * the test server's chat-room store to set up rooms, gold, queues and seats and to check what the
 * app sent. Tests log in, open the hot tab or a room, and then reach views by text or id name
 * using the recursive finders here, which search the top activity, the latest dialog and popup
 * windows separately. The Zego and RongIM singletons are driven directly: hostSitsDown seats a
 * remote user, and incoming messages are delivered straight to the client. Waits poll with
 * timeouts, and later() lets a repeated tap get past the app's double-click guard.
 */
package com.beltetec.walnut;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.im.message.ChatroomEmojiMessage;
import com.beltetec.walnut.im.message.ChatroomGiftMessage;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;

import android.widget.EditText;

import com.beltetec.walnut.widget.dialog.ChatroomGiftDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggResultDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggRecordDialog;
import com.beltetec.walnut.widget.dialog.ChatroomGuardSelDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSeatListDialog;
import com.beltetec.walnut.widget.dialog.ChatroomMusicDialog;
import com.beltetec.walnut.widget.dialog.RoomSettingDialog;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.ui.chatroom.OnLineMusicListActivity;
import com.beltetec.walnut.widget.dialog.TextListDialog;
import com.zego.chatroom.entity.ZegoChatroomUser;
import com.zego.chatroom.ZegoChatroom;

import android.os.Looper;

import com.beltetec.walnut.app.utils.LitePalUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import apiserver.ChatroomRoutes;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Chat rooms (home, enter, seats, guard seat, chat, gifts, golden eggs, music). */
public class ChatroomTest extends AppTest {

    /** Lets time pass on the app's clock (delayed posts run; the next tap is no double click). */
    private void later() {
        // Idling the main looper for a full second runs any posts delayed up to that long;
        // settle() then lets the work they start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        host.settle();
    }

    private ChatroomRoutes.Data data() {
        // Gives the chat-room part of the server store, so tests can change rooms, gold and gifts
        // without going through the app.
        return server.store().area(ChatroomRoutes.Data.class);
    }

    private void openHotTab(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_chatroom");
        ((ViewPager) host.view("viewPager")).setCurrentItem(1);
        host.settle();
        host.waitFor(() -> host.texts().contains("小安的电台"), 5000);
    }

    /** Taps the clickable row that shows this text. */
    private void tapText(String text) {
        // A text match rarely sits on the clickable view itself, so the loop climbs through the
        // parents until one has a click listener; reaching the window root gives null and the
        // exception below.
        View view = find(host.top().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("no clickable " + text);
        }
        view.performClick();
        host.settle();
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing below it can match; the search is
        // depth-first, and the first match in child order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the CharSequence itself, so styled text matches as well as plain
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 阿博 enters 小安's room (101) from the hot list. */
    private void enterAnnasRoom() {
        openHotTab("13800000002");
        tapText("小安的电台");
        // If the room does not open within five seconds, the failure message names the activity
        // that is on top instead.
        assertTrue(String.valueOf(host.top()), host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
    }

    /** The image a SimpleDraweeView of the screen was given (its controller names the request). */
    private String image(String idName) {
        // The controller's string form carries the requested image path, so callers match it by
        // substring, e.g. contains("avatar/bo.png").
        return String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) host.view(idName)).getController());
    }

    /** Each tab lists its own rooms (a new one on its tag's tab); yesterday's gifts make the tops (wealth the giver, charm the receiver). */
    @Test
    public void chatroomHomeShowsTabsRoomsAndYesterdayTops() throws Exception {
        // yesterday, from their phones: 阿博 and 小安 set avatars, and 阿博 gave 小安 99 玫瑰 in her room
        callAs(otherPhone("13800000002"), "user/changeMyAvatar", "{\"avatar\":\"avatar/bo.png\"}");
        callAs(otherPhone("13800000001"), "user/changeMyAvatar", "{\"avatar\":\"avatar/anna.png\"}");
        callAs(otherPhone("13800000002"), "clubmgmt/brushGifts", "{\"roomId\":101,\"giftId\":1,\"quantity\":99,\"userIds\":[10001]}");
        // Moving the newest gift's time back by exactly one day makes the 99 roses yesterday's
        // gift, which is what the tops below are expected to count.
        data().gifts.get(data().gifts.size() - 1).time -= Duration.ofDays(1).toMillis(); // a day has passed since
        // today a new user's phone opens a room tagged 开黑: it is listed on the 游戏 tab
        callAs(otherPhone("13900000024"), "chatroom/create", "{\"name\":\"开黑车队\",\"tagId\":3}");
        loginAs("13800000001");
        host.tap("tv_tab_chatroom");
        // The empty-favourites text together with both tab names shows that the home screen has
        // loaded.
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("您还没有收藏任何聊天室")
                && host.texts().contains("交友") && host.texts().contains("电台"), 5000));
        // 99 roses from 阿博 put him first by wealth and 小安 first by charm; the seed's 3 roses,
        // given the other way, put 小安 second by wealth.
        assertTrue(image("sv_wealth_1"), host.waitFor(() -> image("sv_wealth_1").contains("avatar/bo.png"), 5000));
        assertTrue(image("sv_charm_1"), image("sv_charm_1").contains("avatar/anna.png"));
        assertTrue(image("sv_wealth_2"), image("sv_wealth_2").contains("avatar/anna.png")); // the seed's 3 玫瑰 to 阿博
        // the hot tab lists both rooms, 交友 and 游戏 each their own
        assertTrue(host.waitFor(() -> pageTexts(1).contains("小安的电台") && pageTexts(1).contains("阿博开黑房"), 5000));
        ((ViewPager) host.view("viewPager")).setCurrentItem(2);
        // Page 3 is checked while page 2 is current because a ViewPager keeps its neighbour pages
        // laid out. The two names joined by a newline match because pageTexts appends in its fixed
        // name order, not in screen order.
        assertTrue(host.waitFor(() -> pageTexts(2).contains("小安的电台") && pageTexts(3).contains("阿博开黑房\n开黑车队"), 5000));
        assertFalse(pageTexts(2).contains("阿博开黑房") || pageTexts(2).contains("开黑车队"));
        assertFalse(pageTexts(3).contains("小安的电台"));
    }

    /** Which of the test's rooms the chat-room home lists on its page at this index (pages lie a width apart). */
    private String pageTexts(int index) {
        // Child order need not follow page order, so a page is found by its position: page n's
        // left edge is n times the pager width, e.g. 3 × 1080 = 3240 for page 3 on a 1080-wide
        // pager.
        ViewPager pager = (ViewPager) host.view("viewPager");
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == index * pager.getWidth()) {
                // Only the three room names the tests use are looked for, each followed by a
                // newline, in this fixed order.
                for (String text : new String[]{"小安的电台", "阿博开黑房", "开黑车队"}) {
                    if (find(pager.getChildAt(i), text) != null) {
                        texts.append(text).append('\n');
                    }
                }
            }
        }
        return texts.toString();
    }

    @Test
    public void enterRoomFromHotList() {
        enterAnnasRoom();
        assertEquals("小安的电台", ((TextView) host.view("tv_room_name")).getText().toString());
        // Entering the room adds 阿博, user 10002, to the room's online set on the server.
        assertTrue(data().room(101).online.contains(10002));
    }

    /** A locked room asks for its password; a wrong one is refused, the right one lets the user in. */
    @Test
    public void lockedRoomTakesOnlyItsPassword() {
        // The password is set before the hot list loads, so the app finds room 101 already locked.
        for (apiserver.Store.Room room : server.store().roomList()) {
            if (room.id == 101) {
                room.password = "1234";
            }
        }
        openHotTab("13800000002");
        tapText("小安的电台");
        ((EditText) dialogView("et_input")).setText("0000");
        dialogTap("tv_comfirm");
        // The wrong password 0000 must be refused with a toast, and the list must stay on top.
        assertTrue(host.waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(host.top() instanceof ChatroomActivity);
        // Time passes before the second tap so the app's double-click guard does not drop it.
        later();
        tapText("小安的电台");
        ((EditText) dialogView("et_input")).setText("1234");
        dialogTap("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        assertTrue(data().room(101).online.contains(10002));
    }

    /** A view of the latest dialog, by id name. */
    private View dialogView(String idName) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // Id names are resolved through the app's resources, with the top activity as the context.
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        // The dialog's decor view is searched rather than the activity's, because a dialog has its
        // own window.
        View view = find(dialog.getWindow().getDecorView(), id);
        assertNotNull("no " + idName + " in dialog", view);
        return view;
    }

    private void dialogTap(String idName) {
        dialogView(idName).performClick();
        host.settle();
    }

    /**
     * Uses the same depth-first walk as the search by text but matches the id; hidden subtrees are
     * skipped.
     */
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

    /** The owner 小安 enters her room (101) and takes the host seat. */
    private void ownerOnHostSeat() {
        openHotTab("13800000001");
        tapText("小安的电台");
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
        // The label 上麦 means the room's seat state has arrived; this wait's result is not
        // asserted, so a slow room is caught by the asserts that follow.
        host.waitFor(() -> "上麦".contentEquals(((TextView) host.view("tv_seat_control")).getText()), 3000);
        androidx.recyclerview.widget.RecyclerView seats = (androidx.recyclerview.widget.RecyclerView) host.view("rv_seats");
        host.waitFor(() -> seats.getChildCount() > 0, 3000);
        // On failure the message gives the list height, the adapter count and whether a layout is
        // still pending, so an empty seat list can be diagnosed.
        assertTrue(seats.getHeight() + " " + seats.getAdapter().getItemCount() + " " + seats.isLayoutRequested(), seats.getChildCount() > 0);
        // Child 0 is the host seat; when the owner taps it she sits down and the label turns to
        // 下麦.
        seats.getChildAt(0).performClick();
        host.settle();
        assertTrue(host.waitFor(() -> "下麦".contentEquals(((TextView) host.view("tv_seat_control")).getText()), 5000));
        // The server numbers seats from 1, so the host seat is key 1 here, while hostSitsDown uses
        // index 0 for the same seat on the Zego side.
        assertEquals(Integer.valueOf(10001), data().room(101).seats.get(1));
    }

    @Test
    public void ownerTakesHostSeatPicksUpQueuedUserAndLeaves() {
        // 阿博, user 10002, is put into the server queue with the value 2 before the owner enters,
        // so the queue list has him to pick up.
        data().room(101).queue.put(10002, 2);
        ownerOnHostSeat();
        host.tap("tv_seat_list");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChatroomSeatListDialog, 5000));
        dialogTap("bt_seat");
        // Picking him up puts 10002 on Zego seat index 1, the first seat after the host's, with
        // status 1.
        assertTrue(host.waitFor(() -> ZegoChatroom.shared().getSeats().get(1).mStatus == 1
                && "10002".equals(ZegoChatroom.shared().getSeats().get(1).mZegoUser.userID), 3000));
        host.back(); // closes the queue list
        later();
        host.tap("tv_seat_control");
        // Confirming the leave empties the server's seats, and the label turns back to 上麦.
        dialogTap("tv_comfirm");
        assertTrue(host.waitFor(() -> data().room(101).seats.isEmpty(), 5000));
        assertEquals("上麦", ((TextView) host.view("tv_seat_control")).getText().toString());
    }

    @Test
    public void listenerQueuesForASeat() {
        enterAnnasRoom();
        host.waitFor(() -> "上麦".contentEquals(((TextView) host.view("tv_seat_control")).getText()), 3000);
        host.tap("tv_seat_control");
        dialogTap("tv_comfirm");
        // After the confirmation the control's text changes from 上麦 to 1, and the server queue
        // holds 10002.
        assertTrue(host.waitFor(() -> "1".contentEquals(((TextView) host.view("tv_seat_control")).getText()), 5000));
        assertTrue(data().room(101).queue.containsKey(10002));
    }

    @Test
    public void chatTextEmojiMicSpeakerAndFilter() {
        ownerOnHostSeat();
        ((EditText) host.view("comment_edit_text")).setText("大家好");
        host.tap("tv_send_msg");
        // This is the RongIM conversation id under which room 101's chat messages are stored and
        // delivered in these tests.
        String roomCode = "600101";
        // Sending is checked twice: first the message stored in RongIM, then its text on screen.
        assertTrue(host.waitFor(() -> hasText(roomCode, "大家好"), 3000));
        assertTrue(host.waitFor(() -> host.texts().contains("大家好"), 3000));
        host.tap("iv_emoji");
        // Item 0 of the emoji dialog's grid sends the first emoji, which must be stored as a
        // ChatroomEmojiMessage.
        clickItem(dialogChild(android.widget.GridView.class), 0);
        assertTrue(host.waitFor(() -> hasEmoji(roomCode), 3000));
        host.tap("iv_mic_state");
        // The mic and speaker buttons toggle Zego's mute states; the speaker is tapped twice to
        // see it unmute again.
        assertTrue(ZegoChatroom.shared().isMicMuted());
        host.tap("iv_speaker_state");
        assertTrue(ZegoChatroom.shared().isSpeakerMuted());
        host.tap("iv_speaker_state");
        assertFalse(ZegoChatroom.shared().isSpeakerMuted());
        host.tap("tv_msg_gift");
        // The gift tab filters out plain chat, so 大家好 leaves the screen and comes back when the
        // chat tab is shown again.
        assertTrue(host.waitFor(() -> !host.texts().contains("大家好"), 2000));
        host.tap("tv_msg_chat");
        assertTrue(host.waitFor(() -> host.texts().contains("大家好"), 2000));
    }

    private static boolean hasEmoji(String roomCode) {
        // Reads every message RongIM holds for the conversation and stops at the first emoji; an
        // empty history gives false.
        for (Message m : RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.CHATROOM, roomCode)) {
            if (m.getContent() instanceof ChatroomEmojiMessage) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(String roomCode, String text) {
        // Matches only a TextMessage whose whole content equals the text; substrings do not count.
        for (Message m : RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.CHATROOM, roomCode)) {
            if (m.getContent() instanceof TextMessage && text.equals(((TextMessage) m.getContent()).getContent())) {
                return true;
            }
        }
        return false;
    }

    /** 小安 (host) sits on the host seat of her room, seen from 阿博's phone. */
    private void hostSitsDown() {
        ZegoChatroomUser anna = new ZegoChatroomUser();
        anna.userID = "10001";
        anna.userName = "小安";
        // 小安 joins first and then takes Zego seat 0, the host seat, and the take must report
        // success.
        ZegoChatroom.shared().remoteUserJoin(anna);
        assertTrue(ZegoChatroom.shared().remoteTakeSeat(anna, 0).isSuccess());
        // The server store is given the same seat under key 1, so the server's checks agree with
        // the client's seat list.
        data().room(101).seats.put(1, 10001);
        host.settle();
    }

    private <T extends View> T dialogChild(Class<T> type) {
        // Uses the latest dialog without checking whether it is still showing.
        T view = findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        assertNotNull("no " + type.getSimpleName() + " in dialog", view);
        return view;
    }

    private static <T extends View> T findType(View view, Class<T> type) {
        // Only the matched view's own visibility is checked, not its parents'; the first visible
        // instance in depth-first order is returned.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickItem(android.widget.AdapterView<?> list, int position) {
        // getChildAt counts laid-out children, so the position works as a child index only while
        // the list shows its first item at the top; the item id comes from the adapter.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    @Test
    public void guardSeatIsBoughtThenTaken() {
        // Room 101 is set to type 4, the room type in which this test buys a guard seat.
        data().storedRoom(101).type = 4;
        data().setGold(10002, 100);
        enterAnnasRoom();
        hostSitsDown();
        host.waitFor(() -> "上麦".contentEquals(((TextView) host.view("tv_seat_control")).getText()), 3000);
        host.tap("tv_seat_control");
        // With the host seated, the control opens a TextListDialog of choices; item 2 is the
        // bronze guard.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TextListDialog);
        clickItem(dialogChild(android.widget.ListView.class), 2); // 青铜守护
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChatroomGuardSelDialog, 5000));
        dialogTap("bt_confirm");
        // Buying the guard seat puts 10002 on server seat 4 and takes 52 gold: 100 − 52 = 48.
        assertTrue(host.waitFor(() -> Integer.valueOf(10002).equals(data().room(101).seats.get(4)), 5000));
        assertEquals(48, data().gold(10002));
    }

    @Test
    public void giftToTheHostMovesGold() {
        data().setGold(10002, 600);
        enterAnnasRoom();
        hostSitsDown();
        host.tap("iv_send_gift");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatroomGiftDialog);
        assertTrue(host.waitFor(() -> findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.GridView.class) != null, 5000));
        // After tv_all_mic is tapped, the 520-gold sports car goes to 小安, the only seated user:
        // 600 − 520 = 80 gold left.
        dialogTap("tv_all_mic");
        android.widget.GridView grid = dialogChild(android.widget.GridView.class);
        clickItem(grid, 1); // 跑车, 520
        dialogTap("tv_send_gift");
        assertTrue(host.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(80, data().gold(10002));
        assertEquals(2, data().gifts.size()); // the seed's and this one
        assertEquals(10001, data().gifts.get(1).toUser);
        // two big gifts from 阿博's phone that come at once both play their big animation
        byte[] rose = "{\"giveUserName\":\"阿博\",\"giftName\":\"玫瑰\",\"giftCount\":1,\"isPlayedBig\":true}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The same gift message with isPlayedBig true is delivered twice in a row from 10002 into
        // the room's conversation, as two gifts arriving at once would be.
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.CHATROOM, "600101", "10002", new ChatroomGiftMessage(rose));
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.CHATROOM, "600101", "10002", new ChatroomGiftMessage(rose));
        host.settle();
        // The last two messages in ChatroomService's list must both end with isPlayedBig set back
        // to false after handling.
        List<Message> shown = ChatroomService.getChatroomMessage();
        assertFalse(((ChatroomGiftMessage) shown.get(shown.size() - 2).getContent()).isPlayedBig());
        assertFalse(((ChatroomGiftMessage) shown.get(shown.size() - 1).getContent()).isPlayedBig());
    }

    /** A gift won from a golden egg waits in the bag and is given from the bag tab for free. */
    @Test
    public void bagGiftWonFromAnEggIsGivenToTheHost() throws Exception {
        // 阿博's other phone smashes one bronze egg (10 gold) in the room
        callAs(otherPhone("13800000002"), "egg/frenzyEgg", "{\"roomId\":101,\"type\":1,\"count\":1}");
        // The won gift is read from 阿博's bag instead of being fixed, and it decides which name the
        // grid must show: 玫瑰 for id 1, otherwise 跑车.
        int giftId = data().bag(10002).keySet().iterator().next();
        enterAnnasRoom();
        hostSitsDown();
        host.tap("iv_send_gift");
        assertTrue(host.waitFor(() -> findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.GridView.class) != null, 5000));
        android.widget.GridView grid = null;
        // Up to 50 tries, 100 ms apart, about five seconds in all, before the assertion gives up.
        for (int i = 0; i < 50 && grid == null; i++) { // the bag tab shows its gifts once the bag list came
            dialogTap("tv_bag");
            host.waitMillis(100);
            grid = findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.GridView.class);
        }
        assertNotNull(grid);
        assertNotNull(find(grid, giftId == 1 ? "玫瑰" : "跑车"));
        // 免费 marks the bag gift as one that costs no gold.
        assertNotNull(find(grid, "免费"));
        dialogTap("tv_all_mic");
        clickItem(grid, 0);
        dialogTap("tv_send_gift");
        assertTrue(host.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The bag empties and the gift is logged second after the seed's; gold stays at 490, the
        // balance after the one 10-gold egg, because a bag gift costs nothing.
        assertTrue(data().bag(10002).isEmpty());
        assertEquals(490, data().gold(10002));
        assertEquals(giftId, data().gifts.get(1).giftId);
    }

    /** 10 silver hammers cost 500 gold; the rewards show and go into the day's egg record. */
    @Test
    @Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
    public void smashEggsForRewards() {
        // iv_yin picks silver and tv_count_10 picks ten smashes: 600 − 500 = 100 gold left.
        data().setGold(10002, 600);
        enterAnnasRoom();
        host.tap("iv_news");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatroomSmashEggDialog);
        dialogTap("iv_yin");
        dialogTap("tv_count_10");
        // The egg dialog is kept now because the result and record dialogs replace it as the
        // latest dialog, and its menu is needed afterwards.
        android.app.Dialog eggs = ShadowDialog.getLatestDialog();
        dialogTap("tv_smash");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChatroomSmashEggResultDialog, 5000));
        assertEquals(100, data().gold(10002));
        dialogTap("bt_confirm");
        // iv_more opens a popup window, not a dialog, so tv_record is found among the window roots
        // by popupView.
        find(eggs.getWindow().getDecorView(), id("iv_more")).performClick(); // the menu: rule, pool, record
        host.settle();
        popupView("tv_record").performClick();
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatroomSmashEggRecordDialog);
        // The record row's title names the silver hammer and the count of 10, showing that today's
        // smash was logged.
        assertTrue(host.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银锤砸蛋 (砸10次)") != null, 5000));
        // the gifts won, one row each: their counts add up to the 10 hammers
        int won = 0;
        for (TextView count : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id("tv_count"), new java.util.ArrayList<>())) {
            // Each tv_count text has one leading character before the number, which substring(1)
            // drops, so one sign followed by 3 adds 3.
            won += Integer.parseInt(count.getText().toString().substring(1));
        }
        assertEquals(10, won);
    }

    private int id(String idName) {
        // Resolves an id name against the app's package, with the top activity giving the
        // resources.
        return host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
    }

    /** A view of a popup window shown over the screen. */
    private View popupView(String idName) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Every window root, dialogs and popups included, is searched, and the first root with the
        // id wins; if none has it, an AssertionError is thrown.
        for (String name : windows.getViewRootNames()) {
            View view = find(windows.getRootView(name), id(idName));
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no " + idName + " in a popup");
    }

    private static java.util.List<TextView> views(View view, int id, java.util.List<TextView> out) {
        // Unlike the finders above, this walk also descends under hidden parents and collects
        // every match; each match must be a TextView or the cast fails.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), id, out);
        }
        return out;
    }

    @Test
    public void hostOpensBackgroundMusicAndFindsOnlineSongs() {
        ownerOnHostSeat();
        host.tap("iv_setting");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RoomSettingDialog);
        android.widget.GridView grid = dialogChild(android.widget.GridView.class);
        // Position 8 is the ninth item, music, in the owner's grid; null is passed as the item
        // view.
        grid.performItemClick(null, 8, 8); // the owner's items: PK, bg, screen, heart, label, lock, mic, live, music
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatroomMusicDialog);
        android.app.Dialog music = ShadowDialog.getLatestDialog();
        dialogTap("bt_add_music");
        // Adding music opens the local list, whose input button opens the online list.
        assertTrue(host.top() instanceof LocalMusicListActivity);
        host.tap("bt_input_music");
        assertTrue(host.top() instanceof OnLineMusicListActivity);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("晴天") && host.texts().contains("平凡之路"), 5000));
        // 晴天 downloads from the server into the local list; checked there, it joins the play list
        rowView("晴天", "iv_del").performClick();
        host.settle();
        // The download counts as done once LitePal's music record 1 has a local path, and that
        // file must not be empty.
        assertTrue(host.waitFor(() -> LitePalUtil.getUserMusicById(1) != null && LitePalUtil.getUserMusicById(1).getLocalPath() != null, 5000));
        java.io.File file = new java.io.File(LitePalUtil.getUserMusicById(1).getLocalPath());
        assertTrue(file.getName(), file.length() > 0);
        host.back();
        assertTrue(host.top() instanceof LocalMusicListActivity);
        assertTrue(host.waitFor(() -> host.texts().contains("晴天"), 5000));
        // Checking cb_select puts the song on the play list; back in the room, the music dialog
        // kept from before shows (共1首).
        rowView("晴天", "cb_select").performClick();
        host.back();
        assertTrue(host.top() instanceof ChatroomActivity);
        assertEquals("(共1首)", ((TextView) find(music.getWindow().getDecorView(), id("tv_count"))).getText().toString());
        // the panel closes and opens again (the same dialog); 晴天 taken off the play list leaves it
        dialogTap("ll_root");
        later();
        host.tap("iv_setting");
        dialogChild(android.widget.GridView.class).performItemClick(null, 8, 8);
        host.settle();
        // Reopening must show the same dialog object again, still showing, not a new one.
        assertTrue(ShadowDialog.getLatestDialog() == music && music.isShowing());
        dialogTap("bt_add_music");
        assertTrue(host.waitFor(() -> host.texts().contains("晴天"), 5000));
        // Unchecking 晴天 takes it off the play list, leaving (共0首).
        rowView("晴天", "cb_select").performClick();
        host.back();
        assertEquals("(共0首)", ((TextView) find(music.getWindow().getDecorView(), id("tv_count"))).getText().toString());
    }

    /** A view of the list row that shows this text. */
    private View rowView(String text, String idName) {
        View row = find(host.top().getWindow().getDecorView(), text);
        // Climbs from the text up to the row that is a direct child of a RecyclerView and then
        // searches that row for the id; the text must sit inside a RecyclerView or the climb
        // fails.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return find(row, id(idName));
    }

    @Test
    public void giftsAndGuardsAreRefusedWithoutEnoughGold() {
        // Only 10 gold is available: too little for a guard seat or for the 520-gold sports car.
        data().storedRoom(101).type = 4;
        data().setGold(10002, 10);
        enterAnnasRoom();
        // a listener cannot take the empty host seat
        androidx.recyclerview.widget.RecyclerView seats = (androidx.recyclerview.widget.RecyclerView) host.view("rv_seats");
        assertTrue(host.waitFor(() -> seats.getChildCount() > 0, 3000));
        // A listener tapping the empty host seat, child 0, gets 暂无权限 and no seat.
        seats.getChildAt(0).performClick();
        host.settle();
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        hostSitsDown();
        later();
        host.tap("tv_seat_control");
        clickItem(dialogChild(android.widget.ListView.class), 2);
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChatroomGuardSelDialog, 5000));
        dialogTap("bt_confirm");
        assertTrue(host.waitFor(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(data().room(101).seats.get(4) == null);
        // The toast is reset so that the gift check below waits for a new 金币不足 toast, not the
        // guard refusal that has the same text.
        ShadowToast.reset();
        later();
        host.tap("iv_send_gift");
        assertTrue(host.waitFor(() -> findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.GridView.class) != null, 5000));
        dialogTap("tv_all_mic");
        clickItem(dialogChild(android.widget.GridView.class), 1); // 跑车, 520
        dialogTap("tv_send_gift");
        assertTrue(host.waitFor(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Neither refusal moved any gold or logged a gift.
        assertEquals(10, data().gold(10002));
        assertEquals(1, data().gifts.size()); // the seed's alone
    }
}
