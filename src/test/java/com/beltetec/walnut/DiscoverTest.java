/*
 * Runs the discover tab, its report and publish screens, and the in-app web page through the host
 * helper, while data() sets up and checks the test server's discover store. Feed pages are found
 * among nested fragments by their page_type argument, and rows by the exact text of their
 * tv_message; both are looked up again after every tap. Picked pictures come through
 * pickInGallery, and the uploaded bytes are compared with the ones stored on the server. The
 * web-page test drives the WebView's shadow directly: JS prompts, link loading, certificate errors
 * and network errors.
 */
package com.beltetec.walnut;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beltetec.walnut.ui.discover.DiscoverListFragment;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.ui.discover.SendDynamicActivity;
import com.beltetec.walnut.api.URLConfig;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.webControl.SuperJSApi;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.DiscoverRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover feed, likes, hide / report, publish, and the web pages. */
@Config(qualifiers = "h2400dp") // a tall screen: the feed's rows all laid out at once
public class DiscoverTest extends AppTest {

    /**
     * Gives the discover part of the server store: follows, likes, hidden posts, complaints, posts
     * and uploaded files.
     */
    private DiscoverRoutes.Data data() {
        return server.store().area(DiscoverRoutes.Data.class);
    }

    /** Logs in and opens the discover tab. */
    private void openDiscover(String mobile) {
        loginAs(mobile);
        host.tap("tv_tab_discover");
    }

    /** The list page of the discover tab with this page type (0 hot, 4 following). */
    private View page(int pageType) {
        // Searches every fragment, nested ones included, for the list page with this page_type; a
        // page whose view does not exist yet is passed over, and if none is found the method
        // throws.
        for (Fragment f : allFragments(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments())) {
            if (f instanceof DiscoverListFragment && f.getArguments().getInt("page_type") == pageType && f.getView() != null) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no discover page " + pageType);
    }

    private static List<Fragment> allFragments(List<Fragment> fragments) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : fragments) {
            all.add(f);
            // Child managers are read only from added fragments.
            if (f.isAdded()) {
                all.addAll(allFragments(f.getChildFragmentManager().getFragments()));
            }
        }
        return all;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its whole subtree; empty texts are left out, and each text ends with
        // a newline so tests can match it by substring.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row of the list whose tv_message shows this text. */
    private View row(View page, String message) {
        List<View> found = new ArrayList<>();
        findByText(page, id("tv_message"), message, found);
        if (found.isEmpty()) {
            throw new IllegalStateException("no post " + message + " in\n" + texts(page));
        }
        // The row is taken to be the direct parent of the first matching tv_message, so the
        // message view must sit directly inside its row.
        return (View) found.get(0).getParent();
    }

