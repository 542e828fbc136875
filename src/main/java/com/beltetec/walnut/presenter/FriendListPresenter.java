/*
 * Loads paged lists of users for a fragment and feeds them to a single FriendListAdapter.
 * loadPageList chooses friends, following or followers by pageType. Each load asks the model for a
 * page of 10, switches threads through RxUtils and binds to the view lifecycle. It then appends
 * the reply to mDatas, clearing the list first on a refresh. getAdapter() must have been called
 * before any reply arrives, because each onNext notifies mAdapter. onDestroy releases the load
 * engine and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.FriendListContract;
import com.beltetec.walnut.model_contract.model.FriendListModel;
import com.beltetec.walnut.ui.adapter.FriendListAdapter;
import com.beltetec.walnut.ui.message.FriendListFragment;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FriendListPresenter extends BasePresenter<FriendListContract.Model, FriendListContract.View> {
    @Inject
    PictureSelectorLoadEngine loadEngine;

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Supplies the Activity for the adapter and for opening user details; it is also the view cast
     * in the constructor.
     */
    private Fragment fragment;
    /**
     * The only backing list given to the adapter. It is changed in place and never reassigned, so
     * the adapter keeps seeing the current items.
     */
    private List<AppUserInfoBasic> mDatas = new ArrayList<>();
    private FriendListAdapter mAdapter;
    /**
     * The next page to request, starting at 1. It is shared by all three list types, and a refresh
     * requests page 1.
     */
    private int lastPage = 1;

    @Inject
    public FriendListPresenter(FriendListModel model, Fragment fragment) {
        // The injected Fragment must be a FriendListFragment, or construction throws
        // ClassCastException.
        super(model, (FriendListFragment)fragment);
        this.fragment = fragment;
    }

    public FriendListAdapter getAdapter() {
        // Created once on first call; later calls return the same adapter.
        if (mAdapter == null) {
            mAdapter = new FriendListAdapter(fragment.getActivity(), mDatas);
            mAdapter.setOnItemClickListener((itemView, viewType, pos) -> {
                // pos indexes mDatas directly, so the list and the adapter must stay in step.
                UserDetailActivity.startInstance(fragment.getActivity(), null, mDatas.get(pos).getUserCode());
            });
        }
        return mAdapter;
    }

    public void loadPageList(boolean isRefresh, int pageType) {
        // Any pageType other than 0, 1 or 2 does nothing and starts no request.
        if(pageType == 0) {
            listMyFriend(isRefresh);
        }else if(pageType == 1){
            listMyFollowing(isRefresh);
        }else if(pageType == 2) {
            listMyFollower(isRefresh);
        }
    }

    /**
     * 获取我的好友列表
     */
    public void listMyFriend(boolean isRefresh) {
        // A refresh always asks for page 1; otherwise it asks for the page recorded by the last
        // reply. For example, after pages 1 and 2 have loaded, lastPage is 3.
        final int page = isRefresh ? 1 : lastPage;
        mModel.listMyFriend(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {mRootView.loadComplete(mDatas.isEmpty());})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> data) {
                        LogUtil.e("listMyDispatchOrder:" + data);
                        // lastPage moves only when a reply arrives, so a failed request asks for
                        // the same page again next time.
                        lastPage = page + 1;
                        if (isRefresh) {
                            // Clearing happens here and not before the request, so the old items
                            // stay on screen until the new page is in.
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            List<AppUserInfoBasic> rspData = data.getData().getList();
                            // A full page means more may follow: 10 items enable loading more,
                            // while 7 disable it. An empty or missing list also disables it.
                            if (rspData.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(rspData);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        // Works only if getAdapter() has already run.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same flow as listMyFriend, but asks the model for the users being followed.
     */
    public void listMyFollowing(boolean isRefresh) {
        final int page = isRefresh ? 1 : lastPage;
        mModel.listMyFollowing(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {mRootView.loadComplete(mDatas.isEmpty());})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> data) {
                        LogUtil.e("listMyDispatchOrder:" + data);
                        lastPage = page + 1;
                        if (isRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            List<AppUserInfoBasic> rspData = data.getData().getList();
                            if (rspData.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(rspData);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same flow as listMyFriend, for followers. Switching list type without a refresh continues
     * from the page number the previous list reached.
     */
    public void listMyFollower(boolean isRefresh) {
        final int page = isRefresh ? 1 : lastPage;
        mModel.listMyFollower(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {mRootView.loadComplete(mDatas.isEmpty());})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> data) {
                        LogUtil.e("listMyDispatchOrder:" + data);
                        lastPage = page + 1;
                        if (isRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            List<AppUserInfoBasic> rspData = data.getData().getList();
                            if (rspData.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(rspData);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine and nulls it, so a second onDestroy skips the release.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
