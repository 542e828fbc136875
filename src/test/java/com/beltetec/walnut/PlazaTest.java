package com.beltetec.walnut;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltetec.walnut.entity.SearchHistoryBean;
import com.beltetec.walnut.presenter.SelectTeamPresenter;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.ui.plaza.CancelOrderActivity;
import com.beltetec.walnut.ui.plaza.CommendSkillActivity;
import com.beltetec.walnut.ui.plaza.MatchGodActivity;
import com.beltetec.walnut.ui.plaza.RankListFragment;
import com.beltetec.walnut.ui.plaza.SearchActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.plaza.fragment.SearchResultFragment;
import com.beltetec.walnut.widget.banner.ConvenientBanner;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.MessageRoutes;
import apiserver.PlazaRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The plaza home page, adverts, a skill's providers, quick match, search. */
public class PlazaTest extends AppTest {

    // ---- helpers: find views by their text -------------------------------------------------------

    /** The first visible TextView under root showing exactly this text, or null. */
    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text in the top activity, or the nearest ancestor of it that takes clicks (a list row). */
    private void tapText(String text) {
        tapText(host.top().getWindow().getDecorView(), text);
    }

    private void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new IllegalStateException("no text " + text + " in " + textsOf(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a cell of a grid or list view
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
                host.settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle();
    }

    /** The visible texts under a view, in order. */
    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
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

    /** Scrolls the list from top to bottom as a user does; returns every text seen on the way. */
    private String scrollThrough(RecyclerView list) {
        StringBuilder seen = new StringBuilder();
        list.scrollToPosition(0);
        host.settle();
        for (int step = 0; step < 40; step++) {
            seen.append(textsOf(list));
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, Math.max(50, list.getHeight() / 2));
            host.settle();
        }
        return seen.toString();
    }

    /** Scrolls the list from the top until a view with this id name shows. */
    private void scrollTo(RecyclerView list, String idName) {
        int id = list.getResources().getIdentifier(idName, "id", list.getContext().getPackageName());
        list.scrollToPosition(0);
        host.settle();
        for (int step = 0; step < 40 && list.findViewById(id) == null; step++) {
            list.scrollBy(0, Math.max(50, list.getHeight() / 2));
            host.settle();
        }
    }

    private boolean showsText(String... texts) {
        return host.waitFor(() -> {
            String all = host.texts();
            for (String text : texts) {
                if (!all.contains(text)) {
                    return false;
                }
            }
            return true;
        }, 5000);
    }

    // ---- the plaza home page ------------------------------------------------------------

    @Test
    public void plazaHomeShowsSkillsUsersAndHotRooms() throws Exception {
        callAs(otherPhone("13900000007"), "user/changeMySex", "{\"sex\":1}"); // a new user, online, offering nothing
        loginAs("13800000001");
        // skills (the fifth cell is "all") and a recommended user with the skill offered
        assertTrue(host.texts(), showsText("王者荣耀", "唱歌", "英雄联盟", "全部", "阿博"));
        // further down: the hottest rooms (tag and popularity, hottest first) and the online users
        String page = scrollThrough((RecyclerView) host.view("recyclerView"));
        assertTrue(page, page.contains("更多\n聊天\n120\n开黑\n80") && page.contains("小安\n唱歌\n聊天室"));
        // the new user is among the online users below the hot rooms, not among the recommended above
        int hotRooms = page.indexOf("更多\n聊天\n120\n开黑\n80");
        assertTrue(page, !page.substring(0, hotRooms).contains("用户0007") && page.substring(hotRooms).contains("用户0007"));
        // "more" on the hot rooms switches the main screen to the chat-room tab
        scrollTo((RecyclerView) host.view("recyclerView"), "tv_more");
        host.tap("tv_more");
        assertEquals(MainActivity.TAB_CHATROOM, ((MainActivity) host.top()).getMainTabIndex());
        assertTrue(host.view("tv_tab_chatroom").isSelected());
    }

    // ---- a skill category with its tabs -------------------------------------------------

