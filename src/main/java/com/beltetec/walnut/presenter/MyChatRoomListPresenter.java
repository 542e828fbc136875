/*
 * Drives a list of the user's chat rooms and the create-room flow: it pages room data from the
 * model into a shared list that backs the adapter, and routes a tapped room or a newly created
 * room into the chatroom screen. Joining and creating both run the chatroom permission request
 * first, then send the user to login if no current user is cached. Otherwise they show a loading
 * dialog, call the model and, on a reply, open the chatroom and finish the activity. getAdapter
 * must be called before a page reply arrives, since that reply notifies mAdapter, and every
 * request is tied to the view's lifecycle.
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
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.MyChatRoomListContract;
import com.beltetec.walnut.model_contract.model.MyChatRoomListModel;
import com.beltetec.walnut.ui.adapter.MyChatroomListAdapter;
import com.beltetec.walnut.ui.chatroom.CreateChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.MyChatRoomListActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyChatRoomListPresenter extends BasePresenter<MyChatRoomListContract.Model, MyChatRoomListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;
    private MyChatroomListAdapter mAdapter;
    /**
     * The presenter owns this single list and hands it to the adapter by reference, so the screen
     * updates by clearing or appending here and then calling notifyDataSetChanged.
     */
    private List<ListRoomInfo> mDatas = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Pull-to-refresh requests page 1, and every reply
     * moves it to the page after the one requested.
     */
    private int lastPage = 1;
    private RxPermissions rxPermissions;

    @Inject
    public MyChatRoomListPresenter(MyChatRoomListModel model, Activity activity) {
        // Only these two activity types are wired as view and model; any other activity leaves
        // mModel and mRootView unset, and the FragmentActivity cast below throws if the activity
        // is not one.
        if (activity instanceof MyChatRoomListActivity) {
            setViewAndModel(model, (MyChatRoomListActivity) activity);
        } else if (activity instanceof CreateChatRoomListActivity) {
            setViewAndModel(model, (CreateChatRoomListActivity) activity);
        }
        this.activity = activity;
        rxPermissions = new RxPermissions((FragmentActivity) activity);

    }

    /**
     * 获取适配器
     */
    public MyChatroomListAdapter getAdapter() {
        // The adapter is created lazily once, and later calls return the same adapter over the
        // same mDatas.
        if (mAdapter == null) {
            mAdapter = new MyChatroomListAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, viewHolder, position) -> {
                // Tapping a row joins that room with no password.
                preJoinChatRoom(null, mDatas.get(position).getId());
            });
        }
        return mAdapter;
    }


    public void loadPageList(boolean pullToRefresh) {
        // Worked case: a refresh requests page 1, and a reply with 10 rows sets lastPage to 2 and
        // enables load more. The next load requests page 2, and a reply with 4 rows disables load
        // more and moves lastPage to 3.
        final int page = pullToRefresh ? 1 : lastPage;

        // The page size is 10. loadComplete runs after any outcome (success, error or disposal)
        // and reports whether the list ended up empty.
        mModel.listMyRoom(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> baseMessageWrapper) {
                        LogUtil.e("loadPageList:" + baseMessageWrapper);
                        // The page advances only when a reply arrives; after an error lastPage
                        // stays the same, so the next load asks for the same page again.
                        lastPage = page + 1;
                        boolean hasMoreData = false;
                        // Clearing happens inside onNext, after the reply, so the old rows stay
                        // visible while a refresh is in flight; a refresh reply with no list
                        // leaves the screen empty.
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null) {
                            if (baseMessageWrapper.getData().getList() != null) {
                                List<ListRoomInfo> list = baseMessageWrapper.getData().getList();
                                // A full page of 10 rows is taken to mean more may exist; a short
                                // or missing page turns load more off.
                                hasMoreData = list.size() >= 10;
                                mDatas.addAll(list);
                            }

                        }
                        mRootView.loadMoreEnabled(hasMoreData);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加入房间前的准备
     */
    private void preJoinChatRoom(String password, int roomId) {
        PermissionUtil.chatroomPermission( new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                // No cached user means the user is not logged in: the login screen opens and the
                // join is dropped.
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
        },rxPermissions,mErrorHandler);
    }

    /**
     * 加入房间
     */
    private void joinChatroom(String password, int roomId) {
        // The loading dialog is dismissed on both the reply path and the error path below.
        DialogUtil.getInstance().showLoadingDialog(activity);
        mModel.joinChatroom(password, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> baseMessageWrapper) {
                        DialogUtil.getInstance().dismissDialog();
                        // Every reply, whatever its success flag, is handed to BaseRouter, and the
                        // list activity then finishes.
                        BaseRouter.startChatroom(activity, baseMessageWrapper);
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the shared error handler before the
                        // dialog closes.
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 创建房间前的准备
     */
    public void createChatRoom(String roomName, int tagSelect, int typeId) {
        // Uses the same permission and login gate as preJoinChatRoom, but the success path creates
        // a room instead of joining one.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.startInstance(activity, null);
                    return;
                }
                createChatroom(roomName, tagSelect, typeId);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        },rxPermissions,mErrorHandler);
    }

    /**
     * 创建房间
     */
    private void createChatroom(String roomName, int tagSelect, int typeId
    ) {
        DialogUtil.getInstance().showLoadingDialog(activity);
        mModel.createChatroom(roomName, tagSelect, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> baseMessageWrapper) {
                        DialogUtil.getInstance().dismissDialog();
                        BaseRouter.startChatroom(activity, baseMessageWrapper);
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the handler and the permission helper releases references held for the
        // activity's lifetime.
        mErrorHandler = null;
        rxPermissions = null;
    }
}
