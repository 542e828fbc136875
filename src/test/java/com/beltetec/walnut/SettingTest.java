/*
 * UI tests for profile editing and the settings screens, run under Robolectric against the
 * in-process API server. Each test logs in, moves through screens by tapping views named by their
 * resource id name, and waits on the `host` for the screen or a toast. It then checks both what
 * the screen shows and what the server's `Store` now holds for the user. Private helpers cover
 * dialog and picker access, touches routed like a real finger, SMS codes read back from the store,
 * and direct HTTP calls that prepare server state before the UI is driven.
 */
package com.beltetec.walnut;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.ui.mine.AboutMeActivity;
import com.beltetec.walnut.ui.mine.BlacklistActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.ui.mine.NickNameEditorActivity;
import com.beltetec.walnut.ui.mine.ProfessionlistActivity;
import com.beltetec.walnut.ui.mine.SignNameEditorActivity;
import com.beltetec.walnut.ui.mine.PasswordResetActivity;
import com.beltetec.walnut.ui.mine.PhoneBindActivity;
import com.beltetec.walnut.ui.mine.PhoneVerificationActivity;
import com.beltetec.walnut.ui.mine.SettingActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.OrderRoutes;
import apiserver.SettingRoutes;
import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile editing and the settings screens. */
public class SettingTest extends AppTest {

    /**
     * Mobile number of the account most tests use; it is both the login and the key for `findUser`
     * in the store.
     */
    private static final String ANNA = "13800000001";

