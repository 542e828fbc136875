package com.beltetec.walnut;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.im.message.DispatchOrderMessage;
import com.beltetec.walnut.im.message.GrabOrderMessage;
import com.beltetec.walnut.im.message.NewNotifyMessage;
import com.beltetec.walnut.im.message.NewOrderMessage;
import com.beltetec.walnut.im.message.PrivateGiftMessage;
import com.beltetec.walnut.im.message.SystemInviteMessage;
import com.beltetec.walnut.im.message.UserInfoChangeMessage;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.message.MessageSettingActivity;
import com.beltetec.walnut.ui.message.MyRelationListActivity;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.ui.message.TakeOrderSettingActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.MessageRoutes;
import apiserver.OrderRoutes;
import io.rong.callkit.AudioPlugin;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 45-58: messages, conversations, the order centers and the order panel of a private chat. */
public class MessageTest extends AppTest {

    private MessageRoutes.Data data;

    @Before
    public void freshIm() {
        RongIMClient.resetLocalData();
        data = server.store().area(MessageRoutes.Data.class);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and opens the message tab. */
    private void messageTab(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_message");
    }

    /** Taps the conversation row whose last message is of this type (as the user taps a row). */
    private void tapConversation(Class<? extends MessageContent> type) {
        assertTrue(host.texts(), host.waitFor(() -> row(type) >= 0, 5000));
        ListView list = conversationList();
        int position = row(type);
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        host.settle();
    }

    private int row(Class<? extends MessageContent> type) {
        ListView list = conversationList();
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            UIConversation c = (UIConversation) list.getAdapter().getItem(i);
            if (type.isInstance(c.getMessageContent())) {
                return i;
            }
        }
        return -1;
    }

    private ListView conversationList() {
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
        assertTrue(text, host.waitFor(() -> withText(host.top().getWindow().getDecorView(), text) != null, 5000));
        withText(host.top().getWindow().getDecorView(), text).performClick();
        host.settle();
    }

    /** Taps a button of the chat message showing this text. */
    private void tapInMessage(String message, String button) {
        assertTrue(message, shows(message));
        View row = withText(host.top().getWindow().getDecorView(), message);
        while (withText(row, button) == null) {
            row = (View) row.getParent();
        }
        withText(row, button).performClick();
        host.settle();
    }

    /** Taps the tab with this title (a tab is a child view of the tab strip). */
    private void tapTab(String title) {
        ((View) withText(host.view("tab_layout"), title).getParent()).performClick();
        host.settle();
    }

