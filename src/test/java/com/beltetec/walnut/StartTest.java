/*
 * Drives the app through the shared test host against the in-process API server, one sign-in route
 * per test: phone and SMS code, first-time sex choice, QQ, one-tap SIM number and WeChat. Each
 * test starts from launch, taps and types by view id name, waits up to 5000 ms for asynchronous
 * replies, then checks the top activity, the latest toast, the cached current user and, where a
 * write is expected, the server's store. Tests share no state beyond what the base class sets up.
 */
package com.beltetec.walnut;

import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.LoginPhoneActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.ui.mian.RegistActivity;
import com.beltetec.walnut.ui.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, and the ways in. */
public class StartTest extends AppTest {

    @Test
    public void newUserIsSentToLogin() {
        // With no stored user, launch keeps MainActivity at the bottom of the stack and opens a
        // login screen over it, so back from login would land on the main screen.
        host.launch();
        assertTrue(host.activities().get(0) instanceof MainActivity);
        assertTrue(host.top() instanceof LoginBaseActivity);
    }

    @Test
    public void phoneAndSmsCodeLogInToMainScreenWithServerData() {
        // 13800000001 is already in the server's store as user 10001, so this is a returning user
        // and skips the sex choice.
        loginAs("13800000001");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(10001, CacheCenter.getCurrentUser().getUserCode());
        // the plaza tab shows the server's skills and recommended users
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("王者荣耀") && host.texts().contains("阿博"), 5000));
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        host.launch();
        host.tap("tv_phone_login");
        host.type("et_phone", "13800000001");
        host.tap("bt_login");
        // This toast is checked at once, with no wait, because the empty code is refused on the
        // device before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        host.tap("tv_get_code");
        // The code is issued by the server asynchronously; reading it before it exists would give
        // null.
        host.waitFor(() -> server.store().lastSmsCode("13800000001") != null, 5000);
        // Types whichever of two fixed codes differs from the issued one: if the server sent
        // 000000 the test types 111111, otherwise 000000, so the code is always wrong.
        host.type("et_code", "000000".equals(server.store().lastSmsCode("13800000001")) ? "111111" : "000000");
        host.tap("bt_login");
        assertTrue(host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof LoginPhoneActivity);
        // A refused code must leave no cached user, or a later launch would skip login.
        assertNull(CacheCenter.getCurrentUser());
    }

    @Test
    public void firstLoginChoosesSex() {
        host.launch();
        host.tap("tv_phone_login");
        // 13900000009 is not in the store, so a correct code creates a user and the app routes to
        // RegistActivity for the sex choice.
        host.type("et_phone", "13900000009");
        host.tap("tv_get_code");
        host.waitFor(() -> server.store().lastSmsCode("13900000009") != null, 5000);
        host.type("et_code", server.store().lastSmsCode("13900000009"));
        host.tap("bt_login");
        assertTrue(host.waitFor(() -> host.top() instanceof RegistActivity, 5000));
        host.tap("tv_sex_man");
        host.tap("bt_confirm");
        boolean onMain = host.waitFor(() -> host.top() instanceof MainActivity, 5000);
        assertTrue(host.activities() + " " + ShadowToast.getTextOfLatestToast(), onMain);
        // Choosing tv_sex_man is stored on the server as sex 1.
        assertEquals(1, server.store().findUser("13900000009").sex);
    }

    @Test
    public void qqSignsInTheDevicesAccountFirstThroughSexChoiceThenAsTheSameUser() {
        host.launch();
        host.tap("iv_qq_login");
        assertTrue(host.waitFor(() -> host.top() instanceof RegistActivity, 5000));
        host.tap("tv_sex_man");
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 5000));
        // Kept so the second QQ sign-in can be shown to map the same device account to the same
        // user, not a new one.
        int userCode = CacheCenter.getCurrentUser().getUserCode();
        // log out from the settings, then QQ again on the same phone
        host.tap("tv_tab_mine");
        host.tap("rl_setting");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity
                && ((TextView) host.view("tv_phone")).getText().length() > 0, 5000));
        host.tap("tv_login_out");
        // The confirm button lives in the logout dialog's own window, so it is found there by id
        // and clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        assertTrue(host.waitFor(() -> host.top() instanceof LoginBaseActivity, 5000));
        host.tap("iv_qq_login");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity && CacheCenter.getCurrentUser() != null, 5000));
        assertEquals(userCode, CacheCenter.getCurrentUser().getUserCode());
        // The sex chosen on the first sign-in (1, from tv_sex_man) comes back with the user, so no
        // second sex choice is asked.
        assertEquals(1, CacheCenter.getCurrentUser().getSex());
    }

    @Test
    public void oneTapLogsInTheSimsNumber() {
        // Robolectric's shadow TelephonyManager reports this as the SIM's number; it belongs to
        // existing user 10002.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("13800000002");
        host.launch();
        host.tap("bt_local_login");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity && CacheCenter.getCurrentUser() != null, 5000));
        assertEquals(10002, CacheCenter.getCurrentUser().getUserCode());
        // A non-empty token in the store shows the one-tap path issued a session on the server,
        // not only on the device.
        assertFalse(server.store().findUser("13800000002").accessToken.isEmpty());
    }

    @Test
    public void oneTapWithoutANumberOnTheSimIsUnavailable() {
        // No line number is set here, so the one-tap service has no number to verify.
        host.launch();
        host.tap("bt_local_login");
        assertTrue(host.waitFor(() -> "运营商认证服务不可用".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof LoginBaseActivity);
        assertNull(CacheCenter.getCurrentUser());
    }

    @Test
    public void wechatAsksForTheWechatAppOnceTheServerIssuedAState() {
        host.launch();
        host.tap("iv_wx_login");
        // The toast comes only after the server's reply, hence the wait; the host has no WeChat
        // app to hand off to.
        assertTrue(host.waitFor(() -> "请先安装微信应用".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof LoginBaseActivity);
        assertNull(CacheCenter.getCurrentUser());
    }
}
