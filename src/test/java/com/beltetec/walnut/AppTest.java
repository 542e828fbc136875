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
        // and the IM kit's cache of users' names, which a new phone starts without
        java.lang.reflect.Field users = io.rong.imkit.userInfoCache.RongUserInfoManager.class.getDeclaredField("users");
        users.setAccessible(true);
        ((java.util.Map<?, ?>) users.get(io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance())).clear();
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

    /** A file on the phone, as its gallery holds it. */
    protected java.io.File phoneFile(String name, byte[] content) throws Exception {
        java.io.File file = new java.io.File(host.top().getExternalCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), content);
        return file;
    }

    /** An 8x8 picture on the phone. */
    protected java.io.File phonePicture(String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        return phoneFile(name, png.toByteArray());
    }

    /**
     * The gallery that the app opened (PictureSelector's) closes with the file picked, as PictureSelector
     * returns a user's pick: the host's part, as its gallery holds no media. A picture is 8x8 (phonePicture),
     * a sound 5 seconds long.
     */
    protected void pickInGallery(java.io.File file, String mimeType) {
        android.app.Activity gallery = host.top();
        org.junit.Assert.assertTrue("the gallery did not open", gallery.getClass().getName().startsWith("com.luck.picture"));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        media.setSize(file.length());
        if (mimeType.startsWith("image/")) {
            media.setWidth(8);
            media.setHeight(8);
        } else if (mimeType.startsWith("audio/")) {
            media.setDuration(5000);
        }
        gallery.setResult(android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        gallery.finish();
        host.settle();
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
