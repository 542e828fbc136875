/*
 * Drives a screen that lists one chatroom's hosts, managers, muted users or blocked users, as
 * chosen by pageType. The view calls initParams with the room code and type, then getAdapter to
 * build the list adapter over dataList, then loadPageList to fill it; getRoomInfo fetches
 * StatSpecialUserResp on its own. A remove starts from a row child click and a confirm dialog.
 * Every request runs through the model on an IO thread, reports on the main thread and is bound to
 * the view's lifecycle. A successful add or remove reloads the list, and all except unblocking
 * post a ChatroomUserRole event under tag_chatroom_user_role_change.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.event.ChatroomUserRole;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.ChatroomManageContract;
import com.beltetec.walnut.model_contract.model.ChatroomManageModel;
import com.beltetec.walnut.ui.adapter.chatroom.ChatroomManageAdapter;
import com.beltetec.walnut.ui.chatroom.ChatroomManageActivity;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ChatroomManagePresenter extends BasePresenter<ChatroomManageContract.Model, ChatroomManageContract.View> {
    /**
     * Set by field injection after construction; every subscriber below passes stream errors to
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Built lazily by getAdapter; loadPageList calls notifyDataSetChanged on it, so getAdapter
     * must run before any list is loaded.
     */
    private ChatroomManageAdapter mAdapter;
    /**
     * Chooses both the list that loadPageList fetches and the remove call the dialog makes; any
     * value other than 0, 4, 8 or 22 makes both return without doing anything.
     */
    private int pageType;//0-房间主持人,4-房间管理员,8-禁言,22-禁入
    /**
     * Room code from initParams; it stays -1 until then, and every model call sends it as it is.
     */
    private int id = -1;
    /**
     * Never reassigned: loadPageList clears and refills it in place, and the click handlers index
     * into it by adapter position.
     */
    private List<AppUserInfoBasic> dataList = new ArrayList<>();
    private Activity activity;

    @Inject
    public ChatroomManagePresenter(ChatroomManageModel model, Activity activity) {
        // The activity is cast to ChatroomManageActivity to act as the view, so any other Activity
        // type throws ClassCastException here; the uncast reference is kept for the adapter and
        // dialogs.
        super(model, (ChatroomManageActivity) activity);
        this.activity = activity;
    }

    /**
     * Must run before getRoomInfo, loadPageList or any add or remove, since all of them read id
     * and loadPageList and the dialog also read pageType.
     */
    public void initParams(int roomCode, int pageType) {
        this.id = roomCode;
        this.pageType = pageType;
    }

    public ChatroomManageAdapter getAdapter() {
        // Only the first call builds the adapter and attaches listeners; later calls return the
        // same adapter, so the listeners are attached only once.
        if (mAdapter == null) {
            mAdapter = new ChatroomManageAdapter(activity, dataList);
            mAdapter.setOnItemClickListener((v, adapter, position) -> {
                AppUserInfoBasic item = dataList.get(position);
            });
            // A click on a child view inside a row starts the remove flow for that row's position.
            mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
                onDelViewClick(position);
            });
        }
        return mAdapter;
    }

    private void onDelViewClick(int position) {
        String content = null;
        // The prompt follows pageType; an unknown type returns before the dialog is shown, so
        // pageType 3, for example, shows nothing.
        if (pageType == 0) {
            content = "确定删除主持人?";
        } else if (pageType == 4) {
            content = "确定删除管理员?";
        } else if (pageType == 8) {
            content = "确定取消禁言?";
        } else if (pageType == 22) {
            content = "确定取消禁入?";
        } else {
            return;
        }
        // The row is read before the dialog opens, so confirming acts on this user even if
        // dataList is refilled while the dialog is open.
        final AppUserInfoBasic target = dataList.get(position);
        DialogUtil.showTipsDialogByBtn(activity, null, content, "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                AppUserInfoBasic item = target;
                // pageType is read again at confirm time. unblockUser takes only the user's id,
                // while the other three take the whole user.
                if (pageType == 0) {
                    deleteRoomPublisher(item);
                } else if (pageType == 4) {
                    deleteRoomManager(item);
                } else if (pageType == 8) {
                    unmuteUser(item);
                } else if (pageType == 22) {
                    unblockUser(item.getId());
                }
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    /**
     * A successful wrapper's data goes to showRoomInfo; otherwise its error message is shown, and
     * stream errors go to mErrorHandler.
     */
    public void getRoomInfo() {
        // bindToLifecycle ends the subscription when the view's lifecycle ends, so a late reply no
        // longer reaches the view.
        mModel.statSpecialUser(id).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<StatSpecialUserResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<StatSpecialUserResp> result) {
                        if (result.getSuccess()) {
                            mRootView.showRoomInfo(result.getData());
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    public void loadPageList() {
        // Exactly one branch sets this; pageType 8, for example, requests listMutedUser(id).
        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> observable = null;
        if (pageType == 0) {
            observable = mModel.listRoomPublisher(id);
        } else if (pageType == 4) {
            observable = mModel.listRoomManager(id);
        } else if (pageType == 8) {
            observable = mModel.listMutedUser(id);
        } else if (pageType == 22) {
            observable = mModel.listBlockedUser(id);
        } else {
            return;
        }

        observable
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    mRootView.loadComplete(dataList.isEmpty());
                    // Uses the size after the reload, so three returned users give updateTitle(3).
                    mRootView.updateTitle(dataList.size());
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<AppUserInfoBasic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<AppUserInfoBasic>> result) {
                        // The list is cleared even when the wrapper or its data is null, so a null
                        // payload shows as an empty list.
                        dataList.clear();
                        if (null != result && null != result.getData()) {
                            dataList.addAll(result.getData());
                        }
                        // mAdapter must already exist here, and only getAdapter creates it.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Adds a host. On success the event gets role 0 and true for added, and the server's String
     * data fills the last field, where removals pass the nickname; then the list reloads.
     */
    public void addRoomPublisher(int userCode) {
        mModel.addRoomPublisher(id, userCode).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage("添加成功");
                            ChatroomUserRole userRole = new ChatroomUserRole(
                                    0, true,
                                    userCode, result.getData());

                            // Subscribers on this tag hear of the change before the list reload
                            // starts.
                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");

                            loadPageList();
                        } else {

                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Removes a host by user code; the event carries role 0, false, and the nickname from the
     * removed row.
     */
    public void deleteRoomPublisher(AppUserInfoBasic user) {
        mModel.deleteRoomPublisher(id, user.getUserCode()).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage("删除成功");
                            ChatroomUserRole userRole = new ChatroomUserRole(
                                    0, false,
                                    user.getUserCode(), user.getNickname());

                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");

                            loadPageList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as addRoomPublisher, with the manager endpoint and role 4.
     */
    public void addRoomManager(int userCode) {
        mModel.addRoomManager(id, userCode).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage("添加成功");

                            ChatroomUserRole userRole = new ChatroomUserRole(
                                    4, true,
                                    userCode, result.getData());

                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");

                            loadPageList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as deleteRoomPublisher, with the manager endpoint and role 4.
     */
    public void deleteRoomManager(AppUserInfoBasic user) {
        mModel.deleteRoomManager(id, user.getUserCode()).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage("删除成功");

                            ChatroomUserRole userRole = new ChatroomUserRole(
                                    4, false,
                                    user.getUserCode(), user.getNickname());

                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");

                            loadPageList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The request sends user.getId() while the event carries user.getUserCode(). On success the
     * reload starts before the role-8 event is posted, and no success message is shown.
     */
    public void unmuteUser(AppUserInfoBasic user) {
        mModel.unmuteUser(id, user.getId()).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            loadPageList();

                            ChatroomUserRole userRole = new ChatroomUserRole(
                                    8, false,
                                    user.getUserCode(), user.getNickname());

                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Receives only an id, so it posts no role event: success reloads the list, and failure shows
     * the server's message.
     */
    public void unblockUser(int uid) {
        mModel.unblockUser(id, uid).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            loadPageList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected handler once the base class has finished its teardown.
        this.mErrorHandler = null;
    }

}
