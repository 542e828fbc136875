/*
 * Shows a two-column grid list for one page type and skill, with pull-to-refresh, load-more and an
 * empty panel. newInstance writes the page type, skill id and skill name into the arguments.
 * initData reads them, hands them to the presenter, attaches its adapter and starts a refresh. The
 * presenter reports back through loadMoreEnabled and loadComplete.
 */
package com.beltetec.walnut.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.model_contract.contract.SkillListContract;
import com.beltetec.walnut.presenter.plaza.SklillListPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class SkillListFragment extends BaseFragment<SklillListPresenter> implements SkillListContract.View {
    /**
     * Argument key for the page type. The other two keys are string literals, so newInstance and
     * initData must use the same literals.
     */
    private static final String PAGE_TYPE = "page_type";
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int pageType;//页面类型
    private int skillId;
    /**
     * Replaced in initData by the value from the arguments.
     */
    private String skillName = "";

    /**
     * Create the fragment through this factory, because initData calls getArguments() with no null
     * check.
     */
    public static Fragment newInstance(int pageType, int skillId, String skillName) {
        SkillListFragment skillListFragment = new SkillListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putInt("skillId", skillId);
        bundle.putString("skillName", skillName);
        skillListFragment.setArguments(bundle);
        return skillListFragment;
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
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.common_supper_recycler_view, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pageType = getArguments().getInt(PAGE_TYPE);
        skillId = getArguments().getInt("skillId");

        skillName = getArguments().getString("skillName");
        // The presenter receives all three values before the listener is set and before its
        // adapter is attached.
        mPresenter.initData(pageType, skillId, skillName);
        // Grid with two columns.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, mContext, 2, true);
        // Pulling down refreshes (true), and reaching the end loads the next page (false).
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadPageList(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadPageList(false);
            }
        });
        //初始化recycleView
        mRcyView.setAdapter(mPresenter.getAdapter());
        // The first load runs as a refresh.
        mPresenter.loadPageList(true);

    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        // Does nothing once the views have been released.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(enabled);

    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Views are nulled by unbind, so a late call from the presenter is ignored.
        if (mRcyView == null)
            return;
        // Both indicators are ended because the presenter does not say which load has finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        // The empty panel is shown only when there is no data, and its text is set only in that
        // case.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            tvEmpty.setText("您还没有数据");
        }
    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastUtils.showToast(getActivity(), s);
    }

    @Override
    public void setData(@Nullable Object o) {

    }


}
