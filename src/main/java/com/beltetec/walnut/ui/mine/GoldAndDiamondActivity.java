/*
 * Shows three record lists as swipeable pages under a sliding tab strip, with the page title set
 * to 金币钻石. startInstance opens the screen, copying any extras and playing the shared entry
 * animation. initData builds the three fragments in the same order as titles and hands both to one
 * pager adapter. It then binds the adapter to the pager, binds the pager to the tab strip, and
 * selects the first page.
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
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

import java.util.ArrayList;

/**
 * @description 金币钻石明细界面: gold in/out records, diamond records and cash-out records, one tab
 * each. Each tab injects its own presenter.
 */
public class GoldAndDiamondActivity extends BaseActivity {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Title i labels fragment i, so the two must keep the same order.
     */
    private final String[] titles = {"金币明细", "钻石明细", "提现记录"};
    /**
     * Filled once in initData: index 0 gold, 1 diamond, 2 cash-out. Each index matches the entry
     * at the same index in titles.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;

    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, GoldAndDiamondActivity.class);
        if (intent != null) {
            // putExtras(Intent) copies only the caller's extras. Its action, data and flags are
            // not carried over.
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Nothing is injected: the class declares no injected fields and extends BaseActivity without
     * a presenter type.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gold_and_diamond;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("金币钻石");
        fragmentViewList.add(GoldListFragment.newInstance());
        fragmentViewList.add(DiamondListFragment.newInstance());
        fragmentViewList.add(CashOutListFragment.newInstance());
        // Both lists go in as they are. With three titles and three fragments, page 2 is
        // CashOutListFragment, shown under 提现记录.
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentViewList);
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout reads the page count and titles from the pager, so the adapter goes first.
        mTabLayout.setViewPager(mViewPager);
        // Opens on the gold page. A new pager already starts at index 0, so this only states the
        // start page outright.
        mViewPager.setCurrentItem(0);
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        if (view.getId() == R.id.back_img) {
            // Closes without setting a result, so the caller gets no data back.
            finish();
        }
    }
}
