package com.beltetec.walnut;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.LoginPhoneActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.ui.mian.RegistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1-6: start, and the ways in. */
public class StartTest extends AppTest {

    @Test
    public void newUserIsSentToLogin() {
        host.launch();
        assertTrue(host.activities().get(0) instanceof MainActivity);
        assertTrue(host.top() instanceof LoginBaseActivity);
    }

    @Test
    public void phoneAndSmsCodeLogInToMainScreenWithServerData() {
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
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        host.tap("tv_get_code");
        host.waitFor(() -> server.store().lastSmsCode("13800000001") != null, 5000);
        host.type("et_code", "000000".equals(server.store().lastSmsCode("13800000001")) ? "111111" : "000000");
        host.tap("bt_login");
        assertTrue(host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof LoginPhoneActivity);
        assertNull(CacheCenter.getCurrentUser());
    }

    @Test
    public void firstLoginChoosesSex() {
        host.launch();
        host.tap("tv_phone_login");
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
        assertEquals(1, server.store().findUser("13900000009").sex);
    }

    @Test
    public void oneTapWechatAndQqAnswerAsAPhoneWithoutThem() {
        host.launch();
        host.tap("bt_local_login");
        host.waitMillis(300);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LoginBaseActivity);
        host.tap("iv_qq_login");
        host.waitMillis(300);
        assertTrue(host.top() instanceof LoginBaseActivity);
        host.tap("iv_wx_login");
        host.waitMillis(500);
        assertTrue(host.top() instanceof LoginBaseActivity);
        assertNull(CacheCenter.getCurrentUser());
    }
}
