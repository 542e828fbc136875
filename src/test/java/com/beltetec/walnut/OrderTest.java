/*
 * Drives the app's profile, skill, gift and order screens end to end under Robolectric, against
 * the test server's store, whose OrderRoutes.Orders area the tests both seed and inspect. Each
 * test logs in and reaches screens by tapping views found by id or by text. It then waits on host
 * until the expected activity and text appear, and asserts on the store's orders, users, follows,
 * gifts, blacklist and comments. Test-thread writes to the store are wrapped in
 * synchronized(server.store()), and changeOnServer pairs such a write with the EventBus notice
 * that the order screens react to.
 */
package com.beltetec.walnut;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.ui.mine.OrderApplyRefundActivity;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.ui.mine.OrderRecordActivity;
import com.beltetec.walnut.ui.mine.UserCommentActivity;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.ui.plaza.UserAppraiseListActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.plaza.UserDynamicListActivity;
import com.beltetec.walnut.ui.plaza.UserGiftListActivity;
import com.beltetec.walnut.ui.plaza.UserSkillDetailActivity;
import com.beltetec.walnut.widget.MyRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.List;

import apiserver.OrderRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A user's profile page, skills, and voice-chat orders paid with gold. */
public class OrderTest extends AppTest {

    /**
     * User codes of the logged-in phone 13800000001 (ANNA) and of the profile owner (BO); store
     * lookups and assertions use these codes, not phone numbers.
     */
    private static final int ANNA = 10001;
    private static final int BO = 10002;

    /**
     * Every store read and write here goes through this typed area, so assertions see the same
     * objects that the server routes change.
     */
    private OrderRoutes.Orders orders() {
        return server.store().area(OrderRoutes.Orders.class);
    }

    // ---- helpers: reaching screens as a user does ----

