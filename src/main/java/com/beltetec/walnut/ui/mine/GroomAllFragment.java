/*
 * Shows every dress-up item in a three-column grid fed by GroomAllPresenter.
 * setupFragmentComponent sets mPresenter through injection. initData then lays out the grid,
 * attaches the presenter's adapter and asks for the full list, in that order, since each step uses
 * the one before. No empty view, paging or message display is handled here.
 */
package com.beltetec.walnut.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.beltetec.walnut.model_contract.contract.GroomAllContract;
import com.beltetec.walnut.presenter.GroomAllPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

/**
 * 全部装扮: every dress-up item in one unpaged grid. A tap previews the item over the avatar in
 * PersonalGroomActivity.
 */
public class GroomAllFragment extends BaseFragment<GroomAllPresenter> implements GroomAllContract.View {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    public static Fragment newInstance() {
        return new GroomAllFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter, which initData dereferences for the adapter and the list request.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the inflated view without attaching it to container; the shared layout supplies
        // rcy_view.
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 三列网格, no refresh or load-more: the list comes whole.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, mContext, 3, false);
        // The adapter must exist before the list arrives.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Requests the whole list once; nothing here reloads it later.
        mPresenter.listAllDressUp();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
