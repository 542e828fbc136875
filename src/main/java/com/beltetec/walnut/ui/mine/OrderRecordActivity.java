/*
 * Shows a user's orders as two swipeable tabs, order records and refund applications, each an
 * OrderRecordFragment created with its page type. initData builds the pager and links the tab
 * strip to it. The filter icon opens one of two dialogs; the chosen option goes to the fragment on
 * the current page, which reloads with that filter. mPosition is the page index used both to pick
 * the dialog and to fetch the fragment, and it is reread from the pager before each use.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.beltetec.walnut.widget.dialog.DialogUtil;

import java.util.ArrayList;

public class OrderRecordActivity extends BaseActivity {

    /**
     * These page types are handed to OrderRecordFragment.newInstance; they also equal each page's
     * index in the pager as added in initData.
     */
    public static final int TYPE_ORDER_RECORD = 0;
    public static final int TYPE_APPLY_REFUND = 1;

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.img_order_record)
    ImageView mImgOrderRecord;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private String[] titles;
    /**
     * Pages in pager order. Index 0 must stay the order-record page and index 1 the refund page,
     * because onViewClick picks the dialog by index.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;

    private int mPosition = 0;

    /**
     * Copies all extras of mIntent, when one is given, into a new intent for this screen. It then
     * starts the screen and plays the ChangePageUtils enter animation on the calling activity.
     */
    public static void startInstance(Activity activity, Intent mIntent) {
        Intent intent = new Intent(activity, OrderRecordActivity.class);
        if (mIntent != null) {
            intent.putExtras(mIntent);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty: this activity takes nothing from dependency injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_record_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titles = getResources().getStringArray(R.array.tab_my_order_record);
        fragmentViewList.add(OrderRecordFragment.newInstance(TYPE_ORDER_RECORD));
        fragmentViewList.add(OrderRecordFragment.newInstance(TYPE_APPLY_REFUND));
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentViewList);
        // The adapter is set before the tab strip is linked, so the pager already holds its pages
        // and titles when the strip attaches to it.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

        // Tapping a tab stores its index in mPosition; reselecting the same tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // mPosition decides which dialog opens and which fragment gets the filter.
                mPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.back_img, R.id.img_order_record})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_order_record:
                // The pager restores its page after recreation, without a tab tap.
                mPosition = mViewPager.getCurrentItem();
                // Page 0 gets the order filters. Any other index, which with two pages can only be
                // 1, gets the refund filters.
                if (mPosition == 0) {
                    showOrderRecordControlDialog();
                } else {
                    showApplyRefundControlDialog();
                }
                break;
        }
    }

    /**
     * Asks the adapter for the fragment at mPosition, inside a startUpdate/finishUpdate pair as
     * the PagerAdapter contract requires, instead of reading fragmentViewList. The cast holds
     * because both pages are OrderRecordFragment.
     */
    private OrderRecordFragment currentFragment() {
        pagerAdapter.startUpdate(mViewPager);
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(mViewPager, mPosition);
        pagerAdapter.finishUpdate(mViewPager);
        return (OrderRecordFragment) fragment;
    }

    /**
     * 展示控制弹框
     */
    private void showOrderRecordControlDialog() {
        DialogUtil.showOrderRecordControlDialog(this, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // Maps the tapped option to a filter code: tv_all gives 0, tv_over 1,
                // tv_incomplete 2, and any other id keeps 0. Tapping tv_over, for example, makes
                // the current page reload with filter 1.
                int position = 0;
                if (view.getId() == R.id.tv_all) {
                    position = 0;
                } else if (view.getId() == R.id.tv_over) {
                    position = 1;
                } else if (view.getId() == R.id.tv_incomplete) {
                    position = 2;
                }
                OrderRecordFragment fragment = currentFragment();
                fragment.setQuerFlay(position);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * 展示控制弹框
     */
    private void showApplyRefundControlDialog() {
        DialogUtil.showApplyRefundControlDialog(this, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // Refund filters: tv_all gives 0, tv_refund_success 1, tv_refund_fail 2, and other
                // ids 0. These are the same numeric codes as the order dialog, but here they stand
                // for refund states.
                int position = 0;
                if (view.getId() == R.id.tv_all) {
                    position = 0;
                } else if (view.getId() == R.id.tv_refund_success) {
                    position = 1;
                } else if (view.getId() == R.id.tv_refund_fail) {
                    position = 2;
                }
                OrderRecordFragment fragment = currentFragment();
                fragment.setQuerFlay(position);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }
}