    /** Logs in as 小安 and opens 阿博's profile from the plaza's user list. */
    private void openBoProfile() {
        loginAs("13800000001");
        // The plaza list loads asynchronously, so this waits until some visible TextView in the
        // top window reads exactly the name.
        assertTrue(host.waitFor(() -> findText(host.top().getWindow().getDecorView(), "阿博") != null, 5000));
        View name = findText(host.top().getWindow().getDecorView(), "阿博");
        // The name label may not be clickable itself; climbing parents until one has an
        // OnClickListener reaches the row that opens the profile.
        while (!name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        name.performClick();
        host.settle();
        // The skill name appearing means the profile's skill list has loaded, not just the
        // activity.
        assertTrue(host.waitFor(() -> host.top() instanceof UserDetailActivity && host.texts().contains("王者荣耀"), 5000));
    }

    /** An order of 小安 for 阿博's 王者荣耀, placed earlier, in the given state. */
    private OrderRoutes.Order existingOrder(int status, int takeStatus) {
        // Holding the store lock makes creating the order and overwriting its two state fields one
        // step for any code that locks the same store.
        synchronized (server.store()) {
            // Uses the first seeded skill with a count of 2 and an empty remark; the payment tests
            // below expect such an order to cost 40 gold.
            OrderRoutes.Order order = orders().newOrder(ANNA, orders().skills.get(0), 2, "");
            // The state is set after creation, so a test can start mid-flow without going through
            // the pay or service screens.
            order.status = status;
            order.takeStatus = takeStatus;
            return order;
        }
    }

    /** Opens the open order with 阿博 from his profile (the button reads 订单详情 then). */
    private void openOrderFromProfile() {
        openBoProfile();
        openOrderFromProfilePage();
    }

    private void openOrderFromProfilePage() {
        assertTrue(host.waitFor(() -> host.top() instanceof UserDetailActivity && host.texts().contains("订单详情"), 5000));
        // Checked directly after the wait so that a failure reports the button's actual label.
        assertEquals("订单详情", ((TextView) host.view("tv_start_order")).getText().toString());
        host.tap("tv_start_order");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderDetailActivity && host.texts().contains("阿博"), 5000));
    }

    private void changeOnServer(Runnable change, String orderNo) {
        synchronized (server.store()) {
            // The change runs under the store lock, like existingOrder, so it never interleaves
            // with another locked store access.
            change.run();
        }
        // what the IM order-status notice does on a phone
        EventBus.getDefault().post(orderNo, "tag_order_state_change");
        // Settling after the post lets the order screen run whatever reload the notice triggers
        // before the caller asserts.
        host.settle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string exactly.
     * A non-VISIBLE view ends the search of its whole subtree, so text inside a hidden container
     * is never found.
     */
    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** Taps a view by id name in the latest shown dialog. */
    private void tapInDialog(String idName) {
        // The most recently shown dialog is used, so repeated share-menu taps in one test each act
        // on the newest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The id is resolved by name from the top activity's package resources, because dialog
        // layouts are looked up by string.
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        View view = dialog.getWindow().getDecorView().findViewById(id);
        assertNotNull("no " + idName + " in dialog", view);
        view.performClick();
        host.settle();
    }

    /**
     * Whether a view counts as shown is decided by host.view alone: an IllegalStateException from
     * it means false, and nothing here checks getVisibility.
     */
    private boolean visible(String idName) {
        try {
            host.view(idName);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private boolean toast(String text) {
        // Polls until the latest toast's text equals the given text exactly; an older toast with
        // the same text also satisfies it.
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    // ---- one test per user flow ----

    @Test
    public void profilePageShowsTheUsersSkillsAndInfo() throws Exception {
        // 阿博 saved two album photos on his phone
        String bo = otherPhone("13800000002");
        // Two photos saved through the API as BO give his profile banner two pages.
        callAs(bo, "album/saveMyPhoto", "{\"photo\":\"user/10002/a.jpg\"}");
        callAs(bo, "album/saveMyPhoto", "{\"photo\":\"user/10002/b.jpg\"}");
        openBoProfile();
        ((com.beltetec.walnut.widget.banner.ConvenientBanner) host.view("home_banner")).setCurrentItem(1);
        host.settle();
        // Selecting item 1 shows the second photo, so the counter reads position plus one over the
        // photo count: 2/2.
        assertEquals("2/2", ((TextView) host.view("tv_banner_count")).getText().toString());
        String texts = host.texts();
        // The page text is passed as the failure message, so a mismatch prints everything that was
        // shown.
        assertTrue(texts, texts.contains("20金币/半小时") && texts.contains("唱歌") && texts.contains("国服打野，带你上分"));
        assertTrue(texts, texts.contains("在线 | 0粉丝"));
        assertEquals("关注", ((TextView) host.view("tv_follow")).getText().toString());
        assertTrue(visible("tv_start_order"));
        // the profile of a user whom the server doesn't know (a closed account) says so
        UserDetailActivity.startInstance(host.top(), null, 99999);
        assertTrue(toast("获取参数异常,请稍后重试."));
    }

    @Test
    public void followAndUnfollowToggle() throws Exception {
        otherPhone("13900000051");
        // The third user's code is read from the store after otherPhone registers that phone.
        int third = server.store().findUser("13900000051").userCode;
        openBoProfile();
        host.tap("tv_follow");
        assertTrue(toast("关注成功"));
        assertTrue(host.waitFor(() -> "已关注".equals(((TextView) host.view("tv_follow")).getText().toString()), 5000));
        // Checks the server's follow record as well as the label, so a label that flips without a
        // saved follow would fail.
        assertTrue(orders().follows(ANNA, BO));
        host.tap("tv_follow");
        assertTrue(host.waitFor(() -> "关注".equals(((TextView) host.view("tv_follow")).getText().toString()), 5000));
        assertFalse(orders().follows(ANNA, BO));
        // following someone else on a profile opened above leaves 阿博's page as it was
        Activity boPage = host.top();
        UserDetailActivity.startInstance(boPage, null, third);
        // Requiring top() to differ from boPage ensures the label read is the new profile's button
        // and not BO's.
        assertTrue(host.waitFor(() -> host.top() != boPage && "关注".equals(((TextView) host.view("tv_follow")).getText().toString()), 5000));
        host.tap("tv_follow");
        assertTrue(host.waitFor(() -> "已关注".equals(((TextView) host.view("tv_follow")).getText().toString()), 5000));
        host.back();
        assertTrue(host.waitFor(() -> host.top() == boPage, 5000));
        // Settling before the read lets any refresh that runs on return finish first.
        host.settle();
        assertEquals("关注", ((TextView) host.view("tv_follow")).getText().toString());
    }

    @Test
    public void shareDialogBlocksAndReportsTheUserAndQqShareNeedsQq() {
        openBoProfile();
        host.tap("img_share");
        tapInDialog("layout_qq_friend");
        // Read without waiting: the app toasts at once when the QQ client is absent, without any
        // server call.
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        host.tap("img_share");
        tapInDialog("layout_block");
        assertTrue(toast("操作成功"));
        // The blacklist entry for the blocker ANNA must now contain BO.
        assertTrue(orders().blacklist.get(ANNA).contains(BO));
        host.tap("img_share");
        tapInDialog("ll_report");
        assertTrue(host.waitFor(() -> host.top() instanceof ReportUserActivity, 5000));
        // The report screen receives the reported user via the userId extra; the default 0 makes a
        // missing extra fail.
        assertEquals(BO, host.top().getIntent().getIntExtra("userId", 0));
    }

    @Test
    public void userDynamicsListTheirPosts() {
        openBoProfile();
        View thumb = host.view("sv_dynamic_1");
        // The dynamic thumbnail is an image, so the click handler is found on an ancestor as with
        // the profile name.
        while (!thumb.hasOnClickListeners()) {
            thumb = (View) thumb.getParent();
        }
        thumb.performClick();
        host.settle();
        assertTrue(host.waitFor(() -> host.top() instanceof UserDynamicListActivity && host.texts().contains("来一起开黑"), 5000));
        // The other post's text must not appear, showing that the list holds only this user's
        // posts.
        assertFalse(host.texts().contains("今天的晚霞很好看"));
    }

    @Test
    public void giftWallListsReceivedGifts() {
        openBoProfile();
        host.tap("layout_gift");
        // Waiting for x3 confirms the gift counts have loaded before the other entries are
        // checked.
        assertTrue(host.waitFor(() -> host.top() instanceof UserGiftListActivity && host.texts().contains("x3"), 5000));
        String texts = host.texts();
        assertTrue(texts, texts.contains("1金币") && texts.contains("520金币") && texts.contains("x1"));
        // giving one goes through the private chat with the user
        host.tap("bt_give_gift");
        // The chat screen is matched by simple class name, so this test needs no import of it.
        assertTrue(host.waitFor(() -> host.top().getClass().getSimpleName().equals("ChatActivity"), 5000));
        // The chat is opened by a URI whose targetId query parameter carries BO's code as a
        // string.
        assertEquals(String.valueOf(BO), host.top().getIntent().getData().getQueryParameter("targetId"));
        // a rose given there reaches the wall
        assertTrue(host.waitFor(() -> findText(host.top().getWindow().getDecorView(), "礼物") != null, 5000));
        findText(host.top().getWindow().getDecorView(), "礼物").performClick();
        host.settle();
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "玫瑰") != null, 5000));
        View rose = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "玫瑰");
        // Climbs from the gift label to the GridView's direct child, since performItemClick takes
        // the item view and its position.
        while (!(rose.getParent() instanceof android.widget.GridView)) {
            rose = (View) rose.getParent();
        }
        android.widget.GridView grid = (android.widget.GridView) rose.getParent();
        // performItemClick calls the grid's item listener as a tap would, selecting the rose
        // before sending.
        grid.performItemClick(rose, grid.indexOfChild(rose), 0);
        tapInDialog("tv_send_gift");
        assertTrue(toast("赠送成功"));
        // Backs out at most three screens until the profile is on top, so a different stack fails
        // at the next tap rather than looping.
        for (int i = 0; i < 3 && !(host.top() instanceof UserDetailActivity); i++) {
            host.back();
        }
        host.tap("layout_gift");
        assertTrue(host.texts(), host.waitFor(() -> host.top() instanceof UserGiftListActivity && host.texts().contains("x4"), 5000));
        // BO's gift count at key 1 went from the seeded 3 to 4.
        assertEquals(Integer.valueOf(4), orders().gifts.get(BO).get(1));
    }

    @Test
    public void skillDetailShowsReviewsAndOrdersThatSkill() {
        openBoProfile();
        // The skill card is found by its name text and then climbed to its clickable ancestor.
        View skill = findText(host.top().getWindow().getDecorView(), "情歌对唱");
        while (!skill.hasOnClickListeners()) {
            skill = (View) skill.getParent();
        }
        skill.performClick();
        host.settle();
        // The review heading's count of 1 means the skill's reviews have loaded.
        assertTrue(host.waitFor(() -> host.top() instanceof UserSkillDetailActivity && host.texts().contains("用户评价(1)"), 5000));
        assertTrue(host.texts(), host.texts().contains("声音很好听，技术也好") && host.texts().contains("唱歌") && host.texts().contains("接单0次"));
        host.tap("tv_more_appraise");
        assertTrue(host.waitFor(() -> host.top() instanceof UserAppraiseListActivity && host.texts().contains("声音很好听，技术也好"), 5000));
        // the first review's stars show its score: five, 20dp wide and 4dp apart (its row gave none)
        float dp = host.top().getResources().getDisplayMetrics().density;
        // Five stars and four gaps, each truncated to whole pixels before summing; at density 1.5
        // that is 5*30 + 4*6 = 174 pixels.
        assertEquals(5 * (int) (20 * dp) + 4 * (int) (4 * dp), host.view("my_ratingbar").getMeasuredWidth());
        host.back();
        // ordering from here preselects this skill
        host.tap("tv_start_order");
        // The booking screen shows this skill's per-song price rather than the first skill's
        // per-half-hour price, showing it was preselected.
        assertTrue(host.waitFor(() -> host.top() instanceof UserAppointmentActivity && host.texts().contains("10金币/首"), 5000));
    }

    @Test
    public void placeAnOrderForTwoHalfHours() {
        openBoProfile();
        host.tap("tv_start_order");
        // The count starts at 1, so the total is one unit of 20 gold.
        assertTrue(host.waitFor(() -> host.top() instanceof UserAppointmentActivity && host.texts().contains("合计：20金币"), 5000));
        host.tap("iv_add");
        // Read without a wait: raising the count to 2 updates the total to 40 immediately, with no
        // server round trip.
        assertTrue(host.texts().contains("合计：40金币"));
        host.type("edt_remark", "晚上九点");
        host.tap("tv_start_order");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderDetailActivity && host.texts().contains("合计: 40金币"), 5000));
        List<OrderRoutes.Order> placed = orders().ordersOf(ANNA);
        // Exactly one order exists, so the booking created a single order.
        assertEquals(1, placed.size());
        assertEquals(40, placed.get(0).gold);
        assertEquals("晚上九点", placed.get(0).remark);
        // A new order is unpaid, so the detail screen offers payment.
        assertTrue(visible("tv_start_pay"));
        // the time left to pay counts down
        assertTrue(host.waitFor(() -> ((TextView) host.view("tv_time")).getText().length() > 0, 5000));
    }

    @Test
    public void payWithGoldOffersRechargeWhenShort() {
        OrderRoutes.Order order = existingOrder(OrderRoutes.UNPAID, 0);
        synchronized (server.store()) {
            // The balance is set below the price so that paying opens the recharge prompt instead
            // of charging.
            orders().user(ANNA).gold = 30; // short of the 40 the order costs
        }
        openOrderFromProfile();
        host.tap("tv_start_pay");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金币不足，请充值") != null, 5000));
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof InvestMoneyActivity, 5000));
        // The recharge screen receives the unpaid order number under PRESENT_ORDERNO.
        assertEquals(order.orderNo, host.top().getIntent().getStringExtra(InvestMoneyActivity.PRESENT_ORDERNO));
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof OrderDetailActivity, 5000));
        synchronized (server.store()) {
            // Topping up in the store while the detail screen stays open lets the next tap succeed
            // without reopening it.
            orders().user(ANNA).gold = 100;
        }
        host.tap("tv_start_pay");
        assertTrue(toast("支付成功"));
        assertTrue(host.waitFor(() -> visible("tv_paid_cancel_order") && !visible("tv_start_pay"), 5000));
        // 100 minus the 40 charged leaves 60.
        assertEquals(60, orders().user(ANNA).gold);
        assertEquals(OrderRoutes.PAID, order.status);
    }

    @Test
    public void followAnOrderCancelAndConfirmCompletion() {
        OrderRoutes.Order paid = existingOrder(OrderRoutes.PAID, 0);
        synchronized (server.store()) {
            // With 10 gold before cancelling, the refunded 40 makes the expected 50.
            orders().user(ANNA).gold = 10;
        }
        openOrderFromProfile();
        host.tap("tv_paid_cancel_order");
        tapInDialog("tv_comfirm");
        assertTrue(toast("取消成功"));
        assertEquals(OrderRoutes.CANCELLED, paid.status);
        assertEquals(50, orders().user(ANNA).gold); // the paid 40 came back
        // A cancelled order offers only the way back to the profile.
        assertTrue(host.waitFor(() -> visible("tv_back_god") && !visible("tv_paid_cancel_order"), 5000));

        // Created while the cancelled order is on screen, so the profile opened next lists this
        // order as the open one.
        OrderRoutes.Order served = existingOrder(OrderRoutes.IN_SERVICE, 0);
        // The provider's balance is read before completion, so the check below depends only on the
        // 40 being credited.
        int providerGold = orders().user(BO).gold;
        host.tap("tv_back_god");
        openOrderFromProfilePage();
        // Before the provider marks the order done, a refund is offered and completion is not.
        assertTrue(host.waitFor(() -> visible("tv_apply_refund") && !visible("tv_sure_order_finish"), 5000));
        // the provider asks for confirmation
        changeOnServer(() -> served.takeStatus = OrderRoutes.TAKE_DONE, served.orderNo);
        assertTrue(host.waitFor(() -> visible("tv_sure_order_finish"), 5000));
        host.tap("tv_sure_order_finish");
        tapInDialog("tv_comfirm");
        assertTrue(toast("服务完成成功"));
        assertEquals(OrderRoutes.TO_COMMENT, served.status);
        // Completing the order credits its 40 gold to the provider.
        assertEquals(providerGold + 40, orders().user(BO).gold);
        assertTrue(host.waitFor(() -> visible("tv_comment"), 5000));
    }

    @Test
    public void applyForARefundWithAReason() {
        OrderRoutes.Order order = existingOrder(OrderRoutes.IN_SERVICE, 0);
        openOrderFromProfile();
        host.tap("tv_apply_refund");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderApplyRefundActivity, 5000));
        // The reason option is tapped by its label, since it has no id to find it by.
        findText(host.top().getWindow().getDecorView(), "迟到早退").performClick();
        host.type("et_message", "迟到了半小时");
        host.tap("bt_submit");
        assertTrue(toast("申请成功"));
        assertTrue(host.waitFor(() -> host.top() instanceof OrderDetailActivity, 5000));
        // The chosen reason is stored as type 2, beside the typed description.
        assertEquals(2, order.refund.reasonType);
        assertEquals("迟到了半小时", order.refund.reasonDesc);
    }

    @Test
    public void rateAFinishedOrder() {
        OrderRoutes.Order order = existingOrder(OrderRoutes.TO_COMMENT, 0);
        openOrderFromProfile();
        host.tap("tv_comment");
        assertTrue(host.waitFor(() -> host.top() instanceof UserCommentActivity && host.texts().contains("阿博"), 5000));
        MyRatingBar stars = (MyRatingBar) host.view("my_ratingbar");
        long t = SystemClock.uptimeMillis();
        // A single move event at the bar's right edge (x = width - 1) sets the rating to its
        // maximum, which the server stores as 5.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, stars.getWidth() - 1, 5, 0));
        host.type("et_message", "很耐心");
        // This row toggles anonymous posting, checked through comment.anonymous.
        host.tap("ll_anontype_comment");
        host.tap("bt_confirm");
        assertTrue(toast("评论成功"));
        assertEquals(OrderRoutes.COMMENTED, order.status);
        assertEquals(5, order.score);
        // The newest comment is the last in the list.
        OrderRoutes.Comment comment = orders().comments.get(orders().comments.size() - 1);
        assertEquals("很耐心", comment.remark);
        assertTrue(comment.anonymous);
    }

    @Test
    public void orderAndRefundRecordsFromTheMineTab() {
        // A commented order with score 4 fills the order list, and the next two orders carry
        // refunds with deal types 1 and 0.
        existingOrder(OrderRoutes.COMMENTED, 0).score = 4;
        OrderRoutes.Order refunded = existingOrder(OrderRoutes.IN_SERVICE, 0);
        refunded.refund = new OrderRoutes.Refund();
        refunded.refund.dealType = "1";
        OrderRoutes.Order refused = existingOrder(OrderRoutes.IN_SERVICE, 0);
        refused.refund = new OrderRoutes.Refund();
        refused.refund.dealType = "0";
        loginAs("13800000001");
        host.tap("tv_tab_mine");
        host.tap("rl_order_record");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderRecordActivity && host.texts().contains("评价完成"), 5000));
        // The in-service orders show as in progress with the 40 gold paid.
        assertTrue(host.texts(), host.texts().contains("进行中") && host.texts().contains("已支付:40金币"));
        // the refund tab lists the refunded order and the refused one
        ((androidx.viewpager.widget.ViewPager) host.view("viewPager")).setCurrentItem(OrderRecordActivity.TYPE_APPLY_REFUND);
        host.settle();
        // Switching the pager to the refund tab by its constant shows deal type 1 as a successful
        // refund and 0 as a refused one.
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("退款成功") && host.texts().contains("退款失败"), 5000));
    }

    @Test
    public void orderAgainFromTheRecordsWhenTheProviderOffersNoSkills() {
        existingOrder(OrderRoutes.COMMENTED, 0).score = 4;
        synchronized (server.store()) {
            // Removing every skill owned by BO leaves the booking screen with nothing to order.
            orders().skills.removeIf(skill -> skill.userCode == BO); // 阿博 has dropped his skills since
        }
        loginAs("13800000001");
        host.tap("tv_tab_mine");
        host.tap("rl_order_record");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderRecordActivity && host.texts().contains("评价完成"), 5000));
        // The first tv_start_order found on the records screen is the order row's button.
        host.tap("tv_start_order"); // the row's 再来一单
        assertTrue(host.waitFor(() -> host.top() instanceof UserAppointmentActivity && host.texts().contains("阿博"), 5000));
        // with no skill to order, 下单 places nothing and the screen stays
        host.tap("tv_start_order");
        // A fixed wait, because a refused booking gives no view or toast to wait for; the checks
        // after it rely on that pause.
        host.waitMillis(300);
        assertTrue(host.top() instanceof UserAppointmentActivity);
        // Still only the one seeded order, so no order was placed.
        assertEquals(1, orders().ordersOf(ANNA).size());
    }

    // ---- rules the flows rest on ----

    @Test
    public void refusedStepsShowTheAppsFailureToasts() {
        OrderRoutes.Order order = existingOrder(OrderRoutes.TO_COMMENT, 0);
        openOrderFromProfile();
        // a comment without stars is refused, the screen stays
        host.tap("tv_comment");
        assertTrue(host.waitFor(() -> host.top() instanceof UserCommentActivity, 5000));
        // Submitting without touching the stars is refused.
        host.tap("bt_confirm");
        assertTrue(toast("评论失败"));
        assertTrue(host.top() instanceof UserCommentActivity);
        // The refused comment leaves the order awaiting a comment.
        assertEquals(OrderRoutes.TO_COMMENT, order.status);
        // a second refund for one order is refused
        OrderRoutes.Order refunding = existingOrder(OrderRoutes.PAID, 0);
        // An empty Refund object makes this order count as already having a refund, so a later
        // refund request is refused.
        refunding.refund = new OrderRoutes.Refund();
        host.back();
        // From the order detail this row opens the provider's profile, which now shows the new
        // paid order.
        host.tap("cl_go_user_detail");
        openOrderFromProfilePage();
        // Opens the cancel confirmation but does not confirm yet, so the state can change in
        // between.
        host.tap("tv_paid_cancel_order");
        // the provider starts the service meanwhile: no cancel any more
        changeOnServer(() -> refunding.status = OrderRoutes.IN_SERVICE, refunding.orderNo);
        tapInDialog("tv_comfirm");
        // The cancel fails because the order is already in service, and the screen then offers a
        // refund instead.
        assertTrue(toast("取消失败"));
        assertEquals(OrderRoutes.IN_SERVICE, refunding.status);
        assertTrue(host.waitFor(() -> visible("tv_apply_refund"), 5000));
        host.tap("tv_apply_refund");
        assertTrue(host.waitFor(() -> host.top() instanceof OrderApplyRefundActivity, 5000));
        // Submitting hits the already-existing refund, so the request is refused.
        host.tap("bt_submit");
        assertTrue(toast("申请失败"));
        assertTrue(host.top() instanceof OrderApplyRefundActivity);
        // The refund's description is still null, so the refused request wrote nothing.
        assertNull(refunding.refund.reasonDesc);
    }
}
