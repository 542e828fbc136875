/*
 * Pages through the user's diamond records ten at a time and keeps them in one list that the
 * adapter shares. getAdapter() wraps that list. loadPageList() either restarts at page 1 or
 * continues with the next page, then refills or extends the list and tells the view whether more
 * pages exist. onDestroy() releases the picture loader and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.DiamondRecordResp;
import com.beltetec.walnut.model_contract.contract.DiamondListContract;
import com.beltetec.walnut.model_contract.model.DiamondListModel;
import com.beltetec.walnut.ui.adapter.DiamondListAdapter;
import com.beltetec.walnut.ui.mine.DiamondListFragment;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的砖石列表
 */

public class DiamondListPresenter extends BasePresenter<DiamondListContract.Model, DiamondListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private List<DiamondRecordResp> mDatas = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and becomes the loaded page plus one after each reply.
     */
    private int lastPage = 1;
    private DiamondListAdapter mAdapter;
    private Activity mActivity;

    @Inject
    public DiamondListPresenter(DiamondListModel model, Fragment fragment) {
        // The fragment must be a DiamondListFragment, and its Activity is read once, here.
        super(model, (DiamondListFragment) fragment);
        mActivity = fragment.getActivity();
    }

    public DiamondListAdapter getAdapter() {
        if (null == mAdapter) {
            mAdapter = new DiamondListAdapter(mActivity, mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
            });
        }
        return mAdapter;
    }

    public void loadPageList(boolean pullToRefresh) {
        // A refresh always asks for page 1; otherwise the stored next page is used. For example,
        // after pages 1 and 2 have loaded, lastPage is 3.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.listInDiamondRecord(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<DiamondRecordResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<DiamondRecordResp>> res) {
                        LogUtil.e("listInDiamondRecord:" + res);
                        // lastPage only advances on a reply, so a failed request leaves it
                        // unchanged and the next load asks for the same page.
                        lastPage = page + 1;
                        // The list is cleared here rather than before the request, so old rows
                        // stay visible until the refreshed page arrives.
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (res != null && res.getData() != null && res.getData().getList() != null) {
                            List<DiamondRecordResp> list = res.getData().getList();
                            // A full page of ten keeps load-more on, and nine or fewer turns it
                            // off. When the total is an exact multiple of ten, one extra request
                            // returns an empty page.
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        // The adapter is only created in getAdapter(), so that method must be
                        // called before any page arrives.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
