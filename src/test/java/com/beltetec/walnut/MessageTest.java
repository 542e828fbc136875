/*
 * Drives the app's message features end to end under Robolectric: each test seeds or edits the
 * server's records, logs in, moves through screens by tapping, and asserts on shown texts, toasts,
 * stored IM messages and the server-side objects. Incoming chat messages are injected with
 * RongIMClient.deliverIncoming, and another user's actions go through callAs with the token
 * otherPhone returns, so the app meets them as pushes or server changes. Most checks poll with
 * host.waitFor for up to 5000 ms, since the app's network work finishes on other threads. The view
 * helpers walk only visible subtrees of the top activity or a dialog, and conversation rows are
 * matched against the flattened text that all produces.
 */
package com.beltetec.walnut;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.im.message.PrivateGiftMessage;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.message.MessageSettingActivity;
import com.beltetec.walnut.ui.message.MyRelationListActivity;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.ui.message.TakeOrderSettingActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.MessageRoutes;
import apiserver.OrderRoutes;
import io.rong.callkit.AudioPlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Messages, conversations, the order centers and the order panel of a private chat. */
public class MessageTest extends AppTest {

    /**
     * The message area of the server's store; tests both seed it and read back from it what the
     * app's actions changed on the server.
     */
    private MessageRoutes.Data data;

    @Before
    public void data() {
        data = server.store().area(MessageRoutes.Data.class);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and opens the message tab. */
    private void messageTab(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_message");
    }

    /** Taps the conversation row showing this title and summary. */
    private void tapConversation(String title, String summary) {
        // The screen's texts serve as the failure message, so a missing row shows what the list
        // held instead.
        assertTrue(host.texts(), host.waitFor(() -> row(title, summary) >= 0, 5000));
        ListView list = conversationList();
        int position = row(title, summary);
        // The row view is built fresh from the adapter rather than taken from the list's children,
        // so a row scrolled out of view can still be clicked; performItemClick reaches the list's
        // item click listener as a finger tap would, and settle then starts the activity it asks
        // for.
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        host.settle();
    }

    /**
     * Finds a row by its flattened texts: all renders a row as, for example,
     * "阿博(0),阿博邀请你加入公会C100(0),", and the leading newline lets the title match only as the row's
     * first TextView, while the summary must follow another text. The "(0)" is View.VISIBLE, so
     * hidden texts never match. Gives -1 when no list is shown or no row matches.
     */
    private int row(String title, String summary) {
        ListView list = conversationList();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            String shown = "\n" + all(list.getAdapter().getView(i, null, list));
            if (shown.contains("\n" + title + "(0),") && shown.contains("," + summary + "(0),")) {
                return i;
            }
        }
        return -1;
    }

