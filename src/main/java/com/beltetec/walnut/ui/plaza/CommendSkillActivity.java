/*
 * Shows recommendations for one skill: a title with the skill name, a row of recommended user
 * avatars and three tabbed pages. startInstance passes the skill id and name as extras. initData
 * reads them and asks the injected presenter to load data for the skill. It then builds two
 * SkillListFragment pages and a RankListFragment page behind the tab layout, and finally asks the
 * presenter to list user avatars. getRecommendUsers exposes the avatar container through the view
 * contract. The select-team button forwards the skill to MatchGodActivity.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.CommendSkillContract;
import com.beltetec.walnut.presenter.CommendSkillPresenter;
import com.beltetec.walnut.ui.base.CommonFragmentPagerAdapter;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

import java.util.ArrayList;

/**
 * Description:技能推荐
 */
public class CommendSkillActivity extends BaseActivity<CommendSkillPresenter> implements CommendSkillContract.View {

    /**
     * Extra keys read in initData and reused when forwarding to MatchGodActivity.
     */
    public static final String SKILLNAME = "skillName";
    public static final String SKILLID = "skillId";

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_users)
    LinearLayout layoutUsers;

    private String[] titles;
    private String skillName;
    /**
     * Becomes -1 when the screen is started without SKILLID, and that value is still passed to the
     * presenter and fragments.
     */
    private int skillId;
    /**
     * Filled once in initData; the list order is the tab order.
     */
    private ArrayList<Fragment> fragmentViewList = new ArrayList<>();
    private CommonFragmentPagerAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
    }

    /**
     * Extras from intent are copied after the skill id and name, so a SKILLID or SKILLNAME inside
     * intent overrides the explicit arguments. intent may be null.
     */
    public static void startInstance(Activity activity,int  skillId,String  skillName,Intent intent){
        Intent intent1 = new Intent(activity, CommendSkillActivity.class);
        intent1.putExtra(SKILLID,skillId);
        intent1.putExtra(SKILLNAME,skillName);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commend_skill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        skillName = getIntent().getStringExtra(SKILLNAME);
        skillId = getIntent().getIntExtra(SKILLID,-1);
        tvTitle.setText(skillName);
        mPresenter.initData(skillId);
        // The adapter receives these titles together with the three pages built below.
        titles = this.getResources().getStringArray(R.array.tab_commend_skill);
        // The two list pages differ only in their first argument, 0 or 1.
        fragmentViewList.add(SkillListFragment.newInstance(0,skillId,skillName));
        fragmentViewList.add(SkillListFragment.newInstance(1,skillId,skillName));
        fragmentViewList.add(RankListFragment.newInstance(skillId));
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentViewList);
        viewPager.setAdapter(pagerAdapter);
        // The pager has its adapter before the tab layout is attached, so the tabs can be built
        // from its pages.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Both callbacks are empty, so selecting a tab does nothing beyond the tab layout's own
        // paging.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPresenter.listUserAvatarBySkill();
    }

    @Override
    public LinearLayout getRecommendUsers() {
        return layoutUsers;
    }

    @OnClick({R.id.back_img,R.id.ll_select_team})
    void onViewClick(View view){
        switch (view.getId()){
            case  R.id.back_img:
                finish();
                break;
            case R.id.ll_select_team:
                // A fresh intent carries the current skill id and name as extras to
                // MatchGodActivity.
                Intent intent = new Intent();
                intent.putExtra(CommendSkillActivity.SKILLID,skillId);
                intent.putExtra(CommendSkillActivity.SKILLNAME,skillName);
                MatchGodActivity.startInstance(this, intent);
                break;
        }
    }

    /**
     * Left empty, so messages sent to this view are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