    private void findByText(View view, int id, String text, List<View> found) {
        // Visibility is not checked here, so a match in a hidden view also counts.
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findByText(((ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }

    private int id(String name) {
        Activity a = host.top();
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** Taps the view with this id inside the row / dialog given. */
    private void tapIn(View root, String idName) {
        View v = root.findViewById(id(idName));
        // performClick returns true only when a click listener ran, so a view without one fails
        // here instead of silently doing nothing.
        assertTrue(idName + " has no click handler", v.performClick());
        host.settle();
    }

    /** Taps the first visible view (or its clickable parent) showing exactly this text. */
    private void tapText(View root, String text) {
        List<View> found = new ArrayList<>();
        findAnyText(root, text, found);
        // found.get(0) throws when nothing shows the text; the climb then stops at the first
        // clickable ancestor.
        View v = found.get(0);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
    }

    private void findAnyText(View view, String text, List<View> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAnyText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void hotAndFollowingFeedsShowTheServersPosts() {
        // User 10001 follows 10002 in the store, so the following page, type 4, shows 10002's post
        // 来一起开黑 and not the other one.
        data().follow(10001, 10002);
        openDiscover("13800000001");
        boolean shown = host.waitFor(() -> texts(page(0)).contains("今天的晚霞很好看") && texts(page(0)).contains("来一起开黑"), 5000);
        assertTrue(texts(page(0)) + "|" + host.texts(), shown);
        // The following tab is chosen by its label inside tab_layout.
        tapText(host.view("tab_layout"), "关注");
        assertTrue(host.waitFor(() -> texts(page(4)).contains("来一起开黑"), 5000));
        assertFalse(texts(page(4)).contains("今天的晚霞很好看"));
    }

    @Test
    public void likeThenUnlikeAPost() {
        openDiscover("13800000001");
        assertTrue(host.waitFor(() -> texts(page(0)).contains("来一起开黑"), 5000));
        // The row is looked up again after each tap, since the list may have rebound it.
        tapIn(row(page(0), "来一起开黑"), "tv_praise");
        assertTrue(host.waitFor(() -> data().likedBy("来一起开黑").contains(10001), 5000));
        // The count on the row must read 1 after the like, and 0 after the second tap, matching
        // the store.
        assertTrue(host.waitFor(() -> "1".equals(((TextView) row(page(0), "来一起开黑").findViewById(id("tv_praise"))).getText().toString()), 5000));
        tapIn(row(page(0), "来一起开黑"), "tv_praise");
        assertTrue(host.waitFor(() -> "0".equals(((TextView) row(page(0), "来一起开黑").findViewById(id("tv_praise"))).getText().toString()), 5000));
        assertFalse(data().likedBy("来一起开黑").contains(10001));
    }

    /** The latest dialog shown (dialogs are not searched by Host.view). */
    private View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Taps the add tile and picks the picture in PictureSelector's gallery. */
    private void pick(File file) {
        Activity screen = host.top();
        host.tap("iv_image");
        pickInGallery(file, "image/png");
        assertTrue(host.top() == screen);
    }

    @Test
    public void hidePostFromTheFeed() {
        openDiscover("13800000001");
        assertTrue(host.waitFor(() -> texts(page(0)).contains("来一起开黑"), 5000));
        tapIn(row(page(0), "来一起开黑"), "iv_more");
        // tv_shield in the more-menu dialog hides the post for this user only: 10001 ends with one
        // hidden post and 10002 with none.
        tapIn(dialog(), "tv_shield");
        assertTrue(host.waitFor(() -> !texts(page(0)).contains("来一起开黑"), 5000));
        assertTrue(texts(page(0)).contains("今天的晚霞很好看"));
        assertEquals(1, data().hiddenBy(10001).size());
        assertTrue(data().hiddenBy(10002).isEmpty());
    }

    @Test
    public void reportPostFromTheFeed() {
        openDiscover("13800000001");
        assertTrue(host.waitFor(() -> texts(page(0)).contains("来一起开黑"), 5000));
        tapIn(row(page(0), "来一起开黑"), "iv_more");
        tapIn(dialog(), "tv_report");
        assertTrue(host.top() instanceof ReportUserActivity);
        // Choosing 垃圾广告 is stored as complaint type 3, with reporter 10001, author 10002 and the
        // post's id.
        tapText(host.view("rcy_view"), "垃圾广告");
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> !(host.top() instanceof ReportUserActivity), 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> report = data().complaints().get(0);
        assertEquals(10001, report.get("reporter"));
        assertEquals(10002, report.get("userId"));
        assertEquals(3, report.get("type"));
        int postId = 0;
        // The post id is looked up in the store by the post's text so it can be compared with
        // sharingId.
        for (apiserver.Store.Post post : data().posts()) {
            if (post.text.equals("来一起开黑")) {
                postId = post.id;
            }
        }
        assertEquals(postId, report.get("sharingId"));
    }

    @Test
    public void reportWithoutReasonIsRefused() {
        openDiscover("13800000001");
        assertTrue(host.waitFor(() -> texts(page(0)).contains("来一起开黑"), 5000));
        tapIn(row(page(0), "来一起开黑"), "iv_more");
        tapIn(dialog(), "tv_report");
        // Confirming without a reason keeps the report screen open and stores no complaint.
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> "请选择举报原因".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof ReportUserActivity);
        assertTrue(data().complaints().isEmpty());
    }

    @Test
    public void reportAuthorWithScreenshotFromTheirPage() throws Exception {
        openDiscover("13800000001");
        assertTrue(host.waitFor(() -> texts(page(0)).contains("来一起开黑"), 5000));
        // The avatar opens the author's page; a report sent from there carries sharingId 0,
        // because no post is involved.
        tapIn(row(page(0), "来一起开黑"), "sv_head");
        assertTrue(host.top() instanceof UserDetailActivity);
        // Waits for the author's name to show; the wait's result is not asserted.
        host.waitFor(() -> host.texts().contains("阿博"), 5000);
        host.tap("img_share");
        tapIn(dialog(), "ll_report");
        assertTrue(host.top() instanceof ReportUserActivity);
        File shot = phonePicture("shot.png");
        pick(shot);
        host.type("et_message", "骂人");
        tapText(host.view("rcy_view"), "诽谤辱骂");
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> !(host.top() instanceof ReportUserActivity), 8000));
        Map<String, Object> report = data().complaints().get(0);
        assertEquals(10002, report.get("userId"));
        assertEquals(0, report.get("sharingId"));
        assertEquals(1, report.get("type"));
        assertEquals("骂人", report.get("content"));
        String screenshot = (String) report.get("screenshot");
        // The screenshot is uploaded under the reporter's folder, user/10001/, and must equal the
        // picked file byte for byte.
        assertTrue(screenshot, screenshot.startsWith("user/10001/") && screenshot.endsWith(".png"));
        assertArrayEquals(Files.readAllBytes(shot.toPath()), data().file(screenshot));
    }

    @Test
    public void publishAPostWithAPicture() throws Exception {
        openDiscover("13800000001");
        host.tap("iv_dynamic");
        assertTrue(host.top() instanceof SendDynamicActivity);
        // Sending without a picture is refused with a toast before anything is uploaded.
        host.tap("tv_send");
        assertEquals("请选择图片或视频", ShadowToast.getTextOfLatestToast());
        File picture = phonePicture("sunset.png");
        pick(picture);
        host.type("et_content", "晚风很舒服");
        host.tap("tv_send");
        assertTrue(host.waitFor(() -> !(host.top() instanceof SendDynamicActivity), 8000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<apiserver.Store.Post> posts = data().posts();
        apiserver.Store.Post post = posts.get(posts.size() - 1);
        assertEquals("晚风很舒服", post.text);
        assertEquals(10001, post.userCode);
        // A post with a picture is stored with type 1 under the author's code 10001.
        assertEquals(1, post.type);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), data().file(post.file));
    }

    /** Lets the app's double-click guard (elapsed time) see a new tap. */
    private static void later() {
        // Moves the system clock forward one second without running the main looper, which is
        // enough for an elapsed-time check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private static JsPromptResult prompt(WebView webView, String action) {
        // The receiver does nothing; the answer is read back from the result itself through
        // getStringResult.
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
            }
        });
        // Calls the app's chrome client as a page prompt would, with the last loaded URL as the
        // origin, the action as the message and an empty default value.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, shadowOf(webView).getLastLoadedUrl(), action, "", result);
        return result;
    }

    @Test
    public void agreementWebPageWithItsJsBridge() {
        loginAs("13800000001");
        host.tap("tv_tab_mine");
        host.tap("rl_setting");
        // settings take clicks once the user's statistics have come back
        assertTrue(host.waitFor(() -> ((TextView) host.view("tv_phone")).length() > 0, 5000));
        host.tap("rl_about_we");
        // Time passes so the tap on the agreement row is not taken as a double click right after
        // the tap on the about row.
        later();
        host.tap("rl_user_agreement");
        assertTrue(host.top() instanceof WebViewActivity);
        WebView webView = (WebView) host.view("webview");
        String url = "http://agreement.example/template/agreement.html";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The bridge is registered as JSApi, and share with empty arguments must answer ok.
        assertEquals("ok", ((SuperJSApi) shadowOf(webView).getJavascriptInterface("JSApi")).invoke("share", "{}", "1"));
        // prompt("getId") answers the user's code; prompt("recharge") opens the recharge screen
        assertEquals("10001", prompt(webView, "getId").getStringResult());
        prompt(webView, "recharge");
        host.settle();
        assertTrue(host.top() instanceof InvestMoneyActivity);
        host.back();
        host.waitFor(() -> host.top() instanceof WebViewActivity, 3000);
        // a link opens a new page with the first one as referer
        later();
        // A return value of true means the app handles the link itself, by opening a new
        // WebViewActivity with its own WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://agreement.example/privacy.html"));
        host.settle();
        WebView second = (WebView) host.view("webview");
        assertTrue(second != webView);
        assertEquals("http://agreement.example/privacy.html", shadowOf(second).getLastLoadedUrl());
        // The first page's URL must be sent as the referer header of the second page's load.
        assertEquals(url, shadowOf(second).getLastAdditionalHttpHeaders().get("referer"));
        // a page that a link opened gets neither the bridge nor the user's code
        assertNull(shadowOf(second).getJavascriptInterface("JSApi"));
        // getId on the linked page answers an empty string instead of 10001.
        assertEquals("", prompt(second, "getId").getStringResult());
        // a page with a certificate error is not shown
        boolean[] cancelled = {false};
        // Only cancel is overridden, and the client must call it to refuse the page; null is
        // passed as the error.
        shadowOf(second).getWebViewClient().onReceivedSslError(second, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        // offline the page shows the error page, from which 返回 leaves the screen (a device's WebView
        // keeps the failed page and the error page in its history)
        Activity page = host.top();
        // History entries are pushed by hand so that the WebView history matches a device's: the
        // failed page first, then the error page.
        shadowOf(second).pushEntryToHistory("http://agreement.example/privacy.html");
        shadowOf(second).getWebViewClient().onReceivedError(second, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://agreement.example/privacy.html");
        assertEquals(URLConfig.ERROR_PAGE, shadowOf(second).getLastLoadedUrl());
        shadowOf(second).pushEntryToHistory(URLConfig.ERROR_PAGE);
        // back_img must leave the screen rather than go back to the failed page.
        host.tap("back_img");
        assertTrue(host.waitFor(() -> host.top() != page, 3000));
    }

    @Test
    public void followingFeedIsEmptyUntilYouFollowSomeone() {
        openDiscover("13800000002");
        tapText(host.view("tab_layout"), "关注");
        // 10002 follows nobody, so the following page shows its empty-state text instead of posts.
        assertTrue(host.waitFor(() -> texts(page(4)).contains("您还没有关注任何人哦"), 5000));
        assertFalse(texts(page(4)).contains("今天的晚霞很好看"));
    }

    @Test
    public void failedUploadLeavesThePostUnsent() throws Exception {
        openDiscover("13800000001");
        host.tap("iv_dynamic");
        File picture = phonePicture("gone.png");
        pick(picture);
        // Deleting the picked picture before sending makes the upload fail.
        assertTrue(picture.delete()); // the picked file is gone before sending
        host.tap("tv_send");
        assertTrue(host.waitFor(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.top() instanceof SendDynamicActivity);
        // The store still holds only the two posts it had before.
        assertEquals(2, data().posts().size());
    }
}
