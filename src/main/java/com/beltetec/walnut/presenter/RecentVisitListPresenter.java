/*
 * Loads the user's recent visitors page by page into a list shown by RecentVisitListAdapter. The
 * presenter owns the list: getAdapter() wraps it lazily, and loadPageList() either refreshes it or
 * adds to it. After each load it tells the view whether more pages exist and whether the list is
 * empty. Clicking an entry opens that user's detail screen. onDestroy releases the picture loading
 * engine and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.RecentVisitListContract;
import com.beltetec.walnut.model_contract.model.RecentVisitListModel;
import com.beltetec.walnut.ui.adapter.RecentVisitListAdapter;
import com.beltetec.walnut.ui.mine.RecentVisitListActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecentVisitListPresenter extends BasePresenter<RecentVisitListContract.Model, RecentVisitListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private Activity activity;

    private RecentVisitListAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared on refresh and added to on load-more.
     */
    private List<AppUserInfoBasic> mDatas = new ArrayList<>();
    /**
     * Next page to request when loading more. It starts at 1 and becomes page + 1 after each
     * response; for example, after page 3 loads it is 4.
     */
    private int lastPage = 1;

    @Inject
    public RecentVisitListPresenter(RecentVisitListModel model, Activity activity) {
        super(model, (RecentVisitListActivity) activity);
        this.activity = activity;

    }

    /**
     * The adapter is created on the first call only. loadPageList's onNext uses mAdapter directly,
     * so this must be called before the first response arrives.
     */
    public RecentVisitListAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new RecentVisitListAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, item1, position) -> {
                // The user is looked up by position in mDatas rather than taken from the item
                // argument.
                AppUserInfoBasic user1 = mDatas.get(position);
                UserDetailActivity.startInstance(activity, null, user1.getUserCode());
            });
        }
        return mAdapter;
    }

    public void loadPageList(boolean pullToRefresh) {
        // A pull-to-refresh always restarts at page 1; otherwise the stored next page is used.
        // Each request asks for 10 entries.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.listVisitor(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> pageInfoBaseMessageWrapper) {
                        LogUtil.e("listMyDispatchOrder:" + pageInfoBaseMessageWrapper);
                        // lastPage moves only when a response arrives, so a failed load-more asks
                        // for the same page again.
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null) {
                            if (pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getList() != null) {
                                List<AppUserInfoBasic> list = pageInfoBaseMessageWrapper.getData().getList();
                                // A full page of 10 is taken to mean more may follow: 10 items
                                // enables load-more and 7 disables it. If the total is an exact
                                // multiple of 10, one extra request returns nothing.
                                if (list.size() >= 10) {
                                    hasMore = true;
                                }
                                mDatas.addAll(list);
                            }
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an engine that was never injected or already released; setting it
        // to null prevents a second release.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        mErrorHandler = null;
    }
}
