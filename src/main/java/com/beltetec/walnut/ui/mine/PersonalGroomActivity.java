/*
 * Screen that shows the current user's avatar, a preview image and a two-tab pager. initData fills
 * the tab titles from the tab_personal_groom string array and loads the avatar from the cached
 * current user. It then pages GroomAllFragment and GroomMeFragment through
 * CommonFragmentPagerAdapter, with the tab layout bound to the pager. setGroom replaces the
 * preview image whenever it is called while the views are bound.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

import java.util.ArrayList;

/**
 * 个性装扮
 */
public class PersonalGroomActivity extends BaseActivity {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.iv_groom)
    SimpleDraweeView mIvGroom;
    private String[] titles;
    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Index 0 holds GroomAllFragment and index 1 holds GroomMeFragment. The titles are handed to
     * the adapter alongside this list in the same order.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();

    /**
     * Copies the extras of the given Intent, if there is one, into a new Intent for this activity,
     * starts it, then runs the page-change animation.
     */
    public static void startInstance(Activity act, Intent bundle) {
        Intent intent = new Intent(act, PersonalGroomActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
        ChangePageUtils.changeViewInAnim(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-click handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.personal_groom_activity;
    }

    /**
     * Left empty, so no component is built and nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个性装扮");
        titles = getResources().getStringArray(R.array.tab_personal_groom);
        // The avatar path comes from the cached current user and is turned into a full address by
        // ImageUrlConfig.getGlobalUrl before Fresco loads it.
        FrescoUtil.setImageUrl(mIvHead, ImageUrlConfig.getGlobalUrl(CacheCenter.getCurrentUser().getAvatarUpdate()));

        fragmentViewList.add(GroomAllFragment.newInstance());
        fragmentViewList.add(GroomMeFragment.newInstance());
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentViewList);
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout is attached after the adapter is set, and page 0 is then selected, so the
        // first tab starts active.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Loads the given image path, resolved through ImageUrlConfig.getGlobalUrl, into the preview
     * view. It needs mIvGroom to be bound.
     */
    public void setGroom(String url) {
        FrescoUtil.setImageUrl(mIvGroom, ImageUrlConfig.getGlobalUrl(url));
    }
}
