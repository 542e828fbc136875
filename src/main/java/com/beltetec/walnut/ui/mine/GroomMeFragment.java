/*
 * Lists the user's own dress-up items in a three-column grid from GroomMePresenter and lets the
 * user wear the selected one. initData attaches the presenter's adapter before calling
 * listMyDressUp. The presenter reports back through loadComplete, which records hasData and shows
 * or hides the empty placeholder. The dress-up button checks hasData before calling dressUp.
 */
package com.beltetec.walnut.ui.mine;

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
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.model_contract.contract.GroomMeContract;
import com.beltetec.walnut.presenter.GroomMePresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

/**
 * 我的装扮: the user's own dress-up items. A tap selects one, and the button wears it.
 */
public class GroomMeFragment extends BaseFragment<GroomMePresenter> implements GroomMeContract.View {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * dressUp indexes the loaded items, so it is offered only once there is at least one.
     */
    private boolean hasData;

    public static Fragment newInstance() {
        return new GroomMeFragment();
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
        return inflater.inflate(R.layout.fragment_groom_me, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Three columns, with refresh and load-more off, since the list arrives whole.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, mContext, 3, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mPresenter.listMyDressUp();
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Recorded before the view check, so the click guard always follows the latest result.
        hasData = !isEmpty;
        // rlEmpty is null once the view is unbound, so a late result then changes only hasData.
        if (rlEmpty != null) {
            // Example: an empty list shows the placeholder with its text; a list with one item
            // hides it and allows dressing.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有装扮");
            }
        }
    }

    @OnClick({R.id.bt_dress_up})
    void onViewClick(View view) {
        if (view.getId() == R.id.bt_dress_up) {
            //装扮
            if (!hasData) {
                ToastUtils.showToast(getActivity(), "您还没有装扮");
                return;
            }
            // dressUp takes no argument; which item is worn is held by the presenter.
            mPresenter.dressUp();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
