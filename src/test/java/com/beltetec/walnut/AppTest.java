package com.beltetec.walnut;

import com.beltetec.walnut.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** A test through the app as a user starts it: its own API stand-in server, and the host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    protected Host host;

    @Before
    public void startServer() throws Exception {
        io.rong.imlib.RongIMClient.resetLocalData(); // a fresh IM store (the client outlives the test), then the server's pushes
        server = new ApiServer().start(0);
        System.setProperty(MyApplication.API_URL_PROPERTY, server.baseUrl());
        host = new Host();
        // a fresh process: the double-tap guards' last click times (the app's ClickUtils and
        // PictureSelector's DoubleUtils) would outlive the test (Robolectric keeps the class loader) and
        // be read against the fake clock, which restarts each test
        resetLastClick(com.beltetec.walnut.utils.ClickUtils.class);
        resetLastClick(com.luck.picture.lib.tools.DoubleUtils.class);
    }

    private static void resetLastClick(Class<?> guard) throws ReflectiveOperationException {
        java.lang.reflect.Field lastClick = guard.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @After
    public void stopServer() {
        host.finishAll();
        server.stop();
    }

    /**
     * Starts the app and logs in through the phone login screens with the SMS code the server sent,
     * as a user does; returns on the main screen. Seeded users (13800000001, 13800000002) have chosen
     * their sex; any other number is a first login and goes through RegistActivity (choosing 女).
     */
    protected void loginAs(String mobile) {
        host.launch();
        host.tap("tv_phone_login");
        host.type("et_phone", mobile);
        host.tap("tv_get_code");
        host.waitFor(() -> server.store().lastSmsCode(mobile) != null, 5000);
        host.type("et_code", server.store().lastSmsCode(mobile));
        host.tap("bt_login");
        host.waitFor(() -> !(host.top() instanceof com.beltetec.walnut.ui.mian.LoginPhoneActivity), 5000);
        if (host.top() instanceof com.beltetec.walnut.ui.mian.RegistActivity) {
            host.tap("tv_sex_woman");
            host.tap("bt_confirm");
        }
        host.waitFor(() -> host.top() instanceof com.beltetec.walnut.ui.mian.MainActivity, 5000);
    }

    /**
     * The user's other phone over the API: its access token, logged in there first (SMS code, then login)
     * unless the user already holds one.
     */
    protected String otherPhone(String mobile) throws Exception {
        if (server.store().findUser(mobile) == null || server.store().findUser(mobile).accessToken.isEmpty()) {
            callAs(null, "user/mobileLoginSms", "{\"mobile\":\"" + mobile + "\"}");
            callAs(null, "user/login/mobile", "{\"mobile\":\"" + mobile + "\",\"smsCode\":\""
                    + server.store().lastSmsCode(mobile) + "\"}");
        }
        return server.store().findUser(mobile).accessToken;
    }

    /** That phone calls an endpoint; the answer (returned) must be a success. */
    protected String callAs(String token, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("ht-access-token", token);
        }
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String answer = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        org.junit.Assert.assertTrue(answer, answer.contains("\"success\":true"));
        return answer;
    }
}
