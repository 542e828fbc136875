/*
 * Shows a tabbed relation list. Three FriendListFragment pages, given indexes 0, 1 and 2, sit in a
 * ViewPager that is driven by a CustomSlidingTabLayout. The tab opened first comes from the "type"
 * argument that newInstance stores. initData builds the page list and titles, hands both to
 * CommonFragmentPagerAdapter, and then links the tab strip to the pager. The back image closes the
 * hosting activity.
 */
package com.beltetec.walnut.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntDef;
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

//我的关系列表
public class MyRelationListFragment extends BaseFragment {

    /**
     * Tab indexes. Each value is also the ViewPager position that initData selects, so 0 opens the
     * first page and 2 the third.
     */
    public static final int TYPE_FRIEND = 0;
    public static final int TYPE_FOLLOWING = 1;
    public static final int TYPE_FOLLOWER = 2;

    /**
     * Argument key under which newInstance stores the starting tab and initData reads it back.
     */
    public static final String TYPE = "type";

    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Child pages in tab order. A page's list index is its pager position, so this list must line
     * up with the titles array.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();

    private String titles[];

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back_img)
    ImageView backImg;

    private int pageType;

    /**
     * Puts the tab index in the arguments bundle so it survives fragment re-creation; pass one of
     * the RELATIONTYPE values.
     */
    public static Fragment newInstance(int type) {
        MyRelationListFragment fragment = new MyRelationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.my_relation_list_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, which selects the first page.
        pageType = getArguments().getInt(TYPE);
        titles = getResources().getStringArray(R.array.tab_my_relation_list_title);
        fragmentViewList.add(FriendListFragment.newInstance(0));
        fragmentViewList.add(FriendListFragment.newInstance(1));
        fragmentViewList.add(FriendListFragment.newInstance(2));

        // The child fragment manager makes the pages children of this fragment rather than of its
        // activity.
        pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), titles, fragmentViewList);

        viewPager.setAdapter(pagerAdapter);
        // The tab strip takes its tabs and titles from the pager's adapter, so the adapter must be
        // set before this call.
        tabLayout.setViewPager(viewPager);

        // The page is selected after linking so the tab strip follows the change. ViewPager clamps
        // an out-of-range index, so 5 would land on page 2.
        viewPager.setCurrentItem(pageType);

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
     * Finishes the hosting activity rather than popping this fragment.
     */
    @OnClick({R.id.back_img})
    void onViewClic(View v) {
        switch (v.getId()) {
            case R.id.back_img://返回
                getActivity().finish();
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Source-retained lint annotation that limits int parameters to the three TYPE_ constants; it
     * has no effect at runtime.
     */
    @IntDef({TYPE_FRIEND, TYPE_FOLLOWING, TYPE_FOLLOWER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RELATIONTYPE {

    }

}
