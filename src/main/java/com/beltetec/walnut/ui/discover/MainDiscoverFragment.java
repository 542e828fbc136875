/*
 * Hosts the discover tab screen: a sliding tab strip over a view pager with two
 * DiscoverListFragment pages, hot first and follow second, and a button that opens the post
 * composer. initData loads the tab titles from a string array, builds the page list and hands both
 * to the pager adapter, then links the tab strip to the pager.
 */
package com.beltetec.walnut.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

import java.util.ArrayList;

public class MainDiscoverFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String[] titles;

    public static Fragment newInstance() {
        MainDiscoverFragment discoverFragment = new MainDiscoverFragment();
        return discoverFragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_discover_fragment, container, false);
    }

    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Filled in initData with the hot page at index 0 and the follow page at index 1; the titles
     * come from a separate string array.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titles = getResources().getStringArray(R.array.tab_main_discover_title);
        fragmentViewList.add(DiscoverListFragment.newInstance(DiscoverListFragment.HOT_PAGE,0));
        fragmentViewList.add(DiscoverListFragment.newInstance(DiscoverListFragment.FOLLOW_PAGE,0));
        // The child fragment manager makes the two pages children of this fragment rather than of
        // the activity.
        pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), titles, fragmentViewList);
        viewPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, since the tab strip takes its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Both callbacks are empty; switching pages relies on the link between tab strip and pager
        // alone.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.iv_dynamic})
    void onViewClic(View view) {
        int viewId = view.getId();
        // Opens the composer with null extra data.
        if (viewId == R.id.iv_dynamic) {
            //发布动态
            SendDynamicActivity.startInstance(getActivity(),null);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
