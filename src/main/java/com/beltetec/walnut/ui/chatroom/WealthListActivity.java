/*
 * Ranking screen that builds one page fragment per tab from launch extras and keeps both alive,
 * switching by hide and show so each page keeps its state. initData must run initFragments before
 * any switchPages call, because switching indexes into the fragment list. The indicator is then
 * moved to the requested tab without animation, and the same index is shown. The tags page0 and
 * page1 tie the fragments added here to the ones the fragment manager restores.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.utils.StatusBarUtil;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Two-tab ranking screen. Each CHANNELS entry has its own WealthListPageFragment, shown and hidden in
 * one container, and the indicator tabs drive the switch.
 */
public class WealthListActivity extends BaseActivity {

    @BindView(R.id.rl_root) RelativeLayout rlRoot;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.title_head) RelativeLayout layoutTitle;
    /**
     * The list index matches the tab index: 0 is the first channel, 1 the second.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Keeps the indicator's selected tab in step with clicks, since no ViewPager drives it here.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private static final String[] CHANNELS = {"财富", "魅力", };

    private static final String SHOWINDEX = "showIndex";

    /**
     * showIndex and from are put first, so same-named keys inside extras replace them; for
     * example, extras holding showIndex 1 override an argument of 0.
     */
    public static void startInstance(Activity activity, Intent extras, int from, int showIndex) {
        Intent intent = new Intent(activity, WealthListActivity.class);
        intent.putExtra(SHOWINDEX, showIndex);
        intent.putExtra("from", from);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before the layout is returned, and initData pushes
        // the title down by the status bar height so it sits below the bar.
        StatusBarUtil.setTransparent(this);
        setStatusBar(0);
        return R.layout.activity_wealth_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        initFragments();
        initMagicIndicator1();

        // Defaults to the first tab; a value outside 0 and 1 makes mFragments.get throw in
        // switchPages.
        int showIndex = getIntent().getIntExtra(SHOWINDEX, 0);
        // false selects the tab without the smooth transition, so the screen opens already on the
        // requested tab.
        mFragmentContainerHelper.handlePageSelected(showIndex, false);
        switchPages(showIndex);
    }

    private void initFragments() {
        // Both values come from the launch intent; without a roomId extra, localId stays 0.
        int from = getIntent().getIntExtra("from", 0);
        int localId = 0;
        if (getIntent().hasExtra("roomId")) {
            localId = getIntent().getIntExtra("roomId", 0);
        }
        // The second argument tells the two lists apart: 1 for the first tab, 2 for the second.
        // Fragments restored by the fragment manager are reused instead of adding new ones.
        Fragment restored0 = getSupportFragmentManager().findFragmentByTag("page0");
        Fragment restored1 = getSupportFragmentManager().findFragmentByTag("page1");
        mFragments.add(restored0 != null ? restored0 : WealthListPageFragment.newInstance(from, 1, localId));
        mFragments.add(restored1 != null ? restored1 : WealthListPageFragment.newInstance(from, 2, localId));
    }

    /**
     * Hides every other page that is already attached, then shows the chosen page, or adds it the
     * first time under the tag page plus index, e.g. page1, which initFragments looks up after a
     * restore. Pages never added are skipped, so an unvisited tab stays unloaded until it is first
     * selected.
     */
    private void switchPages(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment, "page" + index);
        }
        // Allows the commit after the state has been saved, at the cost of losing this switch if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();
        // The root background follows the tab: the blue gradient for index 0 and the yellow one
        // for any other index.
        if (index == 0) {
            rlRoot.setBackground(getResources().getDrawable(R.drawable.gradient_blue_top_bottom));
        } else {
            rlRoot.setBackground(getResources().getDrawable(R.drawable.gradient_yellow_top_bottom));
        }
    }

    private void initMagicIndicator1() {
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg_white);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextSize(DeviceUtils.dpToPixel(WealthListActivity.this, 18));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.white_60));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.color_FF9F00));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper moves the indicator to the clicked tab, and the page switch
                        // follows.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line fills the navigator height minus a 1 dp border at top and bottom. At a
                // density of 2 that is 68 - 2*2 = 64 px, with radius 32 and offset 2, giving a
                // fully rounded bar behind the selected title.
                float mNavigatorHeight = DeviceUtils.dpToPixel(WealthListActivity.this, 34);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = mNavigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets the handlePageSelected calls drive this indicator.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @OnClick({R.id.back_img, R.id.iv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.iv_right:
                ToastUtils.showToast(this, "榜单说明页面");
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called on each focus change, gained or lost, so the bottom UI menu is hidden again
        // whenever focus returns.
        hideBottomUIMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
