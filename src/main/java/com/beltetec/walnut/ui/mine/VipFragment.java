/*
 * Shows the current user's VIP status: the avatar, the current and next level, the experience
 * still needed and a progress bar, above a three-column grid whose adapter belongs to the
 * presenter. initData sets up the grid and asks the presenter for the level detail, which comes
 * back through refreshDatail. A tap on the instructions text opens a web page, whose address comes
 * from the stored start settings when they hold a usable one.
 */
package com.beltetec.walnut.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltetec.walnut.entity.user.VipDetailResp;
import com.beltetec.walnut.model_contract.contract.VipContract;
import com.beltetec.walnut.presenter.plaza.VipPresenter;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class VipFragment extends BaseFragment<VipPresenter> implements VipContract.View {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;
    @BindView(R.id.tv_left_identity)
    TextView mTvLeftIdentity;
    @BindView(R.id.pb_progress)
    ProgressBar mPbProgress;
    @BindView(R.id.tv_right_identity)
    TextView mTvRightIdentity;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;
    @BindView(R.id.tv_check_nstructions)
    TextView mTvCheckNstructions;

    public static Fragment newInstance() {
        return new VipFragment();
    }

    /**
     * The type goes into the fragment's arguments under "type". The no-argument factory leaves the
     * arguments unset.
     */
    public static Fragment newInstance(int type) {
        VipFragment fragment = new VipFragment();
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

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        mPresenter.getVipLevelDetail();
    }

    private void initViews() {
        // Grid of three columns.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, getContext(), 3, false);
        // Nested scrolling is off, so the grid does not pass its scroll events to a scrolling
        // parent.
        mRcyView.setNestedScrollingEnabled(false);
        // The adapter comes from the presenter, which owns the grid's data, so the presenter must
        // already be injected here.
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.tv_check_nstructions})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_check_nstructions) {
            // The default page is replaced only when settings exist and hold a non-empty address
            // that starts with "http", which also admits https. Anything else, such as a relative
            // path, keeps the default.
            StartSetting startSetting = LitePalUtil.getStartSetting();
            String url = "http://app.example/template/vip.html";
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getVipUrl()) && startSetting.getVipUrl().startsWith("http")) {
                url = startSetting.getVipUrl();
            }
            WebViewActivity.startInstance(getActivity(), url, null);
        }

    }

    @Override
    public void refreshDatail(VipDetailResp info) {

        // The avatar comes from the cached current user, not from the response.
        FrescoUtil.setImageUrl(mIvHead, ImageUrlConfig.getGlobalUrl(CacheCenter.getCurrentUser().getAvatarUpdate()));
        // The header label and the left end of the bar both show the current level, for example
        // "vip3".
        mTvVipLevel.setText("vip" + info.getCurrLevel());
        mTvLeftIdentity.setText("vip" + info.getCurrLevel());
        mTvRightIdentity.setText("vip" + info.getNextLevel());
        // Text reads "upgrading to vip<next> still needs <nextGold> experience", with the level
        // and the amount filled in that order.
        mTvUpgrade.setText(String.format("升级到vip%d还需要%d经验", info.getNextLevel(), info.getNextGold()));
        // The bar spans the amount already counted toward the next level plus the amount still
        // needed, and it is filled by the first. With nextConsumeGold 700 and nextGold 300, the
        // max is 1000 and the bar is 70% full while the text says 300 remain.
        mPbProgress.setMax(info.getNextGold()+info.getNextConsumeGold());
        mPbProgress.setProgress(info.getNextConsumeGold());
    }
}
