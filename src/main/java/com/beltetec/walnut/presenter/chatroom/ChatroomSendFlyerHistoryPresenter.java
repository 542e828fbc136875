/*
 * Loads one room's dispatch-order history page by page into a list and shows it through a lazily
 * built adapter. initParams sets the room id before dispatchOrderHistory runs. Because onNext
 * notifies mAdapter directly, getAdapter must be called before the first response arrives. Each
 * request asks for 10 items; a full page turns load-more on, and doFinally reports to the view
 * whether the list ended up empty.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.DispatchOrderResp;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.ChatroomSendFlyerHistoryContract;
import com.beltetec.walnut.model_contract.model.ChatroomSendFlyerHistoryModel;
import com.beltetec.walnut.ui.adapter.chatroom.ChatroomSendHistoryAdapter;
import com.beltetec.walnut.ui.chatroom.ChatroomSendFlyerHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatroomSendFlyerHistoryPresenter extends BasePresenter<ChatroomSendFlyerHistoryContract.Model, ChatroomSendFlyerHistoryContract.View> {
    /**
     * Rows shown by the adapter: passed to its constructor, cleared on refresh and appended to on
     * load-more before notifyDataSetChanged.
     */
    private List<DispatchOrderResp> mDatas = new ArrayList<>();
    private ChatroomSendHistoryAdapter mAdapter;
    /**
     * Stays 0 until initParams is called.
     */
    private int roomId;


    /**
     * 代表当前页的下一页
     */
    private int lastPage = 1;
    /**
     * Set by field injection after the constructor returns, and set to null again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;


    /**
     * The cast means any Activity other than ChatroomSendFlyerHistoryActivity throws
     * ClassCastException here; the plain Activity is also kept for building the adapter.
     */
    @Inject
    public ChatroomSendFlyerHistoryPresenter(ChatroomSendFlyerHistoryModel model, Activity rootView) {
        super(model, (ChatroomSendFlyerHistoryActivity) rootView);
        activity = rootView;
    }

    public void initParams(int id){
        this.roomId = id;
    }

    private Activity activity;

    /**
     * Builds the adapter on the first call only, so every later call returns the same instance.
     */
    public ChatroomSendHistoryAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new ChatroomSendHistoryAdapter(activity, mDatas);
        }
        return mAdapter;
    }


    /**
     * A refresh asks for page 1; a load-more asks for lastPage. For example, a refresh that
     * succeeds sets lastPage to 2, and the next load-more asks for page 2. A failed request leaves
     * lastPage unchanged, so the same page is asked for again.
     */
    public void dispatchOrderHistory(boolean pullToRefresh) {
        final int page = pullToRefresh ? 1 : lastPage;

        mModel.dispatchOrderHistory(roomId, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the view's loading state
                    // always ends.
                    mRootView.loadComplete(mDatas.isEmpty());
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<DispatchOrderResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<DispatchOrderResp>> resp) {
                        // This advances even when the page comes back empty.
                        lastPage = page + 1;
                        // Clearing here, and not before the request, keeps the old rows on screen
                        // if a refresh fails.
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        boolean more = false;
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            List<DispatchOrderResp> respList = resp.getData().getList();
                            // 10 matches the requested page size. An exactly full last page still
                            // enables load-more; the next request then returns fewer items and
                            // turns it off.
                            if (respList.size() >= 10) {
                                more = true;
                            }
                            mDatas.addAll(respList);
                        }
                        mRootView.loadMoreEnabled(more);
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
