/*
 * Lists the user's dispatch orders ten per page and opens the chat room behind an order when its
 * row is tapped. A tap goes through joinChatRoom(). That method asks for chat room permissions,
 * sends users without a cached login to the login screen, and only then asks the model to join. A
 * successful join is handed to BaseRouter to start the room, while a failed join gives feedback
 * for one error code only. Paging restarts at page 1 on refresh and otherwise continues from the
 * stored next page.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.BaseRouter;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.DispatchOrderListResp;
import com.beltetec.walnut.model_contract.contract.DispatchCenterContract;
import com.beltetec.walnut.model_contract.model.DispatchCenterModel;
import com.beltetec.walnut.ui.adapter.DispatchCenterAdapter;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 派单中心
 */

public class DispatchCenterPresenter extends BasePresenter<DispatchCenterContract.Model, DispatchCenterContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private List<DispatchOrderListResp> mDatas = new ArrayList<>();
    private int lastPage = 1;
    private DispatchCenterAdapter mAdapter;
    private Activity activity;
    private RxPermissions rxPermissions;

    @Inject
    public DispatchCenterPresenter(DispatchCenterModel model, Activity activity) {
        // The same Activity is cast to DispatchCenterActivity for the view and to FragmentActivity
        // for RxPermissions, so it must be both. The RxPermissions instance is created once and
        // reused for every permission request.
        super(model, (DispatchCenterActivity) activity);
        this.activity = activity;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    public DispatchCenterAdapter getAdapter() {
        if (null == mAdapter) {
            mAdapter = new DispatchCenterAdapter(activity, mDatas);
            // The tapped position indexes mDatas, the list the adapter shows. The join is sent
            // without a password, so a room that needs one only produces the toast from
            // joinChatroom().
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                // 进入聊天房间
                this.joinChatRoom(null, this.mDatas.get(position).getRoomId());
            });
        }
        return mAdapter;
    }

    public void loadPageList(boolean pullToRefresh) {
        // A refresh asks for page 1; otherwise the request uses lastPage, which is one past the
        // last page that loaded.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.listMyDispatchOrder(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<DispatchOrderListResp>> res) {
                        LogUtil.e("listMyDispatchOrder:" + res);
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            // The list is cleared only when a reply arrives. Old orders stay on
                            // screen until the new first page comes in, and they remain if the
                            // request fails.
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (res != null && res.getData() != null && res.getData().getList() != null) {
                            List<DispatchOrderListResp> list = res.getData().getList();
                            // Ten items, the page size requested above, keep load-more on; any
                            // shorter page turns it off.
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        // The adapter exists only after getAdapter() has been called, so that call
                        // must come before any page loads.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加入聊天房间
     */
    public void joinChatRoom(String password, int roomId) {
        // The join runs only from the success callback. Denied permissions, including
        // never-ask-again, do nothing here.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // With no cached user, the login screen opens and the join is skipped, so the user
                // has to tap again after logging in.
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.startInstance(activity, null);
                    return;
                }
                joinChatroom(password, roomId);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler);

    }

    private void joinChatroom(String password, int roomId) {
        // The request runs on the io scheduler, its reply is handled on the main thread, and it is
        // disposed when the view's lifecycle ends.
        mModel.joinChatroom(password, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> chatRes) {
                        if (!chatRes.getSuccess()) {
                            // Only error code "4005" produces feedback: a toast saying a password
                            // is needed. Every other failure returns without a message.
                            if ("4005".equals(chatRes.getErrorCode())) {
                                ToastUtils.showToast(activity, "需要密码才能进入");
                            }
                            return;
                        }
                        // The whole response wrapper, not just its data, is passed to BaseRouter
                        // to open the room.
                        BaseRouter.startChatroom(activity, chatRes);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs after the base teardown. Setting loadEngine to null makes a second call skip the
        // release.
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
