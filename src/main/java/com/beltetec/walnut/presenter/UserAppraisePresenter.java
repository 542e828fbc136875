/*
 * Loads the appraisals a user has received, one page at a time, for the appraisal list screen, and
 * keeps them in a single list that the adapter also uses. initData stores the user id and
 * getAdapter builds the adapter once over that same list. qryCommentsList fetches a page of 10,
 * then either replaces the list or appends to it, and tells the view whether load-more stays on.
 * getAdapter must be called before a response arrives, because each successful page calls
 * notifyDataSetChanged on mAdapter directly.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.model_contract.contract.UserAppraiseListContract;
import com.beltetec.walnut.model_contract.model.UserAppraiseListModel;
import com.beltetec.walnut.ui.adapter.UserAppraiseAdapter;
import com.beltetec.walnut.ui.plaza.UserAppraiseListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserAppraisePresenter extends BasePresenter<UserAppraiseListContract.Model, UserAppraiseListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Next page to request for load-more. Starts at 1 and becomes the requested page plus one
     * after each successful reply.
     */
    private int lastPage = 1;

    /**
     * Owned here and handed by reference to the adapter, so edits show up once
     * notifyDataSetChanged runs.
     */
    private List<CommentListResp> mDatas = new ArrayList<>();

    private UserAppraiseAdapter mAdapter;

    private int userId;

    private Activity activity;

    @Inject
    public UserAppraisePresenter(UserAppraiseListModel model, Activity activity) {
        // The activity must be a UserAppraiseListActivity, or this cast throws ClassCastException.
        super(model, (UserAppraiseListActivity) activity);
        this.activity = activity;
    }

    public void initData(int userId) {
        this.userId = userId;
    }

    public UserAppraiseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new UserAppraiseAdapter(activity, mDatas);
        }
        return mAdapter;
    }

    public void qryCommentsList(boolean pullToRefresh) {
        // Refresh always requests page 1 and load-more requests lastPage. For example, after pages
        // 1 and 2 succeed, lastPage is 3.
        final int page = pullToRefresh ? 1 : lastPage;
        // doFinally runs on success, error or disposal, so the view always leaves its loading
        // state and is told whether the list is empty.
        mModel.qryCommentsList(page, 10, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CommentListResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<PageInfo<CommentListResp>> wrapper) {
                        // Set before any null checks, so a reply with no list still advances the
                        // next page.
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (wrapper != null) {
                            if (wrapper.getData() != null && wrapper.getData().getList() != null) {
                                List<CommentListResp> list = wrapper.getData().getList();
                                // Only a full page of 10 keeps load-more on. A page of 7 items,
                                // say, turns it off.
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
        this.mErrorHandler = null;
    }
}
