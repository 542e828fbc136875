/*
 * Shows the user's nobility progress: current and next title, gold still needed, a progress bar,
 * and a three-column grid fed by the presenter's adapter. There is also an expandable description
 * and a link to the rules page. initData sets up the grid and asks the presenter for the level
 * details. The result arrives through refreshDatail, which maps the numeric levels onto the levels
 * array. Tapping expand or collapse switches between the collapsed link and the description block.
 */
package com.beltetec.walnut.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.user.NobilityDetailResp;
import com.beltetec.walnut.model_contract.contract.KnighthoodContract;
import com.beltetec.walnut.presenter.KnighthoodPresenter;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class KnighthoodFragment extends BaseFragment<KnighthoodPresenter> implements KnighthoodContract.View {

    /**
     * Creates the fragment with no arguments, so no type is stored.
     */
    public static Fragment newInstance() {
        return new KnighthoodFragment();
    }

    /**
     * Stores the given type in the arguments bundle under the key "type".
     */
    public static Fragment newInstance(int type) {
        KnighthoodFragment fragment = new KnighthoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.tv_left_identity)
    TextView mTvLeftIdentity;
    @BindView(R.id.tv_right_identity)
    TextView mTvRightIdentity;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_check_nstructions)
    TextView mTvCheckNstructions;
    @BindView(R.id.tv_expand_description)
    TextView mTvExpandDescription;
    @BindView(R.id.ll_description)
    LinearLayout mLlDescription;
    @BindView(R.id.tv_put_description)
    TextView mTvPutDescription;
    @BindView(R.id.pb_progress)
    ProgressBar mPbProgress;

    /**
     * Indexed directly by the level numbers in NobilityDetailResp, so valid levels run from 0 for
     * no identity to 8 for the highest title.
     */
    private String[] levels = {"无身份", "骑士", "男爵", "子爵", "伯爵", "侯爵", "公爵", "国王", "超级皇帝"};

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_knigthood, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // initViews runs first, so the adapter is attached before any detail can arrive.
        mPresenter.getNobilityLevelDetail();
    }

    private void initViews() {
        // Three columns; nested scrolling is turned off so the grid does not scroll on its own and
        // instead moves with its parent.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, getContext(), 3, false);
        mRcyView.setNestedScrollingEnabled(false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @OnClick({R.id.tv_put_description, R.id.tv_expand_description, R.id.tv_check_nstructions})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_nstructions:
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String nobilityUrl = "";
                // The stored rules URL is used only when settings exist, the URL is non-empty and
                // it starts with http, which includes https; otherwise the fixed fallback page
                // opens.
                if (startSetting != null
                        && !TextUtils.isEmpty(startSetting.getNobilityUrl())
                        && startSetting.getNobilityUrl().startsWith("http")) {
                    nobilityUrl = startSetting.getNobilityUrl();
                } else {
                    nobilityUrl = "http://app.example/template/nobility.html";
                }
                WebViewActivity.startInstance(getActivity(), nobilityUrl, null);
                break;
            // Collapse and expand set opposite visibilities, so exactly one of the expand link and
            // the description block is visible after either tap.
            case R.id.tv_put_description:
                mTvExpandDescription.setVisibility(View.VISIBLE);
                mLlDescription.setVisibility(View.GONE);
                break;
            case R.id.tv_expand_description:
                mTvExpandDescription.setVisibility(View.GONE);
                mLlDescription.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The empty body means data pushed through setData is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void refreshDatail(NobilityDetailResp datail) {
        // The avatar comes from the cached current user, not from the response, and is passed
        // through ImageUrlConfig.getGlobalUrl before loading.
        FrescoUtil.setImageUrl(mIvHead, ImageUrlConfig.getGlobalUrl(CacheCenter.getCurrentUser().getAvatarUpdate()));
        mTvLeftIdentity.setText(levels[datail.getCurrLevel()]);
        mTvRightIdentity.setText(levels[datail.getNextLevel()]);
        // For example, a next level of 2 with 300 gold remaining gives "升级到男爵还需要300金币".
        mTvUpgrade.setText(String.format("升级到%s还需要%d金币", levels[datail.getNextLevel()], datail.getNextGold()));
        // The maximum is getNextConsumeGold plus getNextGold, and the progress is
        // getNextConsumeGold. For example, 700 and 300 give a maximum of 1000 and progress 700, so
        // the bar is 70% full.
        mPbProgress.setMax(datail.getNextConsumeGold() + datail.getNextGold());
        mPbProgress.setProgress(datail.getNextConsumeGold());
    }
}
