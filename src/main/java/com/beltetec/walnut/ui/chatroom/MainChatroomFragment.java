/*
 * Builds the chat-room home tab: a top bar with search and my-rooms shortcuts, two ranking banners
 * with three avatar slots each, and a pager of room-list pages under a sliding tab strip. initData
 * wires the top bar, asks the presenter for yesterday's ranking list, and builds the pages from
 * tab rows stored through LitePal. A tagged event later rebuilds the same pages from a new tab
 * list. The presenter reaches the avatar slots through getWealthTopViews and getCharmTopViews from
 * the view contract.
 */
package com.beltetec.walnut.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.chatroom.ChatroomTab;
import com.beltetec.walnut.model_contract.contract.MainChatroomContract;
import com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.ui.plaza.SearchActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;
import com.beltetec.walnut.widget.TopSearchView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

public class MainChatroomFragment extends BaseFragment<MainChatroomPresenter> implements MainChatroomContract.View {

    @BindView(R.id.top_search)
    TopSearchView topSearch;
    @BindView(R.id.sv_wealth)
    SimpleDraweeView svWealth;
    @BindView(R.id.sv_charm)
    SimpleDraweeView svCharm;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindViews({R.id.sv_wealth_1, R.id.sv_wealth_2, R.id.sv_wealth_3})
    List<SimpleDraweeView> wealths;
    @BindViews({R.id.sv_charm_1, R.id.sv_charm_2, R.id.sv_charm_3})
    List<SimpleDraweeView> charms;
    /**
     * Page fragments in tab order. laodTabPage clears and refills this list together with the
     * titles, so index i always matches titles[i].
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;
    private String[] titles;

    public static Fragment newInstance() {
        return new MainChatroomFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_chat_room_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topSearch.setTitle("聊天室");
        topSearch.setSearchView(R.drawable.nav_search);
        topSearch.setIvRight(R.drawable.nav_myroom);
        // Only the right icon and the search icon react; a click from any other view id falls
        // through both checks.
        topSearch.setViewClick(view -> {
            if (view.getId() == R.id.iv_right) {
                MyChatRoomListActivity.startInstance(getActivity(), null);
            } else if (view.getId() == R.id.iv_search) {
                SearchActivity.startInstance(getActivity(), null);
            }
        });
        mPresenter.getYesterdayRichCharmList();
        FrescoUtil.setLocalImage(svWealth, R.drawable.bg_wealth);
        FrescoUtil.setLocalImage(svCharm, R.drawable.bg_charm);
        // The first set of pages comes from tab rows read from the local LitePal store.
        // onEventChangeTab replaces them when a new list is posted.
        laodTabPage(LitePal.findAll(ChatroomTab.class));
    }


    /**
     * The two fixed pages always come first, followed by one page per stored tab using that tab's
     * id. For three stored tabs this gives five titles and five fragments; with a null or empty
     * list only the two fixed pages remain. A new adapter is built on every call, and the pager
     * returns to the first page.
     */
    private void laodTabPage(List<ChatroomTab> chatroomTabs) {
        List<String> titles = new ArrayList<>();
        titles.add("收藏");
        titles.add("热门");
        fragmentViewList.clear();
        fragmentViewList.add(ChatRoomListFragment.newInstance(0, -1));
        fragmentViewList.add(ChatRoomListFragment.newInstance(4, -1));
        if (chatroomTabs != null) {
            for (ChatroomTab chatroomTab : chatroomTabs) {
                titles.add(chatroomTab.getTab());
                fragmentViewList.add(ChatRoomListFragment.newInstance(8, chatroomTab.getTabId()));
            }
        }
        // The local titles list shadows the field, so the array is written through this.titles for
        // the adapter to read.
        this.titles = titles.toArray(new String[]{});
        pagerAdapter = new CommonFragmentPagerAdapter(this.getChildFragmentManager(), this.titles, fragmentViewList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Runs when an event tagged tag_chatroom_tab is posted, and rebuilds every page from the given
     * list.
     */
    @Subscriber(tag = "tag_chatroom_tab")
    public void onEventChangeTab(List<ChatroomTab> chatroomTabs) {
        laodTabPage(chatroomTabs);
    }


    @OnClick({R.id.sv_wealth, R.id.sv_charm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sv_wealth:
                // Both banners open the same ranking screen; only the last argument differs, 0 for
                // wealth and 1 for charm.
                WealthListActivity.startInstance(getActivity(), null, 0, 0);
                break;
            case R.id.sv_charm:
                WealthListActivity.startInstance(getActivity(), null, 0, 1);
                break;

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public List<SimpleDraweeView> getWealthTopViews() {
        return wealths;
    }

    @Override
    public List<SimpleDraweeView> getCharmTopViews() {
        return charms;
    }
}
