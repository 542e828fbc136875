/*
 * Hosts two tabbed pages, the knighthood fragment and then the VIP fragment, in a ViewPager linked
 * to a sliding tab strip whose labels come from a string array resource. startInstance opens the
 * screen with any extras the caller supplies and plays an entry animation. initData then builds
 * the page list, attaches the adapter to the pager and links the tab strip to it. The back button
 * finishes the activity. No dependency injection is set up, and the class never calls a presenter.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

import java.util.ArrayList;

/**
 * @description 会员中心界面
 */
public class MemberCenterActivity extends BaseActivity {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Tab labels, matched by index with fragmentViewList: index 0 labels the knighthood page and
     * index 1 labels the VIP page.
     */
    private String[] titles;
    /**
     * Pages in tab order. The list is created with the activity, so each initData call appends to
     * the same list.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;

    /**
     * Copies every extra of the given intent, if there is one, into a new explicit intent for this
     * screen, then plays the ChangePageUtils transition on the calling activity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, MemberCenterActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("会员中心");
        titles = getResources().getStringArray(R.array.tab_memeber_center);
        fragmentViewList.add(KnighthoodFragment.newInstance());
        fragmentViewList.add(VipFragment.newInstance());
        // One adapter holds both the labels and the pages, so the tab strip and the pager show the
        // same ordering.
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentViewList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Opens on the first page, which is the knighthood tab.
        mViewPager.setCurrentItem(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click to this activity's views once the
        // super call has run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id bound above, because those lookups are
        // required.
        return R.layout.member_center_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