    /** The texts of the pager's current page. */
    private String page() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.view("viewPager");
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? "" : all(page);
    }

    private void system(String targetId, MessageContent content) {
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.SYSTEM, targetId, targetId, content);
        host.settle();
    }

    /** Opens the private chat with a user from the conversation list, after they wrote. */
    private void chatWith(int userCode, String text) {
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.PRIVATE, "" + userCode, "" + userCode,
                TextMessage.obtain(text));
        host.tap("tv_tab_message");
        tapConversation(TextMessage.class);
        assertTrue(host.waitFor(() -> host.top() instanceof ChatActivity, 5000));
    }

    private boolean shown(String id) {
        View v = host.top().findViewById(host.top().getResources().getIdentifier(id, "id", host.top().getPackageName()));
        return v != null && v.isShown();
    }

    /** Waits until the view with this id name is shown. */
    private boolean visible(String id) {
        return host.waitFor(() -> shown(id), 5000);
    }

    private boolean shows(String text) {
        return host.waitFor(() -> host.texts().contains(text), 5000);
    }

    private boolean toast(String text) {
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private List<Message> privateMessages(int userCode) {
        return RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, "" + userCode);
    }

    private boolean noticeSent(int userCode, String text) {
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
        for (int i = shown.size() - 1; i >= 0 && ok == null; i--) {
            if (shown.get(i).isShowing()) {
                ok = withText(shown.get(i).getWindow().getDecorView(), "确认");
            }
        }
        StringBuilder seen = new StringBuilder(host.top() + " ");
        for (Dialog d : shown) {
            seen.append(d.isShowing()).append(':').append(all(d.getWindow().getDecorView())).append(' ');
        }
        assertNotNull(seen.toString(), ok);
        ok.performClick();
        host.settle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void conversationListShowsPrivateAndServiceRowsThatOpenTheirScreens() {
        messageTab("13800000001");
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.PRIVATE, "10002", "10002", TextMessage.obtain("在吗"));
        system("system-notify-message", NewNotifyMessage.obtain("点击查看新的系统消息", "系统通知"));
        system("system-grab", GrabOrderMessage.obtain("点击查看新的抢单消息", "抢单中心"));
        system("system-new-order", NewOrderMessage.obtain("点击查看新的订单消息", "订单消息"));
        system("system-dispatch", DispatchOrderMessage.obtain("点击查看新的派单消息", "派单中心"));
        assertTrue(host.texts(), shows("在吗"));
        Class<?>[][] rows = {{NewNotifyMessage.class, SysNotificationMsgActivity.class},
                {GrabOrderMessage.class, CallCenterActivity.class}, {NewOrderMessage.class, OrderMessageActivity.class},
                {DispatchOrderMessage.class, DispatchCenterActivity.class}, {TextMessage.class, ChatActivity.class}};
        for (Class<?>[] row : rows) {
            @SuppressWarnings("unchecked")
            Class<? extends MessageContent> type = (Class<? extends MessageContent>) row[0];
            tapConversation(type);
            assertTrue(host.waitFor(() -> row[1].isInstance(host.top()), 5000));
            host.back();
        }
    }

    @Test
    public void privateChatShowsMessagesAndTheUsersSkill() {
        loginAs("13800000001");
        chatWith(10002, "一起开黑吗");
        assertTrue(host.texts(), shows("一起开黑吗"));
        assertTrue(host.texts(), shows("20金币/半小时"));
        // the user answers through the input panel
        android.widget.EditText input = find(host.top().getWindow().getDecorView(), android.widget.EditText.class);
        input.setText("好呀");
        tapText("发送");
        assertTrue(host.texts(), shows("好呀"));
        assertEquals(2, privateMessages(10002).size());
        // order again from the skill panel
        host.tap("tv_start_order");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("UserAppointmentActivity"), 5000));
    }

    @Test
    public void voiceCallNeedsMutualFollowing() {
        loginAs("13800000001");
        chatWith(10002, "打电话吗");
        tapText("语音通话");
        assertTrue(toast("互相关注后才能使用该功能"));
        data.follow(10001, 10002);
        data.follow(10002, 10001);
        host.back();
        chatWith(10002, "现在可以了");
        host.waitMillis(300);
        tapText("语音通话");
        assertTrue(toast(AudioPlugin.NO_ANSWER));
    }

    @Test
    public void giftInAPrivateChatIsPaidAndShownAsAGiftMessage() {
        data.setGold(10001, 100);
        int diamonds = data.diamond(10002);
        loginAs("13800000001");
        chatWith(10002, "送我礼物");
        tapText("礼物");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
        host.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_send_gift", "id",
                dialog.getContext().getPackageName())).performClick();
        assertTrue(toast("赠送成功"));
        assertEquals(99, data.gold(10001));
        assertEquals(diamonds + 1, data.diamond(10002));
        assertTrue(host.waitFor(() -> privateMessages(10002).get(privateMessages(10002).size() - 1).getContent()
                instanceof PrivateGiftMessage, 5000));
    }

    @Test
    public void providerTakesAnOrderInTheChatFromAcceptToFinish() {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        loginAs("13800000002");
        chatWith(10001, "接单吗");
        visible("tv_addtake");
        host.tap("tv_addtake");
        assertTrue(noticeSent(10001, "陪陪正在准备，请稍等"));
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
        second.status = OrderRoutes.IN_SERVICE;
        second.takeStatus = OrderRoutes.TAKE_DONE;
        host.back();
        chatWith(10002, "完成了");
        visible("tv_sure_finish_service");
        host.tap("tv_sure_finish_service");
        confirmDialog();
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + second.status + " " + second.takeStatus + " " + host.texts(),
                host.waitFor(() -> second.status == OrderRoutes.TO_COMMENT, 5000));
        assertTrue(visible("tv_comment_service"));
        host.tap("tv_comment_service");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("UserCommentActivity"), 5000));
    }

    @Test
    public void clubInvitationIsAcceptedOrDeclinedInTheChat() {
        MessageRoutes.Invite invite = data.newInvite(10001, "C100");
        MessageRoutes.Invite other = data.newInvite(10001, "C200");
        loginAs("13800000001");
        chatWith(10002, "来公会");
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.PRIVATE, "10002", "10002",
                SystemInviteMessage.obtain("邀请你加入公会", "公会邀请", invite.id, "C100", 10002));
        RongIMClient.deliverIncoming(null, Conversation.ConversationType.PRIVATE, "10002", "10002",
                SystemInviteMessage.obtain("邀请你加入星光公会", "公会邀请", other.id, "C200", 10002));
        tapInMessage("邀请你加入公会", "同意");
        assertTrue(toast("同意成功"));
        assertEquals(1, invite.status);
        assertTrue(noticeSent(10002, "小安同意加入公会"));
        tapInMessage("邀请你加入星光公会", "拒绝");
        assertTrue(toast("拒绝成功"));
        assertEquals(2, other.status);
        assertTrue(noticeSent(10002, "小安拒绝加入公会"));
    }

    @Test
    public void systemNotificationsAreListed() {
        data.notice(10001, "审核通知", "你的资料已通过审核");
        messageTab("13800000001");
        system("system-notify-message", NewNotifyMessage.obtain("点击查看新的系统消息", "系统通知"));
        tapConversation(NewNotifyMessage.class);
        assertTrue(host.texts(), shows("你的资料已通过审核"));
    }

    @Test
    public void grabOrderCenterSignsUp() {
        messageTab("13800000002");
        system("system-grab", GrabOrderMessage.obtain("点击查看新的抢单消息", "抢单中心"));
        tapConversation(GrabOrderMessage.class);
        assertTrue(host.texts(), shows("立即报名"));
        host.tap("btn_sign_up");
        assertTrue(toast("报名成功"));
        assertTrue(shows("已报名"));
        assertTrue(data.grabOrders.values().iterator().next().applicants.contains(10002));
    }

    @Test
    public void dispatchCenterListsRoomDispatches() {
        messageTab("13800000002");
        system("system-dispatch", DispatchOrderMessage.obtain("点击查看新的派单消息", "派单中心"));
        tapConversation(DispatchOrderMessage.class);
        assertTrue(host.texts(), shows("来电台唱一首"));
        assertTrue(shows("前往接单"));
        host.tap("img_order_set");
        assertTrue(host.waitFor(() -> host.top() instanceof TakeOrderSettingActivity, 5000));
        host.back();
        host.tap("btn_sign_up");
        assertEquals("进入聊天室", ShadowToast.getTextOfLatestToast());
        // tapping the dispatch joins its room
        androidx.recyclerview.widget.RecyclerView rows = find(host.top().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        rows.getChildAt(0).performClick();
        assertTrue(host.top().toString(), host.waitFor(() -> host.top().getClass().getSimpleName().startsWith("Chatroom"), 5000));
    }

    @Test
    public void incomingOrderMessageIsAccepted() {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        messageTab("13800000002");
        system("system-new-order", NewOrderMessage.obtain("点击查看新的订单消息", "订单消息"));
        tapConversation(NewOrderMessage.class);
        assertTrue(host.texts(), shows("王者荣耀 x1"));
        host.tap("tv_addtake");
        assertTrue(shows("待服务"));
        assertEquals(OrderRoutes.TO_SERVE, order.status);
        assertTrue(noticeSent(10001, "陪陪已收到订单，会尽快确认"));
    }

    @Test
    public void takeOrderSettingsSwitchTakingOrders() {
        messageTab("13800000002");
        system("system-grab", GrabOrderMessage.obtain("点击查看新的抢单消息", "抢单中心"));
        tapConversation(GrabOrderMessage.class);
        host.tap("img_order_set");
        assertTrue(host.waitFor(() -> host.top() instanceof TakeOrderSettingActivity, 5000));
        assertTrue(host.texts(), shows("20金币/半小时"));
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_start_orde")).isChecked(), 5000));
        host.tap("rl_start_order");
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
        data.follow(10001, 10002);
        messageTab("13800000001");
        host.tap("iv_relation");
        assertTrue(host.top() instanceof MyRelationListActivity);
        tapTab("关注");
        assertTrue(host.texts(), host.waitFor(() -> page().contains("阿博"), 5000));
        tapTab("粉丝");
        assertTrue(host.waitFor(() -> page().contains("您还没有数据"), 5000));
    }

    @Test
    public void strangerMessagesCanBeFolded() {
        messageTab("13800000001");
        host.tap("iv_msg_setting");
        assertTrue(host.top() instanceof MessageSettingActivity);
        host.tap("rl_normal_setting");
        assertTrue(host.waitFor(() -> Integer.valueOf(1).equals(data.strangeMsgShowType.get(10001)), 5000));
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_normal_setting")).isChecked(), 5000));
        host.tap("rl_together_setting");
        assertTrue(host.waitFor(() -> Integer.valueOf(2).equals(data.strangeMsgShowType.get(10001)), 5000));
        assertTrue(host.waitFor(() -> ((CheckBox) host.view("cb_together_setting")).isChecked(), 5000));
        assertFalse(((CheckBox) host.view("cb_normal_setting")).isChecked());
    }

    @Test
    public void profileReviewUpdatesTheUserAndKickedOfflineGoesToLogin() {
        loginAs("13800000001");
        system("system-user", UserInfoChangeMessage.obtain("", "", "", "新的小安", "新签名"));
        assertEquals("新的小安", CacheCenter.getCurrentUser().getNickname());
        RongIMClient.kickedOfflineByOtherClient();
        assertTrue(host.waitFor(() -> host.top() instanceof LoginBaseActivity, 5000));
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void orderActionsAreRefusedOutOfTurn() throws Exception {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        order.status = OrderRoutes.IN_SERVICE;
        data.setGold(10001, 0);
        loginAs("13800000001");
        // the buyer can't cancel an order in service, and a gift needs gold
        chatWith(10002, "取消");
        visible("tv_apply_refund");
        assertFalse(shown("tv_cancel_order"));
        host.tap("tv_apply_refund");
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("OrderApplyRefundActivity"), 5000));
        host.back();
        tapText("礼物");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
        host.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_send_gift", "id",
                dialog.getContext().getPackageName())).performClick();
        int diamonds = data.diamond(10002);
        assertTrue(toast("金币不足"));
        assertEquals(diamonds, data.diamond(10002));
    }

    @Test
    public void providerRefusesAnOrderAndAFullGrabOrderTakesNoSignUp() {
        OrderRoutes.Order order = data.paidOrder(10001, 10002);
        data.setGold(10001, 0);
        MessageRoutes.GrabOrder grab = data.grabOrders.values().iterator().next();
        grab.max = 1;
        messageTab("13800000002");
        system("system-new-order", NewOrderMessage.obtain("点击查看新的订单消息", "订单消息"));
        tapConversation(NewOrderMessage.class);
        assertTrue(host.texts(), visible("tv_refuse"));
        host.tap("tv_refuse");
        assertTrue(shows("订单取消"));
        assertEquals(OrderRoutes.CANCELLED, order.status);
        assertEquals(order.gold, data.gold(10001));
        host.back();
        system("system-grab", GrabOrderMessage.obtain("点击查看新的抢单消息", "抢单中心"));
        tapConversation(GrabOrderMessage.class);
        assertTrue(host.texts(), shows("立即报名"));
        grab.applicants.add(10003); // another provider signs up first
        host.tap("btn_sign_up");
        assertTrue(toast("报名已满"));
        assertFalse(grab.applicants.contains(10002));
    }
}