    private ListView conversationList() {
        // The first visible ListView of the top activity, or null, which row treats as no match.
        return find(host.top().getWindow().getDecorView(), ListView.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return (T) view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as find, but matching a TextView whose text equals the given text exactly; null
     * when none is visible.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible view showing this text (e.g. a plugin button of the chat input panel). */
    private void tapText(String text) {
        // The lookup is repeated after the wait because the lambda keeps no result; performClick
        // goes to the text's own view, so that view itself must handle the click, unlike host.tap
        // which climbs to a clickable parent.
        assertTrue(text, host.waitFor(() -> withText(host.top().getWindow().getDecorView(), text) != null, 5000));
        withText(host.top().getWindow().getDecorView(), text).performClick();
        host.settle();
    }

    /** Taps a button of the chat message showing this text. */
    private void tapInMessage(String message, String button) {
        // Climbs from the message's text view to the first ancestor whose subtree shows the
        // button, so the click hits the button of that message and not of another; the button must
        // be inside some ancestor of the message.
        assertTrue(message, shows(message));
        View row = withText(host.top().getWindow().getDecorView(), message);
        while (withText(row, button) == null) {
            row = (View) row.getParent();
        }
        withText(row, button).performClick();
        host.settle();
    }

    /** The texts of the pager's current page. */
    private String page() {
        // Reads the view of the fragment the adapter gives for the current position; a page
        // without a view yet gives an empty string, so waiting callers keep polling.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.view("viewPager");
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? "" : all(page);
    }

    /** Opens the private chat with 阿博 or 小安 from the conversation list, after they wrote from their phone. */
    private void chatWith(int userCode, String text) {
        // 10002 is shown as 阿博 and any other code as 小安.
        chatWith(userCode, userCode == 10002 ? "阿博" : "小安", text);
    }

    /** Opens the private chat with this user from the conversation list, after they wrote from their phone. */
    private void chatWith(int userCode, String name, String text) {
        TextMessage message = TextMessage.obtain(text);
        message.setUserInfo(new UserInfo("" + userCode, name, null)); // as their phone's kit attaches it
        // The message arrives in the private conversation with that user; the tab and the row
        // found by name and text then lead into the chat.
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.PRIVATE, "" + userCode, "" + userCode, message);
        host.tap("tv_tab_message");
        tapConversation(name, text);
        // The chat opens only after the row's click has been handled, so the test waits for it.
        assertTrue(host.waitFor(() -> host.top() instanceof ChatActivity, 5000));
    }

    /** 小安 orders 阿博's 王者荣耀 on her phone and pays it. */
    private OrderRoutes.Order paidOnPhone() throws Exception {
        // The token of 小安's other phone; calls made with it act as her, apart from this test's
        // app.
        String token = otherPhone("13800000001");
        callAs(token, "clubmgmt/addAgoraChatOrder", "{\"userId\":10002,\"skillId\":1,\"quantity\":1}");
        // Keeps the last order the map iterates, which the helper takes to be the one just added.
        OrderRoutes.Order order = null;
        for (OrderRoutes.Order o : data.orders().orders.values()) {
            order = o;
        }
        callAs(token, "clubmgmt/payAgoraChatOrder", "{\"orderNo\":\"" + order.orderNo + "\"}");
        return order;
    }

    /** 小安 starts a quick match for 王者荣耀 on her phone; returns its grab order. */
    private MessageRoutes.GrabOrder quickMatchOnPhone() throws Exception {
        // Same pattern as paidOnPhone: starts the match as 小安, then keeps the last grab order the
        // map iterates.
        callAs(otherPhone("13800000001"), "user/startMyGrabOrder", "{\"skillId\":1}");
        MessageRoutes.GrabOrder grab = null;
        for (MessageRoutes.GrabOrder g : data.grabOrders.values()) {
            grab = g;
        }
        return grab;
    }

    /** The sender's name shown over the message showing this text. */
    private String senderOf(String text) {
        // Climbs to the ListView's row holding the text; the row's first child must be the
        // TextView with the sender's name.
        View row = withText(host.top().getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    private boolean shown(String id) {
        // Looks the id up by name at call time and checks it at once without waiting; isShown also
        // needs every ancestor visible, and a view not found gives false.
        View v = host.top().findViewById(host.top().getResources().getIdentifier(id, "id", host.top().getPackageName()));
        return v != null && v.isShown();
    }

    /** Waits until the view with this id name is shown. */
    private boolean visible(String id) {
        // Some tests ignore the result and call it only to wait until the view appears.
        return host.waitFor(() -> shown(id), 5000);
    }

    private boolean shows(String text) {
        // Searches only the top activity's window, so texts in dialogs or popups are not seen.
        return host.waitFor(() -> host.texts().contains(text), 5000);
    }

    private boolean toast(String text) {
        // Only the latest toast counts, so a later toast with other text makes this false even if
        // the wanted one was shown.
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private List<Message> privateMessages(int userCode) {
        // The stored messages of the private conversation whose target is this user code.
        return RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, "" + userCode);
    }

    private boolean noticeSent(int userCode, String text) {
        // Passes once any stored message of the conversation, wherever it stands, is an
        // information notice with exactly this text.
        return host.waitFor(() -> {
            for (Message m : privateMessages(userCode)) {
                if (m.getContent() instanceof InformationNotificationMessage
                        && text.equals(((InformationNotificationMessage) m.getContent()).getMessage())) {
                    return true;
                }
            }
            return false;
        }, 5000);
    }

    private static String all(View v) {
        // Flattens every TextView, hidden ones included, as "text(visibility)," in pre-order;
        // visibility is 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE, so a shown "小安" then a gone
        // "3" give "小安(0),3(8),".
        String out = v instanceof TextView ? ((TextView) v).getText() + "(" + v.getVisibility() + ")," : "";
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out += all(((ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }

    /** Confirms the shown dialog that asks with a 确认 button. */
    private void confirmDialog() {
        View ok = null;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches the shown dialogs from the end of the list and takes the first one still
        // showing that holds a 确认 text.
        for (int i = shown.size() - 1; i >= 0 && ok == null; i--) {
            if (shown.get(i).isShowing()) {
                ok = withText(shown.get(i).getWindow().getDecorView(), "确认");
            }
        }
        // The failure message lists the top activity and, for each dialog, whether it shows and
        // its texts, so a missing button can be traced.
        StringBuilder seen = new StringBuilder(host.top() + " ");
        for (Dialog d : shown) {
            seen.append(d.isShowing()).append(':').append(all(d.getWindow().getDecorView())).append(' ');
        }
        assertNotNull(seen.toString(), ok);
        ok.performClick();
        host.settle();
    }

    // ------------------------------------------------------------------ flows

    @Test
    public void privateChatShowsMessagesAndTheUsersSkill() {
        loginAs("13800000001");
        chatWith(10002, "一起开黑吗");
        assertTrue(host.texts(), shows("一起开黑吗"));
        // The provider's skill price shown by the chat's skill panel.
        assertTrue(host.texts(), shows("20金币/半小时"));
        // the user answers through the input panel
        android.widget.EditText input = find(host.top().getWindow().getDecorView(), android.widget.EditText.class);
        input.setText("好呀");
        tapText("发送");
        assertTrue(host.texts(), shows("好呀"));
        assertEquals("阿博", senderOf("一起开黑吗"));
        assertEquals("小安", senderOf("好呀"));
        assertEquals(3, privateMessages(10002).size()); // and 阿博's club invitation
        // order again from the skill panel
        host.tap("tv_start_order");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("UserAppointmentActivity"), 5000));
        // a chat with a user whom the server doesn't know (a closed account) says so
        IMManager.getInstance().startPrivateChat(host.top(), "99999", "已注销");
        assertTrue(toast("获取参数异常,请稍后重试."));
    }

    /** A chat opened from the profile of someone who never wrote is listed under their name, not the user's own. */
    @Test
    public void chatOpenedFromAProfileIsListedUnderThatUsersName() throws Exception {
        // Called before findUser looks this number up in the store.
        otherPhone("13900000052");
        messageTab("13800000001");
        UserDetailActivity.startInstance(host.top(), null, server.store().findUser("13900000052").userCode);
        assertTrue(host.waitFor(() -> host.top() instanceof UserDetailActivity && host.texts().contains("用户0052"), 5000));
        host.tap("tv_start_chat");
        assertTrue(host.waitFor(() -> host.top() instanceof ChatActivity, 5000));
        find(host.top().getWindow().getDecorView(), android.widget.EditText.class).setText("你好");
        tapText("发送");
        // The first back leaves the chat, the second the profile, returning to the conversation
        // list.
        host.back();
        host.back();
        assertTrue(host.texts(), host.waitFor(() -> row("用户0052", "你好") >= 0, 5000));
    }

    @Test
    public void voiceCallNeedsMutualFollowing() throws Exception {
        otherPhone("13900000053");
        int fan = server.store().findUser("13900000053").userCode;
        // The fan follows 10001 only, which is one-way and so not enough for a call later.
        data.follow(fan, 10001);
        loginAs("13800000001");
        chatWith(10002, "打电话吗");
        tapText("语音通话");
        assertTrue(toast("互相关注后才能使用该功能"));
        // Both directions are set so the two users follow each other.
        data.follow(10001, 10002);
        data.follow(10002, 10001);
        host.back();
        chatWith(10002, "现在可以了");
        // A fixed pause before tapping, since tapText only waits for the button's text to appear.
        host.waitMillis(300);
        tapText("语音通话");
        assertTrue(toast(AudioPlugin.NO_ANSWER));
        // a fan who offers no skill: 小安 follows back from the chat's follow bar, and the call goes through at once
        host.back();
        // The name is passed explicitly because the two-argument chatWith names only 阿博 and 小安.
        chatWith(fan, "用户0053", "关注我了吗");
        assertTrue(visible("ll_following_he"));
        host.tap("ll_following_he");
        assertTrue(toast("关注成功"));
        tapText("语音通话");
        assertTrue(toast(AudioPlugin.NO_ANSWER));
    }

    /** Opens the chat's gift dialog (礼物) once it shows its gifts. */
    private Dialog giftDialog() {
        // Waits for the latest dialog to contain a GridView, the sign that its gifts are listed.
        tapText("礼物");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class) != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void giftInAPrivateChatIsPaidAndShownAsAGiftMessage() {
        // With 100 gold, the balance of 99 checked later means the first gift costs 1 gold, and
        // the receiver's diamonds grow by 1.
        data.setGold(10001, 100);
        int diamonds = data.diamond(10002);
        loginAs("13800000001");
        chatWith(10002, "送我礼物");
        Dialog dialog = giftDialog();
        GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
        host.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        // Selects the first gift; the item view is built from the adapter, position and id both 0.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_send_gift", "id",
                dialog.getContext().getPackageName())).performClick();
        assertTrue(toast("赠送成功"));
        assertEquals(99, data.gold(10001));
        assertEquals(diamonds + 1, data.diamond(10002));
        // The newest stored message of the conversation must be the gift message, so it is checked
        // last.
        assertTrue(host.waitFor(() -> privateMessages(10002).get(privateMessages(10002).size() - 1).getContent()
                instanceof PrivateGiftMessage, 5000));
    }

    @Test
    public void bagGiftWonFromAnEggIsGivenFreeInAPrivateChat() throws Exception {
        // 小安's other phone smashes one bronze egg (10 gold) in her room: the gift goes to her bag
        callAs(otherPhone("13800000001"), "egg/frenzyEgg", "{\"roomId\":101,\"type\":1,\"count\":1}");
        apiserver.ChatroomRoutes.Data rooms = server.store().area(apiserver.ChatroomRoutes.Data.class);
        // The first gift id in 小安's bag, the one the egg gave.
        int gift = rooms.bag(10001).keySet().iterator().next();
        int diamonds = data.diamond(10002);
        loginAs("13800000001");
        chatWith(10002, "送我礼物");
        Dialog dialog = giftDialog();
        GridView bag = null;
        // Retries the bag tab up to 50 times with 100 ms pauses, about 5 seconds in all.
        for (int i = 0; i < 50 && bag == null; i++) { // the bag tab shows its gifts once the bag list came
            dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_bag", "id",
                    dialog.getContext().getPackageName())).performClick();
            host.waitMillis(100);
            bag = find(dialog.getWindow().getDecorView(), GridView.class);
        }
        GridView grid = bag;
        assertTrue(host.waitFor(() -> withText(grid, "免费") != null, 5000));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_send_gift", "id",
                dialog.getContext().getPackageName())).performClick();
        assertTrue(toast("赠送成功"));
        // 990 counts 10 gold gone to the egg and none to the bag gift, which is sent free.
        assertEquals(990, data.gold(10001));
        // Gift id 1 gives the receiver 1 diamond, any other gift 520.
        assertEquals(diamonds + (gift == 1 ? 1 : 520), data.diamond(10002));
        // Sending the bag gift uses it up, so the bag ends empty.
        assertTrue(rooms.bag(10001).isEmpty());
    }

    @Test
    public void providerTakesAnOrderInTheChatFromAcceptToFinish() {
        // Buyer 10001 and provider 10002; the provider's phone is the one logged in here.
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        loginAs("13800000002");
        chatWith(10001, "接单吗");
        // The result is not checked; this only waits for the take button before tapping it.
        visible("tv_addtake");
        host.tap("tv_addtake");
        assertTrue(noticeSent(10001, "陪陪正在准备，请稍等"));
        // Taking the order moves it to TO_SERVE; each later step moves it on and sends the buyer a
        // notice.
        assertEquals(OrderRoutes.TO_SERVE, order.status);
        visible("tv_start_service");
        host.tap("tv_start_service");
        assertTrue(noticeSent(10001, "服务开始了哦！~"));
        assertEquals(OrderRoutes.IN_SERVICE, order.status);
        visible("tv_finish_service");
        host.tap("tv_finish_service");
        confirmDialog();
        assertTrue(noticeSent(10001, "陪陪已完成服务，请记得为我的服务评分！期待再次为您服务！"));
        assertEquals(OrderRoutes.TAKE_DONE, order.takeStatus);
    }

    @Test
    public void buyerCancelsOrConfirmsAnOrderInTheChat() {
        OrderRoutes.Order first = data.paidOrder(10001, 10002);
        // Gold is set to 0 so that the balance after cancelling is exactly the order's refunded
        // gold.
        data.setGold(10001, 0);
        loginAs("13800000001");
        chatWith(10002, "订单");
        visible("tv_cancel_order");
        host.tap("tv_cancel_order");
        confirmDialog();
        assertTrue(noticeSent(10002, "订单已取消"));
        assertEquals(OrderRoutes.CANCELLED, first.status);
        assertEquals(first.gold, data.gold(10001));

        OrderRoutes.Order second = data.paidOrder(10001, 10002);
        // The second order is put straight into the served state, so the buyer's chat offers
        // confirming it.
        second.status = OrderRoutes.IN_SERVICE;
        second.takeStatus = OrderRoutes.TAKE_DONE;
        host.back();
        chatWith(10002, "完成了");
        visible("tv_sure_finish_service");
        host.tap("tv_sure_finish_service");
        confirmDialog();
        // The failure message shows the latest toast, both statuses and the screen.
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + second.status + " " + second.takeStatus + " " + host.texts(),
                host.waitFor(() -> second.status == OrderRoutes.TO_COMMENT, 5000));
        assertTrue(visible("tv_comment_service"));
        host.tap("tv_comment_service");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("UserCommentActivity"), 5000));
    }

    @Test
    public void clubInvitationIsAcceptedOrDeclinedInTheChatWithItsSender() {
        // The invitation already in the store, sent by 阿博.
        MessageRoutes.Invite invite = data.invites.values().iterator().next();
        messageTab("13800000001");
        tapConversation("阿博", "阿博邀请你加入公会C100");
        assertTrue(host.waitFor(() -> host.top() instanceof ChatActivity, 5000));
        assertEquals("阿博", senderOf("阿博邀请你加入公会C100"));
        tapInMessage("阿博邀请你加入公会C100", "同意");
        assertTrue(toast("同意成功"));
        // 1 is the accepted status; 856 checks 2 for refused.
        assertEquals(1, invite.status);
        assertTrue(noticeSent(10002, "小安同意加入公会"));
        // tapInMessage first waits for this new invitation to show in the open chat.
        MessageRoutes.Invite other = data.newInvite(10001, "C200", 10002); // another member invites her
        tapInMessage("阿博邀请你加入公会C200", "拒绝");
        assertTrue(toast("拒绝成功"));
        assertEquals(2, other.status);
        assertTrue(noticeSent(10002, "小安拒绝加入公会"));
    }

    @Test
    public void systemNoticeTheServerStoresIsListed() throws Exception {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        messageTab("13800000001");
        // The provider takes the order from her other phone, which gives the buyer a system
        // notice.
        callAs(otherPhone("13800000002"), "clubmgmt/addTakeOrder", "{\"orderNo\":\"" + order.orderNo + "\"}");
        tapConversation("系统通知", "陪陪已接单：王者荣耀");
        assertTrue(host.waitFor(() -> host.top() instanceof SysNotificationMsgActivity, 5000));
        assertTrue(host.texts(), shows("陪陪已接单：王者荣耀"));
    }

    @Test
    public void quickMatchReachesTheGrabOrderCenterOfTheSkillsProviders() throws Exception {
        messageTab("13800000002");
        MessageRoutes.GrabOrder grab = quickMatchOnPhone();
        tapConversation("抢单中心", "小安正在找人：王者荣耀");
        assertTrue(host.waitFor(() -> host.top() instanceof CallCenterActivity, 5000));
        tapText("立即报名");
        assertTrue(toast("报名成功"));
        assertTrue(shows("已报名"));
        // The server records 10002 among the grab order's applicants.
        assertTrue(grab.applicants.contains(10002));
    }

    @Test
    public void roomDispatchReachesTheDispatchCenter() throws Exception {
        messageTab("13800000002");
        // The answer is kept to read the new dispatch's id from it below.
        String answer = callAs(otherPhone("13800000001"), "chatroom/dispatchOrder", "{\"roomId\":101,\"userId\":10001,\"skillId\":2,"
                + "\"remark\":\"来唱首情歌\"}");
        tapConversation("派单中心", "小安的电台派单：唱歌 来唱首情歌");
        assertTrue(host.waitFor(() -> host.top() instanceof DispatchCenterActivity, 5000));
        assertTrue(host.texts(), shows("来唱首情歌"));
        assertTrue(shows("前往接单"));
        host.tap("img_order_set");
        assertTrue(host.waitFor(() -> host.top() instanceof TakeOrderSettingActivity, 5000));
        host.back();
        host.tap("btn_sign_up");
        // Signing up for a running dispatch shows this toast instead of joining at once.
        assertEquals("进入聊天室", ShadowToast.getTextOfLatestToast());
        // 小安 ends her dispatch: the dispatch center shows it ended
        String id = answer.replaceAll(".*\"id\":(\\d+).*", "$1");
        callAs(otherPhone("13800000001"), "chatroom/stopDispatchOrder", "{\"roomId\":101,\"dispatchId\":" + id + "}");
        host.back();
        tapConversation("派单中心", "小安的电台派单：唱歌 来唱首情歌");
        assertTrue(host.waitFor(() -> host.top() instanceof DispatchCenterActivity && host.texts().contains("来唱首情歌"), 5000));
        View ended = withText(host.top().getWindow().getDecorView(), "来唱首情歌");
        // Climbs from the dispatch's remark to the row that holds its sign-up button.
        while (ended.findViewById(R.id.btn_sign_up) == null) {
            ended = (View) ended.getParent();
        }
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.btn_sign_up)).getText().toString());
        // tapping the dispatch joins its room
        androidx.recyclerview.widget.RecyclerView rows = find(host.top().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // The first row of the list is the ended dispatch, and tapping it opens its room.
        rows.getChildAt(0).performClick();
        assertTrue(host.top().toString(), host.waitFor(() -> host.top().getClass().getSimpleName().startsWith("Chatroom"), 5000));
    }

    /** A dispatch goes only to providers of its skill who take dispatches: a new user takes none. */
    @Test
    public void dispatchReachesNoUserNotTakingThem() throws Exception {
        // A new user, with no skill offered and no dispatches taken.
        messageTab("13900000009");
        callAs(otherPhone("13800000001"), "chatroom/dispatchOrder", "{\"roomId\":101,\"userId\":10001,\"skillId\":2,"
                + "\"remark\":\"来唱首情歌\"}");
        // A fixed wait, because the absence of a row cannot be waited for: after 500 ms no
        // dispatch center row may show.
        host.waitMillis(500);
        assertFalse(host.texts(), host.texts().contains("派单中心"));
    }

    @Test
    public void paidOrderReachesTheProvidersOrderMessages() throws Exception {
        messageTab("13800000002");
        OrderRoutes.Order order = paidOnPhone();
        tapConversation("订单消息", "小安向你下单：王者荣耀 x1");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderMessageActivity, 5000));
        assertTrue(host.texts(), shows("王者荣耀 x1"));
        host.tap("tv_addtake");
        assertTrue(shows("待服务"));
        assertEquals(OrderRoutes.TO_SERVE, order.status);
        // Taking the order from the order messages also sends the buyer this notice.
        assertTrue(noticeSent(10001, "陪陪已收到订单，会尽快确认"));
    }

    @Test
    public void takeOrderSettingsSwitchTakingOrders() throws Exception {
        messageTab("13800000002");
        quickMatchOnPhone();
        tapConversation("抢单中心", "小安正在找人：王者荣耀");
        host.tap("img_order_set");
        assertTrue(host.waitFor(() -> host.top() instanceof TakeOrderSettingActivity, 5000));
        assertTrue(host.texts(), shows("20金币/半小时"));
        // Taking dispatches starts switched on for this provider.
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_start_orde")).isChecked(), 5000));
        host.tap("rl_start_order");
        // Switching off removes 10002 from the server's canDispatch set, and the box then shows
        // unchecked.
        assertTrue(host.waitFor(() -> !data.canDispatch.contains(10002), 5000));
        assertTrue(host.waitFor(() -> !((CheckBox) host.view("cb_start_orde")).isChecked(), 5000));
        // price level 3 at 8折
        host.tap("rl_service_price");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(host.waitFor(() -> withText(dialog.getWindow().getDecorView(), "30.0金币") != null, 5000));
        withText(dialog.getWindow().getDecorView(), "30.0金币").performClick();
        withText(dialog.getWindow().getDecorView(), "8折").performClick();
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_sure", "id",
                dialog.getContext().getPackageName())).performClick();
        assertTrue(host.texts(), shows("24金币/半小时"));
        assertEquals(24, data.skills(10002).get(0).price);
    }

    @Test
    public void relationListShowsWhoIFollow() {
        // 10001 follows 10002 one way, so 阿博 is listed under 关注 and the 粉丝 page stays empty.
        data.follow(10001, 10002);
        messageTab("13800000001");
        host.tap("iv_relation");
        assertTrue(host.top() instanceof MyRelationListActivity);
        // Taps the pager's tab by its quoted text rather than by id.
        host.tap("\"关注\"");
        assertTrue(host.texts(), host.waitFor(() -> page().contains("阿博"), 5000));
        host.tap("\"粉丝\"");
        assertTrue(host.waitFor(() -> page().contains("您还没有数据"), 5000));
    }

    @Test
    public void strangerMessagesCanBeFolded() {
        messageTab("13800000001");
        host.tap("iv_msg_setting");
        assertTrue(host.top() instanceof MessageSettingActivity);
        // the logged-in user carries the server's setting: shown normally until folded
        assertTrue(((CheckBox) host.view("cb_normal_setting")).isChecked());
        host.tap("rl_normal_setting");
        // The server stores 1 for showing stranger messages normally and 2 for folding them
        // together.
        assertTrue(host.waitFor(() -> Integer.valueOf(1).equals(data.strangeMsgShowType.get(10001)), 5000));
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_normal_setting")).isChecked(), 5000));
        host.tap("rl_together_setting");
        assertTrue(host.waitFor(() -> Integer.valueOf(2).equals(data.strangeMsgShowType.get(10001)), 5000));
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_together_setting")).isChecked(), 5000));
        // The two options exclude each other, so checking one unchecks the other.
        assertFalse(((CheckBox) host.view("cb_normal_setting")).isChecked());
    }

    @Test
    public void reviewedNicknameReachesTheMineTabAndALoginElsewhereGoesToLogin() throws Exception {
        loginAs("13800000001");
        host.tap("tv_tab_mine");
        host.tap("rl_information_editor");
        host.tap("rl_nick_name");
        host.type("edit_content", "新的小安");
        host.tap("tv_right");
        // Saving the nickname returns to the information editor.
        assertTrue(host.waitFor(() -> host.top() instanceof InformationEditorActivity, 5000));
        host.back();
        assertTrue(host.texts(), host.waitFor(() -> "新的小安".equals(((TextView) host.view("tv_nickname")).getText()
                .toString()), 5000));
        // the same user logs in on another phone
        callAs(null, "user/mobileLoginSms", "{\"mobile\":\"13800000001\"}");
        callAs(null, "user/login/mobile", "{\"mobile\":\"13800000001\",\"smsCode\":\""
                + server.store().lastSmsCode("13800000001") + "\"}");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginBaseActivity, 5000));
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void orderActionsAreRefusedOutOfTurn() throws Exception {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        order.status = OrderRoutes.IN_SERVICE;
        // The order is in service and the buyer has no gold, so both cancelling and gifting must
        // be refused.
        data.setGold(10001, 0);
        loginAs("13800000001");
        // the buyer can't cancel an order in service, and a gift needs gold
        chatWith(10002, "取消");
        visible("tv_apply_refund");
        // In service only the refund button is offered; the cancel button is not shown.
        assertFalse(shown("tv_cancel_order"));
        host.tap("tv_apply_refund");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("OrderApplyRefundActivity"), 5000));
        host.back();
        Dialog dialog = giftDialog();
        GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
        host.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_send_gift", "id",
                dialog.getContext().getPackageName())).performClick();
        // The receiver's diamonds are read after the send click and must not change once the toast
        // says gold is short.
        int diamonds = data.diamond(10002);
        assertTrue(toast("金币不足"));
        assertEquals(diamonds, data.diamond(10002));
    }

    @Test
    public void providerRefusesAnOrderAndAFullGrabOrderTakesNoSignUp() throws Exception {
        messageTab("13800000002");
        OrderRoutes.Order order = paidOnPhone();
        int gold = data.gold(10001);
        MessageRoutes.GrabOrder grab = quickMatchOnPhone();
        // The grab order takes one applicant, so when 10003 signs up first it is already full.
        grab.max = 1;
        tapConversation("订单消息", "小安向你下单：王者荣耀 x1");
        assertTrue(host.texts(), visible("tv_refuse"));
        host.tap("tv_refuse");
        assertTrue(shows("订单取消"));
        assertFalse(host.texts(), shown("tv_addtake") || shown("tv_refuse"));
        assertEquals(OrderRoutes.CANCELLED, order.status);
        // Refusing cancels the order and returns its gold to the buyer.
        assertEquals(gold + order.gold, data.gold(10001));
        host.back();
        tapConversation("抢单中心", "小安正在找人：王者荣耀");
        assertTrue(host.texts(), shows("立即报名"));
        grab.applicants.add(10003); // another provider signs up first
        tapText("立即报名");
        assertTrue(toast("报名已满"));
        assertFalse(grab.applicants.contains(10002));
    }
}
