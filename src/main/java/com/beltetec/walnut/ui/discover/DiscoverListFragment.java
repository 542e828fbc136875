/*
 * Shows one paged list of discover posts whose kind (hot, follow or a user's own) comes from the
 * fragment arguments. newInstance stores the kind and a user id in the argument bundle. initData
 * reads them back, hands them to the injected presenter, binds the presenter's adapter to the
 * recycler view and starts the first refresh. The presenter then calls loadMoreEnabled and
 * loadComplete, which stop the spinners and show or hide the empty panel, whose text depends on
 * the page kind.
 */
package com.beltetec.walnut.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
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
import com.beltetec.walnut.model_contract.contract.DiscoverListContract;
import com.beltetec.walnut.presenter.discover.DiscoverListPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DiscoverListFragment extends BaseFragment<DiscoverListPresenter> implements DiscoverListContract.View {

    /** 热门界面 */
    public static final int HOT_PAGE = 0;
    /** 关注界面 */
    public static final int FOLLOW_PAGE = 4;
    /** 用户发布的 主界面  */
    public static final int USER_PAGE=8;

    /**
     * Values are 0, 4 and 8, and only these are accepted where FromPage marks an int; with SOURCE
     * retention the check happens only at build time.
     */
    @IntDef({HOT_PAGE, FOLLOW_PAGE,USER_PAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromPage {
    }

    private static final String PAGE_TYPE="page_type";

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    /**
     * Read from the arguments in initViews so that loadComplete can pick the empty text later; it
     * stays 0 (HOT_PAGE) until then.
     */
    private int pageType;


    /**
     * The user id is read back in initViews under the same literal key "userID", so the two
     * strings must match; MainDiscoverFragment passes 0 for both of its pages.
     */
    public static Fragment newInstance(int type,int userID) {
        DiscoverListFragment mDisFragment = new DiscoverListFragment();
        final Bundle args = new Bundle();
        args.putInt(PAGE_TYPE, type);
        args.putInt("userID",userID);
        mDisFragment.setArguments(args);
        return mDisFragment;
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
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // Needs a fragment built by newInstance, because the arguments bundle is read here without
        // a null check.
        pageType = getArguments().getInt(PAGE_TYPE);
        int userId=getArguments().getInt("userID");
        // Gives the presenter the page kind and user before getAdapter and the first loadPageList
        // call below.
        mPresenter.initData(pageType, userId);
        if (pageType == FOLLOW_PAGE) {
            // Only the follow page swaps the empty-state image; hot and user pages keep the
            // layout's default.
            ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bg_no_concern));
        }
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext, true ,1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Pull-to-refresh asks for a fresh first page (true); scrolling to the end asks for the
        // next page (false).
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
        // Starts the first load at once instead of waiting for the user to pull.
        mPresenter.loadPageList(true);
    }

    @Override
    public void loadMoreEnabled(boolean hasMore) {
        // The view binding's unbind sets mRcyView to null, so a presenter callback that arrives
        // after that is ignored.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        if (mRcyView == null)
            return;
        // Both spinners are stopped because the callback does not say whether a refresh or a
        // load-more has finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE:View.GONE);
        if (isEmpty) {
            // USER_PAGE sets no text here, so its empty panel shows whatever tvEmpty already
            // holds.
            if (pageType ==HOT_PAGE) {
                tvEmpty.setText("还没有最新发布内容哦");
            }else if(pageType==FOLLOW_PAGE){
                tvEmpty.setText("您还没有关注任何人哦");
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
