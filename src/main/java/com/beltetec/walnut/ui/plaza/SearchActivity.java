/*
 * Search screen that switches between a saved history list and a result pager with two tabs, users
 * and chat rooms. A search typed in the box, or one picked from history, sets the presenter's
 * keyword and asks it to reload. The presenter answers through loadComplete, which chooses the
 * visible panel and pushes its current user and room lists into both result fragments. It also
 * calls the two loadMoreEnabled methods, which target tab 0 and tab 1. History is stored in
 * LitePal as SearchHistoryBean rows and mirrored by historyBeanList, which the history adapter
 * displays.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.SearchHistoryBean;
import com.beltetec.walnut.model_contract.contract.SearchContract;
import com.beltetec.walnut.presenter.SearchPresenter;
import com.beltetec.walnut.ui.adapter.SearchHistoryAdapter;
import com.beltetec.walnut.ui.plaza.fragment.SearchResultFragment;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.BaseSlidingTabLayout;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.layout_result)
    LinearLayout layoutResult;

    @BindView(R.id.ll_search_his)
    LinearLayout llSearchHis;
    @BindView(R.id.rcy_view_his)
    SuperRecyclerView rcyViewHistory;


    /**
     * Loaded once from LitePal in initHistoryView. The adapter shows this same list object, so
     * clearing it and notifying empties the view.
     */
    List<SearchHistoryBean> historyBeanList;
    SearchHistoryAdapter historyAdapter;

    @BindView(R.id.tab_layout)
    BaseSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] titles;
    /**
     * Holds one fragment per title, and a fragment's position here is its tab index: 0 for users
     * and 1 for rooms, which the loadMoreEnabled methods rely on.
     */
    private ArrayList<SearchResultFragment> fragmentViewList = new ArrayList<>();
    private SearchActivity.MyPageAdapter pageAdapter;


    /**
     * Opens the screen with the extras of an optional intent copied in; a null intent adds no
     * extras. The transition animation runs after startActivity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent temp = new Intent(activity, SearchActivity.class);
        if (intent != null) {
            temp.putExtras(intent);
        }
        activity.startActivity(temp);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        // The keyboard's search action hides the soft keyboard and then runs the search. Returning
        // true marks the action as handled, while other actions return false and keep their
        // default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                onSearch();
                return true;
            }
            return false;
        });


        initHistoryView();

        initResultPage();
        // Starts in history mode: with true, results are hidden and history is shown, and each
        // fragment receives whatever lists the presenter holds at this point.
        loadComplete(true);
    }

    /**
     * Builds one result fragment per title and connects its refresh and load-more callbacks to the
     * presenter, then attaches the pager and the tab strip.
     */
    private void initResultPage() {
        titles = new String[]{"用户", "聊天室"};
        tabLayout.setSelectTextSize(16);

        for (int i = 0; i < titles.length; i++) {
            // The loop index becomes the page's pageType.
            // After recreation the pager reuses the fragment it restored under its own tag.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            SearchResultFragment fragment = restored instanceof SearchResultFragment
                    ? (SearchResultFragment) restored : SearchResultFragment.newInstance(i);
            // The fragment reports its pageType, and the presenter receives both that value and
            // pageType+1. For example, a refresh on the chat room page (1) calls
            // loadPageList(true, 1, 2).
            fragment.setListener(new SearchResultFragment.OnPageLoadListener() {
                @Override
                public void onRefresh(int pageType) {
                    mPresenter.loadPageList(true, pageType, pageType + 1);
                }

                @Override
                public void onLoadMore(int pageType) {
                    mPresenter.loadPageList(false, pageType, pageType + 1);
                }
            });
            fragmentViewList.add(fragment);
        }

        // The adapter is created after the list is filled, because getCount and getItem read
        // fragmentViewList directly.
        pageAdapter = new SearchActivity.MyPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        tabLayout.setViewPager(viewPager);

        tabLayout.setSelectTextSize(16);
        viewPager.setCurrentItem(0);

        // Selecting a tab tells that page's fragment to update itself through notifyPage.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                fragmentViewList.get(position).notifyPage();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Reads every stored history row, wraps the rows in the adapter, and makes a click on an entry
     * rerun the search with its stored text.
     */
    private void initHistoryView() {
        RecycleViewUtil.initLinearLayoutRecycleView(rcyViewHistory, this, false, 1);
        historyBeanList = LitePal.findAll(SearchHistoryBean.class);
        historyAdapter = new SearchHistoryAdapter(this, historyBeanList);
        historyAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // A history click sets the keyword and requests a refresh with -1 and 0, the same
                // call onSearch makes, but it saves no new history row.
                mPresenter.setKeyword(historyBeanList.get(position).getInfo());
                mPresenter.loadPageList(true, -1, 0);
            }
        });
        rcyViewHistory.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * One handler serves all three buttons, and the view id picks the action.
     */
    @OnClick({R.id.iv_clear, R.id.tv_cancel,R.id.tv_clear_his})
    void onViewClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            // Clears both the box and the presenter's keyword, so a later reload does not use the
            // old text.
            editSearch.setText("");
            mPresenter.setKeyword("");
        } else if(v.getId() == R.id.tv_cancel){
            onBackPressed();
        }else if (v.getId() == R.id.tv_clear_his){
            // Deletes every stored row first, then empties the list the adapter shows and redraws
            // it.
            LitePal.deleteAll(SearchHistoryBean.class);
            historyBeanList.clear();
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before the default back handling finishes the screen.
        DeviceUtils.closeInput(this);
        super.onBackPressed();
    }

    /**
     * Runs a search from the box text. The text is trimmed, so blank or whitespace-only input only
     * shows a toast.
     */
    private void onSearch() {
        String keyword = editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入搜索内容");
            return;
        }
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setInfo(keyword);
        // saveOrUpdate with the info=? condition updates any row holding the same text instead of
        // adding a new one, so searching "abc" twice leaves one "abc" row.
        historyBean.saveOrUpdate("info=?", keyword);
        mPresenter.setKeyword(keyword);
        mPresenter.loadPageList(true, -1, 0);
    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastUtils.showToast(this, s);
    }

    /**
     * Pager adapter backed by titles and fragmentViewList. getItem returns the fragments built in
     * initResultPage rather than creating new ones.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles != null ? titles[position] : "";
        }

        @Override
        public int getCount() {
            return fragmentViewList != null ? fragmentViewList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentViewList.get(position);
        }

        /**
         * Without a call to super, a fragment is not detached when its page leaves the pager, so
         * both result pages stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面
        }
    }

    @Override
    public void loadMoreEnabledUsers(boolean enable) {
        // Index 0 is the users tab, matching the order of titles.
        fragmentViewList.get(0).loadMoreEnabled(enable);
    }

    @Override
    public void loadMoreEnabledRooms(boolean enable) {
        // Index 1 is the chat room tab.
        fragmentViewList.get(1).loadMoreEnabled(enable);
    }

    /**
     * isEmpty chooses the panel: true shows history and hides results, and false does the reverse.
     * Both fragments receive both lists on every call, whatever their pageType.
     */
    @Override
    public void loadComplete(boolean isEmpty) {
        layoutResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        llSearchHis.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        for (SearchResultFragment fragment : fragmentViewList) {
            fragment.setRoomInfoList(mPresenter.getRoomInfoList());
            fragment.setAppUserInfoBasicList(mPresenter.getAppUserInfoBasics());
        }

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search;
    }
}