    /** Logs in and opens 设置 from the mine tab; returns once the statistics have arrived. */
    private void openSettings(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_mine");
        host.tap("rl_setting");
        // The phone row is empty until the settings statistics load, so a non-empty `tv_phone` is
        // the sign that the screen is ready.
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity && text("tv_phone").length() > 0, 5000));
    }

    private String text(String idName) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) host.view(idName)).getText().toString();
    }

    private boolean checked(String idName) {
        return ((CheckBox) host.view(idName)).isChecked();
    }

    /** A finger on this view: a touch at its centre, given to the window as a screen would. */
    private void touch(String idName) {
        // Unlike `performClick`, this goes through the root view's `dispatchTouchEvent`, so
        // hit-testing picks the target and any touch listeners see the press. Controls that react
        // only to touch therefore respond too.
        View view = host.view(idName);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Aims at the centre, e.g. a view at window x 40 with width 100 gets x = 90.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP follows DOWN at the same point 50 ms later, which the framework reads as a tap
        // rather than a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    private boolean toastIs(String text) {
        // Returns false when the toast does not appear within 5 s, so callers wrap it in an
        // assert.
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** A view of the latest dialog, by id name. */
    private View dialogView(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Looks the id up through the dialog's own context. A dialog must already have been shown,
        // and a missing id or a view outside the dialog gives null.
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        return dialog.findViewById(id);
    }

    private void tapInDialog(String idName) {
        // `performClick` returns true only when a click listener ran, so a view with no handler
        // fails the test here rather than silently doing nothing.
        assertTrue(idName + " has no click handler", dialogView(idName).performClick());
        host.settle();
    }

    /** Asks for an SMS code with the get-code view, then types the code the phone received. */
    private void receiveCode(String mobile, String codeField) {
        // Records the code stored before the request, so the wait below only accepts a freshly
        // sent code and not a stale one.
        String before = server.store().lastSmsCode(mobile);
        host.tap("tv_get_code");
        assertTrue(host.waitFor(() -> server.store().lastSmsCode(mobile) != null
                && !server.store().lastSmsCode(mobile).equals(before), 5000));
        // Types the code the server stored, standing in for the user reading the SMS.
        host.type(codeField, server.store().lastSmsCode(mobile));
    }

    /** Calls an endpoint as the logged-in user's other device would (to prepare server state). */
    private void post(String mobile, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Authenticates with the token the store holds for that user, the same session the
        // logged-in app uses.
        c.setRequestProperty("ht-access-token", server.store().findUser(mobile).accessToken);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Anything but HTTP 200 fails the test before the UI part starts.
        assertEquals(200, c.getResponseCode());
        // Reads and closes the response stream so the exchange completes.
        c.getInputStream().close();
    }

    /** Logs in and opens 编辑资料 from the mine tab. */
    private void openEditor(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_mine");
        host.tap("rl_information_editor");
        // Checks the screen right after the tap, without a wait, so the editor must open
        // synchronously.
        assertTrue(host.top() instanceof InformationEditorActivity);
    }

    /** Taps the row showing this text (its nearest clickable ancestor), as a finger on a list item. */
    private void tapText(String text) {
        View found = findText(host.top().getWindow().getDecorView(), text);
        assertTrue("no text " + text + " in " + host.texts(), found != null);
        // Climbs from the text view toward the root and stops when a parent is no longer a View,
        // which is the window's root.
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError(text + " has no click handler");
    }

    /**
     * Depth-first search in child order that returns the first match; unlike a visibility-aware
     * search, it also matches hidden views.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of one type in the latest dialog, in order. */
    private static <T extends View> List<T> dialogViews(Class<T> type) {
        // A pre-order walk, so views come back in layout order; the date picker relies on this as
        // year, month, day.
        List<T> out = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** Confirms the shown picker. */
    private void confirmPicker() {
        // Only the first Button labelled 确定 is clicked.
        for (android.widget.Button b : dialogViews(android.widget.Button.class)) {
            if ("确定".contentEquals(b.getText())) {
                b.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no 确定 in the picker");
    }

    // ---- edit profile ----

    @Test
    public void editProfileAlbumBirthdayAndCity() throws Exception {
        openEditor(ANNA);
        GridView grid = (GridView) host.view("gridview");
        // An empty album still shows one cell, the add cell, so a count of 1 means no photos.
        assertTrue(host.waitFor(() -> grid.getAdapter().getCount() == 1, 5000)); // just the add cell

        // Position 0 is the add cell here and opens the gallery.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.settle();
        pickInGallery(phonePicture("album.png"), "image/png");
        assertTrue(host.waitFor(() -> grid.getAdapter().getCount() == 2, 5000)); // the photo and the add cell

        // a video avatar: stored, and then no loading dialog is left over the editor (the tap comes a
        // second later, as a user's does: the gallery takes no second tap within 800 ms)
        host.waitMillis(1000);
        host.tap("sv_live_img");
        // A tiny file is picked and declared as video/mp4.
        pickInGallery(phoneFile("clip.mp4", new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'}), "video/mp4");
        assertTrue(host.waitFor(() -> !server.store().findUser(ANNA).videoAvatar.isEmpty(), 5000));
        // Passes only when none of the dialogs shown so far is still showing.
        assertTrue(host.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 5000));

        host.tap("rl_birthdays");
        List<NumberPicker> columns = dialogViews(NumberPicker.class);
        // Sets year 2000, month 5, day 20, which the editor shows and stores as "2000-05-20", with
        // month and day zero-padded.
        columns.get(0).setValue(2000);
        columns.get(1).setValue(5);
        columns.get(2).setValue(20);
        confirmPicker();
        assertTrue(host.waitFor(() -> "2000-05-20".equals(text("tv_birthdays")), 5000));
        assertEquals("2000-05-20", server.store().findUser(ANNA).birthday);

        host.tap("rl_city");
        dialogViews(NumberPicker.class).get(0).setValue(1); // 广东, first city
        confirmPicker();
        assertTrue(host.waitFor(() -> "广州".equals(text("tv_city")), 5000));
        // Both the city and the province ids must reach the store, not just the label on screen.
        assertEquals(21, server.store().findUser(ANNA).cityId);
        assertEquals(2, server.store().findUser(ANNA).provinceId);

        // With one photo added, position 0 is now that photo, and tapping it opens the sheet that
        // has the delete entry.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.settle();
        tapInDialog("tv_del");
        assertTrue(host.waitFor(() -> grid.getAdapter().getCount() == 1, 5000));

    }

    // ---- nickname ----

    @Test
    public void nicknameEditorSavesTheTrimmedNameAndRefusesAnEmptyOne() {
        openEditor(ANNA);
        assertEquals("小安", text("tv_nick_name"));
        host.tap("rl_nick_name");
        assertTrue(host.top() instanceof NickNameEditorActivity);
        // Spaces only count as empty: the save is refused with a toast and the screen stays open.
        host.type("edit_content", "   ");
        host.tap("tv_right");
        assertEquals("请输入个性昵称", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed, so " 安安 " is saved as "安安" on screen, on the server and
        // in the cached user.
        host.type("edit_content", " 安安 ");
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> host.top() instanceof InformationEditorActivity, 5000));
        assertEquals("安安", text("tv_nick_name"));
        assertEquals("安安", server.store().findUser(ANNA).nickname);
        assertEquals("安安", CacheCenter.getCurrentUser().getNicknameUpdate());
    }

    // ---- signature ----

    @Test
    public void signatureEditorSavesTheSignature() {
        openEditor(ANNA);
        host.tap("rl_sign_name");
        assertTrue(host.top() instanceof SignNameEditorActivity);
        host.type("edit_content", "喜欢听歌");
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> host.top() instanceof InformationEditorActivity, 5000));
        assertEquals("喜欢听歌", text("tv_sign_name"));
        assertEquals("喜欢听歌", server.store().findUser(ANNA).signature);
    }

    // ---- profession ----

    @Test
    public void professionIsChosenFromTheList() {
        openEditor(ANNA);
        host.tap("rl_occupation");
        assertTrue(host.top() instanceof ProfessionlistActivity);
        // The list loads from the server, so the test waits for an entry before tapping it.
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("程序员"), 5000));
        tapText("程序员");
        assertTrue(host.waitFor(() -> host.top() instanceof InformationEditorActivity, 5000));
        assertEquals("程序员", text("tv_occupation"));
        // The row is saved by its id, not by its label.
        assertEquals(2, server.store().findUser(ANNA).professionId);
    }

    // ---- settings hub ----

    @Test
    public void settingsShowPhoneAndPasswordStateAndClearCache() {
        openSettings(ANNA);
        assertEquals(ANNA, text("tv_phone"));
        // The store user has no password yet, so the row reads 未设置 and its tap leads to binding
        // rather than resetting.
        assertEquals("未设置", text("tv_login_pw"));
        assertEquals("未认证", text("tv_name_attestation"));
        // an image the user saw is in the image cache (decoded: Fresco's decoder is native)
        android.net.Uri seen = android.net.Uri.parse(server.baseUrl() + "files/walnut/seen.png");
        com.facebook.imagepipeline.core.ImagePipeline images = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
        // The key is built from the same ImageRequest that `isInBitmapMemoryCache` uses, so the
        // lookup below finds this 8x8 bitmap.
        images.getBitmapMemoryCache().cache(images.getCacheKeyFactory().getBitmapCacheKey(com.facebook.imagepipeline.request.ImageRequest.fromUri(seen), null),
                com.facebook.common.references.CloseableReference.of(new com.facebook.imagepipeline.image.CloseableStaticBitmap(Bitmap.createBitmap(8, 8,
                        Bitmap.Config.ARGB_8888), b -> { }, com.facebook.imagepipeline.image.ImmutableQualityInfo.FULL_QUALITY, 0))).close();
        assertTrue(images.isInBitmapMemoryCache(seen));
        host.tap("rl_clear_cache");
        assertEquals("确定清空缓存吗?", ((TextView) dialogView("tv_tips")).getText().toString());
        tapInDialog("tv_comfirm");
        // Checked right after the confirm with no wait, so clearing the memory cache happens
        // during that tap.
        assertFalse(images.isInBitmapMemoryCache(seen));
        // After clearing, the shown cache size reads "0.0".
        assertEquals("0.0", text("tv_clear_cache"));
    }

    // ---- bind a phone ----

    @Test
    public void bindPhoneSetsPasswordAndRefusesANumberBoundElsewhere() {
        openSettings(ANNA);
        host.tap("rl_login_pw"); // no password yet: binding sets one
        assertTrue(host.top() instanceof PhoneBindActivity);
        // The other seeded account's number: the server refuses it, and the screen stays on the
        // bind page.
        host.type("edt_phone", "13800000002");
        receiveCode("13800000002", "edt_verify_code");
        host.type("edt_pw", "secret1");
        host.tap("btn_bind");
        assertTrue(toastIs("此手机号已被其他账号绑定"));
        assertTrue(host.top() instanceof PhoneBindActivity);

        // The password typed for the first try is still in the field, so the second try reuses
        // "secret1" without retyping.
        host.type("edt_phone", ANNA);
        receiveCode(ANNA, "edt_verify_code");
        host.tap("btn_bind");
        assertTrue(toastIs("绑定成功"));
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity && "已设置".equals(text("tv_login_pw")), 5000));
        assertEquals("secret1", server.store().findUser(ANNA).password);
    }

    @Test
    public void bindingAnotherNumberWithoutVerifyingTheOldOneIsRefused() {
        openSettings(ANNA);
        // The row opens the bind screen whenever no password is set, even though a phone is
        // already bound.
        host.tap("rl_login_pw"); // no password: the bind screen, though a phone is bound
        host.type("edt_phone", "13900000088");
        receiveCode("13900000088", "edt_verify_code");
        host.type("edt_pw", "secret3");
        host.tap("btn_bind");
        assertTrue(toastIs("绑定失败"));
        // The refusal leaves the account on its old number and creates no user for the new one.
        assertEquals(10001, server.store().findUser(ANNA).userCode);
        assertNull(server.store().findUser("13900000088"));
    }

    // ---- change the bound phone ----

    @Test
    public void changePhoneVerifiesTheOldNumberThenBindsTheNewOne() {
        openSettings(ANNA);
        host.tap("rl_phone_bind");
        // Changing the phone starts with a code sent to the current number; only after `btn_go`
        // does the bind screen open.
        assertTrue(host.top() instanceof PhoneVerificationActivity);
        assertTrue(text("tv_phone").contains(ANNA));
        receiveCode(ANNA, "edt_verify_code");
        host.tap("btn_go");
        assertTrue(host.waitFor(() -> host.top() instanceof PhoneBindActivity, 5000));
        host.type("edt_phone", "13900000077");
        receiveCode("13900000077", "edt_verify_code");
        host.type("edt_pw", "secret2");
        host.tap("btn_bind");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity && "13900000077".equals(text("tv_phone")), 5000));
        // The account moves to the new number rather than a second one being made: the old number
        // finds nobody, and the new one finds the same user code.
        assertNull(server.store().findUser(ANNA));
        assertEquals(10001, server.store().findUser("13900000077").userCode);
    }

    // ---- reset the password ----

    @Test
    public void resetPasswordNeedsTheCodeSentToTheBoundPhone() {
        // With a password set, the row shows 已设置 and opens the reset screen instead of the bind
        // screen.
        server.store().findUser(ANNA).password = "old";
        openSettings(ANNA);
        assertEquals("已设置", text("tv_login_pw"));
        host.tap("rl_login_pw");
        assertTrue(host.top() instanceof PasswordResetActivity);
        receiveCode(ANNA, "edt_verify_code");
        String code = server.store().lastSmsCode(ANNA);
        // Picks a code that cannot match: "000000" unless that is the real code, then "111111".
        host.type("edt_verify_code", "000000".equals(code) ? "111111" : "000000");
        host.type("edt_pw", "newpass");
        host.tap("btn_go");
        assertTrue(toastIs("密码重置失败"));
        assertEquals("old", server.store().findUser(ANNA).password);
        // The new password is still in its field, so only the code is retyped for the second try.
        host.type("edt_verify_code", code);
        host.tap("btn_go");
        assertTrue(toastIs("密码重置成功"));
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        assertEquals("newpass", server.store().findUser(ANNA).password);
    }

    // ---- switches ----

    @Test
    public void notifySwitchesToggleOnTheServer() {
        openSettings(ANNA);
        host.tap("rl_push_setting");
        assertTrue(checked("cb_live_notify"));
        assertTrue(checked("cb_new_fans_notify"));
        // A touch flips this switch only; the other notification flag must stay as it was.
        touch("cb_live_notify");
        assertTrue(host.waitFor(() -> !checked("cb_live_notify"), 5000));
        assertFalse(server.store().findUser(ANNA).publisherLiveNotify);
        assertTrue(server.store().findUser(ANNA).newFollowerNotify);
    }

    @Test
    public void invisibilitySwitchesToggleOnTheServer() {
        openSettings(ANNA);
        host.tap("rl_invisibility_setting");
        // The first switch is toggled by a touch on it and the second by a tap on its row, so both
        // ways of switching are covered.
        touch("cb_online_invisibility");
        host.tap("rl_chat_room_cloaking");
        assertTrue(host.waitFor(() -> checked("cb_online_invisibility") && checked("cb_chat_room_cloaking"), 5000));
        // The switch that was not touched stays off on screen and on the server.
        assertFalse(checked("cb_access_cloaking"));
        Store.User anna = server.store().findUser(ANNA);
        assertTrue(anna.invisibleOnline && anna.invisibleChatroom && !anna.hideFootprint);
    }

    @Test
    public void teenModeTurnsOnAndOff() {
        openSettings(ANNA);
        host.tap("rl_teen_mode_setting");
        assertFalse(checked("cb_teen_mode"));
        touch("cb_teen_mode");
        assertTrue(host.waitFor(() -> checked("cb_teen_mode"), 5000));
        assertTrue(server.store().findUser(ANNA).teenType);
        // Tapping the row turns the mode off again, the reverse of the touch above.
        host.tap("rl_teen_mode");
        assertTrue(host.waitFor(() -> !checked("cb_teen_mode"), 5000));
        assertFalse(server.store().findUser(ANNA).teenType);
    }

    // ---- blacklist ----

    @Test
    public void blacklistListsAndRemovesABlockedUser() throws Exception {
        loginAs(ANNA);
        // Puts the other account on the blacklist through the API before the screen loads, so the
        // list has one entry to show.
        post(ANNA, "user/blacklistSomeone", "{\"id\":10002}");
        host.tap("tv_tab_mine");
        host.tap("rl_setting");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity && text("tv_phone").length() > 0, 5000));
        host.tap("rl_blacklist");
        assertTrue(host.top() instanceof BlacklistActivity);
        assertTrue(host.texts(), host.waitFor(() -> host.texts().contains("阿博"), 5000));
        host.tap("ll_right_del");
        assertTrue(host.waitFor(() -> !host.texts().contains("阿博"), 5000));
        // Removal empties the server's blacklist for this user, not just the row on screen.
        assertTrue(server.store().area(OrderRoutes.Orders.class).blacklist.get(10001).isEmpty());
    }

    // ---- feedback ----

    @Test
    public void feedbackIsSavedAndEmptyIsRefused() {
        openSettings(ANNA);
        host.tap("rl_feedback");
        host.tap("btn_submit");
        // The empty check gives its toast during the tap, so it is asserted with no wait.
        assertEquals("请输入您的问题和意见", ShadowToast.getTextOfLatestToast());
        host.type("edit_content", "希望增加夜间模式");
        host.tap("btn_submit");
        assertTrue(toastIs("提交成功"));
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        // The first saved idea holds the submitted text under "content".
        assertEquals("希望增加夜间模式", server.store().area(SettingRoutes.Settings.class).ideas.get(0).get("content"));
    }

    // ---- about us ----

    @Test
    public void aboutShowsVersionAgreementAndUpdateCheck() {
        openSettings(ANNA);
        host.tap("rl_about_we");
        assertTrue(host.top() instanceof AboutMeActivity);
        assertTrue(text("tv_version").startsWith("当前版本: "));
        // Bugly's own check; its server can't be reached here, and the library answers that there is no new version
        host.tap("rl_version_check");
        // The expected text is read from the library's own string resource.
        assertTrue(toastIs(host.top().getString(com.tencent.bugly.beta.R.string.strToastYourAreTheLatestVersion)));
        host.tap("rl_user_agreement");
        assertTrue(host.top() instanceof WebViewActivity);
    }

    // ---- log out ----

    @Test
    public void logOutReturnsToLogin() {
        openSettings(ANNA);
        host.tap("tv_login_out");
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginBaseActivity, 5000));
        assertNull(CacheCenter.getCurrentUser());
        // Logging out also clears the user's access token on the server.
        assertEquals("", server.store().findUser(ANNA).accessToken);
    }

    // ---- close the account ----

    @Test
    public void closeAccountWithTheSmsCodeDeletesItAndReturnsToLogin() {
        openSettings(ANNA);
        host.tap("tv_close_account");
        // Two dialogs follow each other: a warning first, then the code dialog that shows the
        // bound phone.
        tapInDialog("tv_comfirm"); // the warning
        assertEquals(ANNA, ((TextView) dialogView("tv_phone")).getText().toString());
        tapInDialog("tv_get_code");
        assertTrue(host.waitFor(() -> server.store().lastSmsCode(ANNA) != null, 5000));
        String code = server.store().lastSmsCode(ANNA);
        ((EditText) dialogView("et_input")).setText("000000".equals(code) ? "111111" : "000000");
        tapInDialog("tv_comfirm"); // a wrong code keeps the account
        // The condition is never true, so this is a fixed 300 ms pause for a possible reply.
        host.waitFor(() -> false, 300);
        assertTrue(host.top() instanceof SettingActivity);
        assertTrue(server.store().findUser(ANNA) != null);
        ((EditText) dialogView("et_input")).setText(code);
        tapInDialog("tv_comfirm");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginBaseActivity, 5000));
        // With the right code the account is removed from the store and the local session is
        // cleared.
        assertNull(server.store().findUser(ANNA));
        assertNull(CacheCenter.getCurrentUser());
    }
}
