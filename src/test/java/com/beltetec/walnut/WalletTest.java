/*
 * Exercises the mine tab and its money screens end to end: recharge, gold and diamond records,
 * exchange of diamonds for gold, cash-out to Alipay with real-name checks, member levels,
 * dress-up, invite codes, recent visitors, skill certification and the public account. Every test
 * logs in through the base class, walks screens with openRow, which taps a row and waits for its
 * activity, and then checks both what the screens show and what the server store's
 * WalletRoutes.WalletData holds. Helpers search the view tree for text so that list rows, dialogs
 * and pager pages can be reached where no stable id exists. The later tests pin the refusal rules
 * the flows rely on.
 */
package com.beltetec.walnut;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import com.beltetec.walnut.ui.mine.AlipayBindActivity;
import com.beltetec.walnut.ui.mine.CashOutMoneyActivity;
import com.beltetec.walnut.ui.mine.ExchangeForGoldActivity;
import com.beltetec.walnut.ui.mine.GoldAndDiamondActivity;
import com.beltetec.walnut.ui.mine.IdentifyExplainActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.ui.mine.InviteFriendActivity;
import com.beltetec.walnut.ui.mine.MemberCenterActivity;
import com.beltetec.walnut.ui.mine.OrderRecordActivity;
import com.beltetec.walnut.ui.mine.PersonalGroomActivity;
import com.beltetec.walnut.ui.mine.PublicNumberActivity;
import com.beltetec.walnut.ui.mine.RecentVisitListActivity;
import com.beltetec.walnut.ui.mine.SkillCertificationActivity;
import com.beltetec.walnut.ui.mine.SettingActivity;
import com.beltetec.walnut.ui.mine.SkillCertificationListActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.mine.MyIncomeActivity;
import com.beltetec.walnut.ui.mine.RealNameAttestationActivity;
import com.beltetec.walnut.ui.mine.WebAlipayActivity;
import com.beltetec.walnut.ui.mine.MyWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.MessageRoutes;
import apiserver.Store;
import apiserver.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mine tab, wallet, recharge, records, income, exchange, cash-out, member screens. */
public class WalletTest extends AppTest {

    /**
     * Existing store users: this one is user 10001 and starts, per the assertions below, with 1000
     * gold and 1500 diamonds.
     */
    private static final String ANNA = "13800000001";
    /**
     * User 10002; starts with 2000 diamonds and, in the cash-out tests, shows a real name without
     * any setup here.
     */
    private static final String BO = "13800000002";
    /**
     * Milliseconds every waitFor below allows for the server round trip before a check fails.
     */
    private static final long WAIT = 5000;

    private WalletRoutes.WalletData data() {
        // The wallet area of the server's store, read live on each call so assertions see writes
        // made during the test.
        return server.store().area(WalletRoutes.WalletData.class);
    }

    private Store.User user(String mobile) {
        return server.store().findUser(mobile);
    }

    private String text(String idName) {
        // Resolves a view by id name on the top activity; a wrong id name or a view that is not a
        // TextView fails the cast.
        return ((TextView) host.view(idName)).getText().toString();
    }

    private boolean toastIs(String text) {
        // Compares against the latest toast only, so an earlier toast with the same text does not
        // count.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Logs in and opens the mine tab. */
    private void openMine(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_mine");
    }

    /** Opens a mine row and waits for its screen. */
    private void openRow(String row, Class<?> screen) {
        host.tap(row);
        // Waiting on the class, not a fixed delay, lets screens that load data before opening
        // still pass; the activity list is the failure message.
        assertTrue(host.activities().toString(), host.waitFor(() -> screen.isInstance(host.top()), WAIT));
    }

    /** Opens wallet, then my income, from the mine tab. */
    private void openIncome(String mobile) {
        openMine(mobile);
        openRow("rl_my_wallet", MyWalletActivity.class);
        openRow("rl_my_income", MyIncomeActivity.class);
    }

    /** Taps a view of the dialog shown last. */
    private void tapInDialog(String idName) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        // Ids are looked up by name at run time, as the test names views by their resource names
        // throughout.
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        // performClick returns true only when a click listener ran, so this also fails if the view
        // has no handler.
        assertTrue(dialog.findViewById(id).performClick());
        // Lets the work the click posted run before the caller's next step.
        host.settle();
    }

