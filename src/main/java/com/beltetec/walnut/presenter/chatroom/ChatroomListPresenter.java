/*
 * Runs a paged chat room list. loadPageList fetches ten rooms per page from one of three model
 * sources chosen by pageType, replaces or extends mDatas, and refreshes the adapter made by
 * getAdapter. Tapping a row either asks for a password or joins directly. Joining first requests
 * permissions through PermissionUtil, sends users without a cached login to the login screen, and
 * otherwise calls the model and routes to the chat room. Because paging, the tap handler and the
 * join reply all use mDatas and mAdapter, initData and getAdapter must run before the first load.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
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
import com.beltetec.walnut.model_contract.contract.ChatroomListContract;
import com.beltetec.walnut.model_contract.model.ChatroomListModel;
import com.beltetec.walnut.ui.adapter.ChatRoomListAdapter;
import com.beltetec.walnut.ui.chatroom.ChatRoomListFragment;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.zego.data.ZegoDataCenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatroomListPresenter extends BasePresenter<ChatroomListContract.Model, ChatroomListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * This is the only list behind the adapter, which is built on this same reference, so it is
     * cleared and appended in place rather than replaced.
     */
    private List<ListRoomInfo> mDatas = new ArrayList<>();
    private ChatRoomListAdapter mAdapter;

    private Activity activity;
    private RxPermissions rxPermissions;

    /**
     * 0 loads followed rooms, 4 loads hot rooms, and any other value loads rooms for tabId.
     */
    private int pageType;
    /**
     * The next page to request, starting at 1. A refresh requests page 1, and each response
     * moves it past the requested page.
     */
    private int lastPage = 1;

    private int tabId;

    @Inject
    public ChatroomListPresenter(ChatroomListModel model, Fragment fragment) {
        super(model, (ChatRoomListFragment)fragment);
        this.activity = fragment.getActivity();
        this.rxPermissions = new RxPermissions((FragmentActivity)activity);
    }

    public void initData(int pageType, int tabId){
        this.pageType = pageType;
        this.tabId = tabId;
    }

    public ChatRoomListAdapter getAdapter() {
        if (mAdapter == null) {
            // Built lazily once; later calls return the same adapter, which reads mDatas directly.
            mAdapter = new ChatRoomListAdapter(activity,mDatas,1);
            mAdapter.setOnItemClickListener((view, viewtype, position) -> {
                ListRoomInfo listRoomInfo = mDatas.get(position);
                //已设置密码去输入密码加入聊天室
                if (listRoomInfo.isHasPwd() && ZegoDataCenter.getMyUserCode() != listRoomInfo.getOwnerCode()) {
                    showInputPasswordDialog(listRoomInfo.getId());
                }else {
                    //加入聊天室
                    joinChatRoom(null, listRoomInfo.getId());
                }
            });
        }
        return mAdapter;
    }

    private void showInputPasswordDialog(int id) {
        // Nothing happens if the dialog's view is not an EditText or the trimmed text is empty.
        // Any other trimmed text is sent as the password.
        DialogUtil.showInputDialog(activity, "请输入4位密码", "请输入房间密码", "取消", "确定", new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                if (view instanceof EditText){
                    String content = ((EditText)view).getText().toString().trim();
                    if (!TextUtils.isEmpty(content)){
                        joinChatRoom(content, id);
                    }
                }
            }
        });
    }

    public void loadPageList(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, lastPage is 3, so loadPageList(false) asks for
        // page 3. loadPageList(true) asks for page 1, and on success lastPage becomes 2.
        final int page = isRefresh ? 1 : lastPage;
        Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> roomObservable;
        if (pageType == 0) {
            roomObservable = mModel.listMyFollowingRoom(page, 10);
        } else if (pageType == 4) {
            roomObservable = mModel.listHotRoom(page, 10);
        } else {
            roomObservable = mModel.listRoomByTab(page, 10, tabId);
        }
        roomObservable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    mRootView.loadComplete(mDatas.isEmpty());
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> pageInfoBaseMessageWrapper) {
                        // lastPage only moves when a reply arrives, so after a failed request the
                        // next load asks for the same page again.
                        lastPage = page + 1;
                        if (isRefresh) {
                            // The list is cleared only when the refresh reply arrives, so old rows
                            // stay visible while page 1 loads and also if that request fails.
                            mDatas.clear();
                        }
                        boolean hasMoreData = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getList() != null){
                            List<ListRoomInfo> datas = pageInfoBaseMessageWrapper.getData().getList();
                            // A full page of 10 is taken to mean more may follow. For example, 10
                            // rows enable load-more, while 7 rows or a null list disable it. An
                            // exactly full last page leads to one more request, which returns
                            // fewer rows.
                            hasMoreData = datas.size() >= 10;
                            mDatas.addAll(datas);
                        }
                        mRootView.loadMoreEnabled(hasMoreData);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    public void joinChatRoom(String roomPassword, int id) {
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Without a cached current user, the tap opens the login screen instead of
                // contacting the server.
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.startInstance(activity,null);
                }else {
                    //去查询聊天室，跳转
                    joinChatroom(roomPassword, id);
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        },rxPermissions,mErrorHandler);
    }

    private void joinChatroom(String roomPassword, int id) {
        // The request runs on Schedulers.io(), and the reply is handled on the Android main
        // thread, where the adapter and router calls happen.
        mModel.joinChatroom(roomPassword, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        if (!wrapper.getSuccess()) {
                            //需要密码
                            if ("4005".equals(wrapper.getErrorCode())) {
                                for (ListRoomInfo resItem : mDatas) {
                                    if (resItem.getId()==id) {
                                        resItem.setHasPwd(true);
                                        mAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs for success and failure alike, so BaseRouter.startChatroom is given
                        // the wrapper whether or not the join succeeded.
                        BaseRouter.startChatroom(activity,wrapper);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handler, adapter and list are all nulled after the base teardown, so no method that
        // reads mDatas or mAdapter may run after this.
        this.mErrorHandler = null;
        this.mAdapter = null;
        this.mDatas = null;
    }
}