    /** The skill screen's page (0 recommended, 1 new, 2 rank), or null before it is made. */
    private View pageView(int index) {
        for (Fragment fragment : ((CommendSkillActivity) host.top()).getSupportFragmentManager().getFragments()) {
            int type = fragment instanceof RankListFragment ? 2 : fragment.getArguments().getInt("page_type");
            if (type == index && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** All texts of the skill screen's list page, scrolled through. */
    private String page(int index) {
        View page = pageView(index);
        return page == null ? "" : scrollThrough(page.findViewById(R.id.rcy_view));
    }

    @Test
    public void skillCategoryShowsRecommendedNewAndRank() {
        loginAs("13800000001");
        assertTrue(showsText("唱歌"));
        tapText("唱歌");
        assertTrue(host.top() instanceof CommendSkillActivity);
        assertEquals("唱歌", ((TextView) host.view("common_title_text")).getText().toString());
        // recommended: only 小安's offer is recommended for this skill
        assertTrue(page(0), host.waitFor(() -> page(0).contains("小安") && page(0).contains("荐"), 5000));
        assertFalse(page(0).contains("阿博"));
        // the first row's stars show the provider's score (5.0 while unrated): five, 20dp wide and
        // 4dp apart (the row gave none)
        float dp = host.top().getResources().getDisplayMetrics().density;
        assertEquals(5 * (int) (20 * dp) + 4 * (int) (4 * dp), pageView(0).findViewById(R.id.my_ratingbar).getMeasuredWidth());
        // new: the newest offer (小安's) first
        assertTrue(page(1), host.waitFor(() -> page(1).indexOf("小安") >= 0 && page(1).indexOf("小安") < page(1).indexOf("阿博"), 5000));
        // the rank tab: orders in the last 7 days, 阿博 (12) above 小安 (9)
        tapText("排行榜");
        assertEquals(2, ((ViewPager) host.view("viewPager")).getCurrentItem());
        assertTrue(page(2), host.waitFor(() -> page(2).indexOf("阿博") >= 0 && page(2).indexOf("阿博") < page(2).indexOf("小安"), 5000));
    }

    @Test
    public void theFifthSkillCellListsAllSkills() {
        loginAs("13800000001");
        assertTrue(showsText("全部"));
        tapText("全部");
        // the sheet lists every skill, also those beyond the grid
        assertTrue(host.texts(), showsText("情感陪聊", "绝地求生"));
        tapText("绝地求生");
        assertTrue(host.top() instanceof CommendSkillActivity);
        assertEquals("绝地求生", ((TextView) host.view("common_title_text")).getText().toString());
        // nobody offers it yet
        assertTrue(host.waitFor(() -> pageView(0) != null && textsOf(pageView(0)).contains("您还没有数据"), 5000));
    }

    // ---- adverts ------------------------------------------------------------------------

    /** Swipes the plaza banner to the advert at this index and taps it. */
    private void tapAdvert(int index) {
        ConvenientBanner<?> banner = (ConvenientBanner<?>) host.view("home_banner");
        assertTrue(host.waitFor(() -> banner.getViewPager().getAdapter().getCount() > 0, 5000));
        banner.setCurrentItem(index);
        host.settle();
        ViewPager pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                host.settle();
                return;
            }
        }
        throw new IllegalStateException("no page shown");
    }

    @Test
    public void advertsOpenAWebPageAUserAndARoom() {
        loginAs("13800000001");
        assertTrue(showsText("王者荣耀"));
        // type 1: the web page of its url
        tapAdvert(0);
        assertTrue(host.top() instanceof WebViewActivity);
        assertEquals("https://walnut.example/activity", host.top().getIntent().getStringExtra(WebViewActivity.PAGE_URL));
        host.back();
        // type 2: the user's page
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 2000));
        tapAdvert(1);
        assertTrue(host.top() instanceof UserDetailActivity);
        assertEquals(10002, host.top().getIntent().getIntExtra(UserDetailActivity.USER_CODE, 0));
        host.back();
        // type 3: into the chat room
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 2000));
        tapAdvert(2);
        assertTrue(host.waitFor(() -> host.top() instanceof ChatroomActivity, 5000));
    }

    // ---- quick match and cancel -------------------------------------------------------

    private void openQuickMatch(String skill) {
        assertTrue(showsText(skill));
        tapText(skill);
        host.tap("ll_select_team");
        assertTrue(host.top() instanceof MatchGodActivity);
    }

    /** The id of the order that the match screen holds once the app has the start's answer (what a cancel or leave sends). */
    private int matchOrderId() {
        return ((SelectTeamPresenter) ReflectionHelpers.getField(host.top(), "mPresenter")).getOrderId();
    }

    private PlazaRoutes.Data plaza() {
        return server.store().area(PlazaRoutes.Data.class);
    }

    @Test
    public void quickMatchStartsABroadcastOrderAndCancelGivesTheReason() {
        loginAs("13800000002");
        openQuickMatch("唱歌");
        assertTrue(host.texts(), showsText("等待大神回应", "唱歌"));
        assertTrue(host.waitFor(() -> plaza().openGrabOrder(10002) != null, 5000));
        MessageRoutes.GrabOrder order = plaza().openGrabOrder(10002);
        assertEquals("唱歌", order.skillName);
        assertTrue(host.waitFor(() -> matchOrderId() == order.id, 5000));
        // the menu, "cancel order", a reason, confirm
        host.tap("img_share");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_cancel_order).performClick();
        host.settle();
        assertTrue(host.top() instanceof CancelOrderActivity);
        host.tap("bt_confirm");
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertFalse(order.expired);
        tapText("没有满意的大神接单");
        host.tap("bt_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof CommendSkillActivity, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.expired);
        assertEquals(Integer.valueOf(2), plaza().stopReasons.get(order.id));
    }

    @Test
    public void leavingTheMatchStopsTheOrderAndANewMatchReplacesAnOpenOne() {
        loginAs("13800000001");
        // 小安 already has a broadcast order open (the seed): a new match replaces it
        MessageRoutes.GrabOrder old = plaza().openGrabOrder(10001);
        assertNotNull(old);
        openQuickMatch("王者荣耀");
        assertTrue(host.waitFor(() -> plaza().openGrabOrder(10001) != null && plaza().openGrabOrder(10001) != old, 5000));
        assertTrue(old.expired);
        MessageRoutes.GrabOrder order = plaza().openGrabOrder(10001);
        assertTrue(host.waitFor(() -> matchOrderId() == order.id, 5000));
        // back: stopped with "我不想约了"
        host.back();
        assertTrue(host.waitFor(() -> order.expired, 5000));
        assertEquals(Integer.valueOf(5), plaza().stopReasons.get(order.id));
        assertTrue(host.top() instanceof CommendSkillActivity);
    }

    // ---- search with history -----------------------------------------------------------

    private boolean shown(int id) {
        return host.top().findViewById(id).isShown();
    }

    private void search(String keyword) {
        EditText box = (EditText) host.view("edit_search");
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    /** The list of one result page (0 users, 1 rooms). */
    private RecyclerView resultList(int index) {
        for (Fragment fragment : ((SearchActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchResultFragment && fragment.getArguments().getInt(SearchResultFragment.INDEX) == index
                    && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rcy_view);
            }
        }
        throw new IllegalStateException("no result page " + index);
    }

    /** The texts of one result page (0 users, 1 rooms), scrolled through. */
    private String resultPage(int index) {
        try {
            return scrollThrough(resultList(index));
        } catch (IllegalStateException notYet) {
            return "";
        }
    }

    @Test
    public void searchFindsUsersAndRoomsAndKeepsHistory() {
        loginAs("13800000001");
        host.tap("iv_search");
        assertTrue(host.top() instanceof SearchActivity);
        search("阿博");
        assertTrue(host.waitFor(() -> shown(R.id.layout_result) && resultPage(0).contains("阿博"), 5000));
        assertFalse(resultPage(0).contains("小安"));
        assertTrue(resultPage(1), resultPage(1).contains("阿博开黑房"));
        assertEquals(1, LitePal.where("info = ?", "阿博").count(SearchHistoryBean.class));
        // a user row opens the user's page
        tapText(resultList(0), "阿博");
        assertTrue(host.top() instanceof UserDetailActivity);
        assertEquals(10002, host.top().getIntent().getIntExtra(UserDetailActivity.USER_CODE, 0));
        host.back();
        host.back();
        // next time the history shows the keyword; tapping it searches again
        host.tap("iv_search");
        assertTrue(shown(R.id.ll_search_his));
        assertTrue(textsOf(host.view("rcy_view_his")).contains("阿博"));
        tapText(host.view("rcy_view_his"), "阿博");
        assertTrue(host.waitFor(() -> shown(R.id.layout_result) && resultPage(1).contains("阿博开黑房"), 5000));
    }

    /** The empty-state text one result page (0 users, 1 rooms) shows, "" when hidden. */
    private String emptyState(int index) {
        TextView empty = ((View) resultList(index).getParent()).findViewById(R.id.tv_empty);
        return empty.isShown() ? empty.getText().toString() : "";
    }

    @Test
    public void eachSearchPageShowsItsOwnEmptyState() {
        loginAs("13800000001");
        host.tap("iv_search");
        search("开黑房");
        assertTrue(host.waitFor(() -> shown(R.id.layout_result) && resultPage(1).contains("阿博开黑房"), 5000));
        assertEquals("暂无数据", emptyState(0));
        assertEquals("", emptyState(1));
        // 小安's ID finds her and no room
        search("810001");
        assertTrue(host.waitFor(() -> resultPage(0).contains("小安"), 5000));
        assertEquals("", emptyState(0));
        assertEquals("暂无数据", emptyState(1));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndHistoryClears() {
        loginAs("13800000001");
        host.tap("iv_search");
        search("   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(SearchHistoryBean.class));
        // a search that finds nothing stays on the history; the same keyword twice is kept once
        search("没有这个人");
        search("没有这个人");
        assertTrue(host.waitFor(() -> LitePal.count(SearchHistoryBean.class) == 1, 2000));
        host.waitMillis(300);
        assertTrue(shown(R.id.ll_search_his));
        host.tap("tv_clear_his");
        assertEquals(0, LitePal.count(SearchHistoryBean.class));
        assertFalse(textsOf(host.view("ll_search_his")).contains("没有这个人"));
    }
}