    /** The visible TextView showing exactly this text in the top activity, or null. */
    private TextView textView(View view, String text) {
        // An invisible or gone view hides its whole subtree, so the search stops here instead of
        // matching text the user cannot see.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Match is exact on the full text, not a substring; the search is depth-first and returns
        // the first match in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) showing this text. */
    private View row(View root, String text) {
        View view = textView(root, text);
        assertTrue("no row " + text + " in " + host.texts(), view != null);
        // Climbs from the matched text to the direct child of the RecyclerView, the item whose
        // id-looked-up children tapRow and skillState use; the text must lie inside a RecyclerView
        // item.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void tapRow(String text, String idName) {
        tapRow(host.top().getWindow().getDecorView(), text, idName);
    }

    private void tapRow(View root, String text, String idName) {
        View row = row(root, text);
        // A null id name clicks the whole row; otherwise the named child inside that row is
        // clicked, so two rows with the same child id are told apart by their text.
        View target = idName == null ? row : row.findViewById(host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName()));
        assertTrue(target.performClick());
        host.settle();
    }

    /** The pager's current page (the page of the selected tab). */
    private View page() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.view("viewPager");
        // Takes the fragment the adapter gives for the pager's current item and returns its view,
        // used to limit text searches to the page on show.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void mineTabShowsUserAndStatistics() {
        // The store's follow call makes user 10002 a follower of 10001, giving the follower count
        // of 1 checked below.
        server.store().area(MessageRoutes.Data.class).follow(10002, 10001); // 阿博 follows 小安
        openMine(ANNA);
        // The visitor count comes with the async profile load, so the wait guards every count
        // asserted after it.
        assertTrue(host.texts(), host.waitFor(() -> text("tv_visitor_count").equals("1"), WAIT));
        assertEquals("1", text("tv_follower_count"));
        assertEquals("0", text("tv_following_count"));
        assertEquals("0", text("tv_friend_count"));
        assertEquals("小安", text("tv_nickname"));
        assertEquals("ID:810001", text("tv_user_code"));
        Object[][] rows = {{"rl_information_editor", InformationEditorActivity.class}, {"rl_my_wallet", MyWalletActivity.class},
                {"rl_order_record", OrderRecordActivity.class}, {"rl_member_center", MemberCenterActivity.class},
                {"rl_personal_groom", PersonalGroomActivity.class}, {"rl_invite_friend", InviteFriendActivity.class},
                {"rl_recent_visit", RecentVisitListActivity.class}, {"rl_identify", IdentifyExplainActivity.class},
                {"rl_public_number", PublicNumberActivity.class}, {"rl_setting", SettingActivity.class}};
        // Each row must open its own screen and back must return to the mine tab, or the next tap
        // would land on the wrong activity.
        for (Object[] row : rows) {
            openRow((String) row[0], (Class<?>) row[1]);
            host.back();
        }
    }

    @Test
    public void alipayRechargeStaysUnpaidAndBalanceUnchanged() {
        openMine(ANNA);
        openRow("rl_my_wallet", MyWalletActivity.class);
        openRow("bt_invest_money", InvestMoneyActivity.class);
        // The default recharge option is 6.00 and the starting balance 1000 gold; both must be
        // loaded before paying.
        assertTrue(host.texts(), host.waitFor(() -> text("btn_pay").equals("支付6.00元") && text("tv_gold_balance").equals("1000"), WAIT));
        host.tap("rl_alipay");
        host.tap("btn_pay");
        assertTrue(host.texts(), host.waitFor(() -> toastIs("支付失败"), WAIT));
        // The order is written before payment fails, and stays unpaid, so the balance on server
        // and screen stays 1000.
        assertEquals(1, data().rechargeOrders.size());
        assertEquals("unpaid", data().rechargeOrders.get(0).get("status"));
        // The recorded payType is the value the server gets for the Alipay choice; the WeChat test
        // below expects a different one for rl_wechat_invest.
        assertEquals(10, data().rechargeOrders.get(0).get("payType"));
        assertEquals(1000, user(ANNA).gold);
        assertEquals("1000", text("tv_gold_balance"));
    }

    @Test
    public void wechatRechargeWithoutWechatAppAsksToInstallIt() {
        openMine(ANNA);
        openRow("rl_my_wallet", MyWalletActivity.class);
        openRow("bt_invest_money", InvestMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("btn_pay").equals("支付6.00元"), WAIT));
        host.tap("rl_wechat_invest");
        host.tap("btn_pay");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), host.waitFor(() -> toastIs("请先安装微信应用"), WAIT));
        // The order exists even though the WeChat app is missing, since the toast comes after the
        // server created it.
        assertEquals(20, data().rechargeOrders.get(0).get("payType"));
        assertEquals(1000, user(ANNA).gold);
    }

    @Test
    public void recordsListGoldAndDiamondMoves() throws Exception {
        // 小安's other phone gives 阿博 a 跑车 (520 gold) in a private chat
        callAs(otherPhone(ANNA), "clubmgmt/chatPresent", "{\"userCode\":10002,\"giftId\":2,\"gold\":520,\"quantity\":1}");
        openMine(ANNA);
        openRow("rl_my_wallet", MyWalletActivity.class);
        openRow("img_gold_diamond", GoldAndDiamondActivity.class);
        // Each record type label ends in a newline in the joined screen texts; the expected rows
        // are the seeded recharge of 1000, this gift's cost of 520 and a seeded received gift of
        // 1500.
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("充值\n") && host.texts().contains("+1000")
                && host.texts().contains("私聊礼物\n") && host.texts().contains("-520")
                && host.texts().contains("收到礼物\n") && host.texts().contains("+1500"), WAIT));
        assertEquals("+520", data().diamondRecords.get(10002).get(0).get("diamond"));
    }

    /** Income and then the wallet show the balances the user's exchange moved. */
    @Test
    public void exchangeDiamondsForGold() {
        openIncome(ANNA);
        openRow("bt_exchange_gold", ExchangeForGoldActivity.class);
        // Diamonds are the income balance; the exchange screen must load 1500 before the amount is
        // typed.
        assertTrue(host.texts(), host.waitFor(() -> text("tv_diamond_balance").equals("1500"), WAIT));
        host.type("edit_gold_num", "300");
        // The preview shows gold gained one for one with diamonds: typing 300 shows 300 gold, and
        // exchanging leaves 1500 - 300 = 1200 diamonds and 1000 + 300 = 1300 gold.
        assertTrue(host.waitFor(() -> text("tv_gold_balance").equals("300"), WAIT));
        host.tap("btn_conversion");
        // A successful exchange closes the screen and returns to income, which reloads the diamond
        // balance.
        assertTrue(host.waitFor(() -> host.top() instanceof MyIncomeActivity, WAIT));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.waitFor(() -> text("tv_diamond_balance").equals("1200"), WAIT));
        assertEquals(1300, user(ANNA).gold);
        assertEquals(1200, user(ANNA).diamond);
        assertEquals("+300", data().goldRecords.get(10001).get(0).get("gold"));
        // Back to the wallet, which must show the new gold and the income of 1200 diamonds after
        // reloading.
        host.back();
        assertTrue(host.texts(), host.waitFor(() -> text("tv_gold_balance").equals("1300") && text("tv_my_income").equals("1200"), WAIT));
    }

    @Test
    public void cashOutDiamondsToBoundAlipay() {
        // Binds an account for user 10002 directly in the store so the cash-out screen opens
        // already bound.
        data().alipayAccounts.put(10002, "wangbo@example.com");
        openIncome(BO);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.texts(), host.waitFor(() -> text("tv_alipay_binding_state").equals("王博"), WAIT));
        assertEquals("2000", text("tv_diamond_balance"));
        host.type("edit_gold_num", "50");
        // 50 yuan is typed; the preview shows 47.5 received and 2.5 commission, that is 5 percent
        // of 50 kept back.
        assertTrue(host.texts(), host.waitFor(() -> text("tv_received_money").equals("47.5元"), WAIT));
        assertEquals("2.5元", text("tv_cashout_commission"));
        host.tap("btn_cashout");
        assertTrue(host.waitFor(() -> host.top() instanceof MyIncomeActivity, WAIT));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // Cashing out 50 yuan takes 500 diamonds, ten per yuan: 2000 - 500 = 1500, and the stored
        // cash-out records the same 500.
        assertEquals(1500, user(BO).diamond);
        assertEquals(500, data().cashouts.get(10002).get(0).get("diamond"));
        assertTrue(host.waitFor(() -> text("tv_diamond_balance").equals("1500"), WAIT));
        // the cash-out records page lists it
        openRow("img_gold_diamond", GoldAndDiamondActivity.class);
        // Selects the cash-out records tab so page() returns its list; the quoted argument is how
        // tabs are named to the host in these tests.
        host.tap("\"提现记录\"");
        // Both texts are searched within the current page only, so matches on other tabs do not
        // count.
        assertTrue(host.texts(), host.waitFor(() -> textView(page(), "500钻石提现") != null && textView(page(), "+47.5") != null, WAIT));
    }

    @Test
    public void bindAlipayAccountAfterRealName() {
        openIncome(BO);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        // User 10002 has no Alipay account in the store, so the screen reads the unbound state.
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("未绑定"), WAIT));
        openRow("rl_alipay_binding", AlipayBindActivity.class);
        host.type("edit_alipay_code", "13800000002");
        host.tap("btn_bind");
        assertTrue(host.waitFor(() -> host.top() instanceof CashOutMoneyActivity, WAIT));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("王博"), WAIT));
        // The typed account is stored for user 10002 as entered, and the screen then shows the
        // user's real name as the binding state.
        assertEquals("13800000002", data().alipayAccounts.get(10002));
    }

    @Test
    public void realNameThroughAlipayCertificationReturnsToCashOut() {
        openIncome(ANNA);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("未绑定"), WAIT));
        // User 10001 has no real name, so tapping the binding row stays on this screen and asks in
        // a dialog instead of opening AlipayBindActivity.
        host.tap("rl_alipay_binding");
        assertTrue(host.top() instanceof CashOutMoneyActivity);
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof RealNameAttestationActivity, WAIT));
        host.type("edit_name", "李安");
        host.type("edit_id_card", "11010119950505123X");
        host.tap("btn_go");
        assertTrue(host.waitFor(() -> host.top() instanceof WebAlipayActivity, WAIT));
        // The certification started by btn_go is the only one in the store, so its first value is
        // the one just created.
        WalletRoutes.Certification c = data().certifications.values().iterator().next();
        assertEquals("李安", c.certName);
        // The page opened for Alipay must carry this certification's sequence number, which the
        // return link below echoes back.
        assertTrue(host.top().getIntent().getStringExtra("url").contains(c.authSeqNo));
        // the Alipay app returns to the app through its link once the face check is done
        host.deliver(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("com.beltetec.walnut://certity?authSeqNo=" + c.authSeqNo)));
        assertTrue(host.waitFor(() -> host.top() instanceof CashOutMoneyActivity, WAIT));
        // the closing page may still toast the server's certification state after this one
        assertTrue(ShadowToast.showedToast("认证通过"));
    }

    @Test
    public void memberCenterShowsNobilityAndVipLevels() throws Exception {
        // 小安's other phone spends 260 gold on roses for 阿博: the levels count gold consumed
        callAs(otherPhone(ANNA), "clubmgmt/chatPresent", "{\"userCode\":10002,\"giftId\":1,\"gold\":1,\"quantity\":260}");
        openMine(ANNA);
        openRow("rl_member_center", MemberCenterActivity.class);
        // The remaining amounts imply thresholds of 260 + 240 = 500 gold for the next nobility
        // rank and 260 + 740 = 1000 experience for vip2.
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("升级到骑士还需要240金币")
                && host.texts().contains("升级到vip2还需要740经验"), WAIT));
        // No nobility rank is held yet while vip1 is already reached, from the same 260.
        assertTrue(host.texts().contains("无身份"));
        assertTrue(host.texts().contains("vip1"));
    }

    @Test
    public void wearOwnedDressUp() {
        openMine(ANNA);
        openRow("rl_personal_groom", PersonalGroomActivity.class);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("皇冠头像框") && host.texts().contains("玫瑰头像框"), WAIT));
        // Switches to the tab listing owned decorations, whose page holds the dress-up button.
        host.tap("\"我的\"");
        // my decorations: the page holding the dress-up button
        View mine = page();
        assertTrue(host.waitFor(() -> textView(mine, "玫瑰头像框") != null, WAIT));
        // Selecting the row by tapping it is what picks the decoration to wear.
        tapRow(mine, "玫瑰头像框", null);
        host.tap("bt_dress_up");
        // The toast text ends with a space, and toastIs compares exactly.
        assertTrue(host.waitFor(() -> toastIs("装扮成功 "), WAIT));
        // The worn decoration is stored per user; 2 is the id of the one tapped.
        assertEquals(Integer.valueOf(2), data().dressed.get(10001));
    }

    @Test
    public void dressUpWithoutATapKeepsTheWornDecoration() throws Exception {
        // Wears decoration 2 through the API first, so the screen opens with it already worn.
        callAs(otherPhone(ANNA), "user/dressUp", "{\"dressUpId\":2}"); // 玫瑰头像框, the second of her two
        openMine(ANNA);
        openRow("rl_personal_groom", PersonalGroomActivity.class);
        host.tap("\"我的\"");
        View mine = page();
        assertTrue(host.waitFor(() -> textView(mine, "玫瑰头像框") != null, WAIT));
        // With no row tapped, dressing up keeps the worn one, which the store still records as 2.
        host.tap("bt_dress_up");
        assertTrue(host.waitFor(() -> toastIs("装扮成功 "), WAIT));
        assertEquals(Integer.valueOf(2), data().dressed.get(10001));
    }

    @Test
    public void bindInviterCodeAndCopyOwnCode() {
        openMine(ANNA);
        openRow("rl_invite_friend", InviteFriendActivity.class);
        // The own invite code is HT followed by the user code 10001.
        assertEquals("HT10001", text("tv_my_code"));
        host.tap("tv_copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                host.top().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copying puts the code on the clipboard as the first item of the primary clip.
        assertEquals("HT10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.type("et_input_code", "HT10002");
        host.tap("btn_sure");
        assertTrue(host.waitFor(() -> toastIs("绑定成功"), WAIT));
        // Binding HT10002 records user 10002 as the inviter of 10001.
        assertEquals(Integer.valueOf(10002), data().superiors.get(10001));
    }

    @Test
    public void recentVisitorsListAndOpenVisitor() throws Exception {
        // a new user opens 小安's page on their phone
        callAs(otherPhone("13800000003"), "user/getUserInfoDetail", "{\"userCode\":10001}");
        openMine(ANNA);
        openRow("rl_recent_visit", RecentVisitListActivity.class);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("用户0003") && host.texts().contains("阿博"), WAIT));
        // The newest visitor is first in the stored list, ahead of the seeded one.
        assertEquals(Integer.valueOf(user("13800000003").userCode), data().visitors.get(10001).get(0));
        tapRow("用户0003", null);
        assertTrue(host.activities().toString(), host.waitFor(() -> host.top() instanceof UserDetailActivity, WAIT));
    }

    @Test
    public void skillCertificationWithUploadedVoice() throws Exception {
        openMine(ANNA);
        // Waits for the mine tab's async load so the identify screen opens with the user's data
        // already fetched.
        assertTrue(host.waitFor(() -> text("tv_visitor_count").equals("1"), WAIT));
        openRow("rl_identify", IdentifyExplainActivity.class);
        assertEquals("已完善", text("tv_go_bing_phone"));
        assertEquals("已完善", text("tv_go_information"));
        openRow("btn_go", SkillCertificationListActivity.class);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("王者荣耀"), WAIT));
        // 小安 offers 唱歌 already: certified, and she changes it
        assertEquals("已认证", skillState("唱歌"));
        assertEquals("未认证", skillState("王者荣耀"));
        // Opens the edit screen through the row's own modify button, picking the row by its skill
        // name.
        tapRow("唱歌", "tv_modifies");
        assertTrue(host.waitFor(() -> host.top() instanceof SkillCertificationActivity, WAIT));
        assertEquals("温柔声线", text("edit_account"));
        host.tap("rl_rank"); // the skill's levels: 萌新, 进阶, 大神
        // The rank picker sits inside the dialog, so it is found by searching the dialog's view
        // tree; value 2 picks the third of the three levels.
        numberPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(2);
        textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        host.settle();
        assertEquals("大神", text("tv_rank"));
        // the user records a voice sample and picks it in the gallery
        java.io.File voice = phoneFile("voice.mp3", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        android.app.Activity screen = host.top();
        host.tap("tv_speech");
        pickInGallery(voice, "audio/mpeg");
        // Picking the file must return to the same screen instance, not recreate it, or the form
        // typed so far would be lost.
        assertTrue(host.top() == screen);
        // the upload's loading dialog closes when the sample is stored
        assertTrue(host.waitFor(() -> host.windows().size() == 1 && text("tv_voiceSeconds").equals("5`"), WAIT));
        host.type("edit_account", "粤语情歌");
        host.tap("btn_sign_up");
        assertTrue(host.waitFor(() -> host.top() instanceof SkillCertificationListActivity, WAIT));
        assertEquals("提交资料成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.waitFor(() -> "审核中".equals(skillState("唱歌")), WAIT));
        // The one submitted request holds the picked level, the remark, the sample length and the
        // key of the uploaded voice.
        Map<String, Object> request = data().skillRequests.get(0);
        assertEquals(2, request.get("skillId"));
        assertEquals(23, request.get("levelId"));
        assertEquals("粤语情歌", request.get("remark"));
        assertEquals(5, request.get("voiceSeconds"));
        // the sample is kept on the file server under the key sent
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + server.port() + "/files/walnut/" + request.get("voiceIntroduction"));
        try (java.io.InputStream in = url.openStream()) {
            int size = 0;
            while (in.read() >= 0) {
                size++;
            }
            // Counting bytes one by one shows the stored file is as long as the one picked.
            assertEquals(voice.length(), size);
        }
    }

    private static android.widget.NumberPicker numberPicker(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        // Depth-first search over the tree, returning the first NumberPicker met, or null when
        // none exists.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = numberPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The state a skill's row of the certification list shows. */
    private String skillState(String skill) {
        // Finds the skill's list row by its name, then that row's state label, so each row is read
        // separately.
        return ((TextView) row(host.top().getWindow().getDecorView(), skill).findViewById(
                host.top().getResources().getIdentifier("tv_skill_state", "id", host.top().getPackageName()))).getText().toString();
    }

    @Test
    public void publicAccountCopiesAppName() {
        openMine(ANNA);
        openRow("rl_public_number", PublicNumberActivity.class);
        host.tap("btn_app");
        // The toast is checked without waiting, as copying needs no server call.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                host.top().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("胡桃匣子APP", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- the rules the flows rest on ----

    @Test
    public void exchangeAndCashOutRefuseMoreThanTheDiamondBalance() {
        openIncome(ANNA);
        openRow("bt_exchange_gold", ExchangeForGoldActivity.class);
        assertTrue(host.waitFor(() -> text("tv_diamond_balance").equals("1500"), WAIT));
        // 1501 is one more than the 1500 diamonds held, refused on typing before any tap.
        host.type("edit_gold_num", "1501");
        assertTrue(host.waitFor(() -> toastIs("钻石余额不足"), WAIT));
        host.back();
        // Gives user 10001 a real name and bound account in the store so the cash-out screen
        // reaches its balance check.
        data().realNames.put(10001, new String[]{"李安", "11010119950505123X"});
        data().alipayAccounts.put(10001, "13800000001");
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("李安"), WAIT));
        // 151 yuan would need 1510 diamonds at ten per yuan, more than the 1500 held.
        host.type("edit_gold_num", "151");
        assertTrue(host.waitFor(() -> toastIs("钻石余额不足"), WAIT));
        host.tap("btn_cashout");
        // Gives a refused tap time to act; the screen must stay open and neither balance may
        // change.
        host.waitMillis(300);
        assertTrue(host.top() instanceof CashOutMoneyActivity);
        assertEquals(1500, user(ANNA).diamond);
        assertEquals(1000, user(ANNA).gold);
    }

    @Test
    public void cashOutNeedsABoundAlipayAccount() {
        openIncome(BO);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("未绑定"), WAIT));
        host.type("edit_gold_num", "50");
        assertTrue(host.waitFor(() -> text("tv_received_money").equals("47.5元"), WAIT));
        host.tap("btn_cashout");
        assertTrue(host.waitFor(() -> toastIs("请先绑定支付宝账号"), WAIT));
        // The preview worked, but the tap is refused before any write, so the 2000 diamonds stay.
        assertEquals(2000, user(BO).diamond);
    }

    @Test
    public void cashOutAmountBelowTheMinimumOrNoNumberResetsThePreview() {
        openIncome(BO);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("未绑定"), WAIT));
        // A lone dot is not a number, so the preview shows zero without a wait.
        host.type("edit_gold_num", ".");
        assertEquals("0.00元", text("tv_received_money"));
        host.type("edit_gold_num", "50");
        assertTrue(host.waitFor(() -> text("tv_received_money").equals("47.5元"), WAIT));
        // 5 yuan is below the 10 yuan minimum, so preview and commission reset to zero and the
        // button stops accepting taps.
        host.type("edit_gold_num", "5"); // below the minimum of 10元
        assertEquals("0.00元", text("tv_received_money"));
        assertEquals("0.00元", text("tv_cashout_commission"));
        assertFalse(host.view("btn_cashout").isClickable());
    }

    @Test
    public void realNameRefusesAMalformedIdNumber() {
        openIncome(ANNA);
        openRow("bt_cash_out", CashOutMoneyActivity.class);
        assertTrue(host.waitFor(() -> text("tv_alipay_binding_state").equals("未绑定"), WAIT));
        host.tap("rl_alipay_binding");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof RealNameAttestationActivity, WAIT));
        host.type("edit_name", "李安");
        // Four digits is not a valid ID number format; the check runs before any certification is
        // created on the server.
        host.type("edit_id_card", "1234");
        host.tap("btn_go");
        assertTrue(host.waitFor(() -> toastIs("身份证号码格式不正确"), WAIT));
        assertTrue(host.top() instanceof RealNameAttestationActivity);
        assertTrue(data().certifications.isEmpty());
    }

    @Test
    public void inviterCodeMustBeAnotherUsersAndBindsOnce() {
        openMine(ANNA);
        openRow("rl_invite_friend", InviteFriendActivity.class);
        // HT10001 is the user's own code, refused before any lookup succeeds.
        host.type("et_input_code", "HT10001");
        host.tap("btn_sure");
        assertTrue(host.waitFor(() -> toastIs("不能绑定自己的邀请码"), WAIT));
        // No user 99999 exists, so the code is unknown.
        host.type("et_input_code", "HT99999");
        host.tap("btn_sure");
        assertTrue(host.waitFor(() -> toastIs("邀请码不存在"), WAIT));
        host.type("et_input_code", "HT10002");
        host.tap("btn_sure");
        assertTrue(host.waitFor(() -> toastIs("绑定成功"), WAIT));
        // Taps again with HT10002 still typed; the second bind is refused since an inviter is
        // already stored.
        host.tap("btn_sure");
        assertTrue(host.waitFor(() -> toastIs("您已绑定过邀请人"), WAIT));
    }
}
