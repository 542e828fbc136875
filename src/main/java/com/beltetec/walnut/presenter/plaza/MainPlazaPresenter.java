/*
 * Feeds the plaza fragment with home-page header data and a paged list of recently online users,
 * and handles joining a chat room. The header lists and the online-user list live here and are
 * returned by the getters as the same objects that later requests refill. Joining a room goes
 * through a password dialog, a permission check, a login check, the model request and the router.
 * A wrong-password reply marks the matching room as protected and redraws the fragment, and a
 * login event reloads everything from page 1.
 */
package com.beltetec.walnut.presenter.plaza;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.BaseRouter;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.HomePageResp;
import com.beltetec.walnut.entity.plaza.HotRoomTop3Bean;
import com.beltetec.walnut.entity.plaza.ListAdvBean;
import com.beltetec.walnut.entity.plaza.ListSkillBean;
import com.beltetec.walnut.entity.plaza.ListUserRecommendedResp;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MainPlazaContract;
import com.beltetec.walnut.model_contract.model.MainPlazaModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.plaza.MainPlazaFragment;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class MainPlazaPresenter extends BasePresenter<MainPlazaContract.Model, MainPlazaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Next page to request, starting at 1. A refresh requests page 1, and each successful page
     * moves it past that page.
     */
    private int lastPage = 1;

    /**
     * Header lists are filled by getTopInfoList. They are cleared only on a refresh; otherwise new
     * data is appended.
     */
    private List<ListAdvBean> listAdv = new ArrayList<>();
    private List<ListSkillBean> listSkill = new ArrayList<>();
    private List<ListUserRecommendedResp> recommendUserRandom = new ArrayList<>();
    // top3 热房间
    private List<HotRoomTop3Bean> hotRoomTop3 = new ArrayList<>();
    // 最近在线
    private List<ListUserRecommendedResp> onlineUserRandom = new ArrayList<>();

    private Activity activity;

    private Fragment fragment;

    private RxPermissions rxPermissions;

    /**
     * The fragment must be a MainPlazaFragment and must be attached, since its activity is read
     * here and cast to FragmentActivity for RxPermissions.
     */
    @Inject
    public MainPlazaPresenter(MainPlazaModel model, Fragment fragment) {
        super(model, (MainPlazaFragment) fragment);
        activity = fragment.getActivity();
        this.fragment = fragment;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Header data is fetched only on refresh, so loading more pages requests only the next user
     * page and leaves the header lists untouched.
     */
    public void getPageList(boolean pullToRefresh) {
        // 获取头部数据
        if (pullToRefresh) getTopInfoList(pullToRefresh);
        // 获取分页数据
        getUserPageList(pullToRefresh);
    }

    private void getTopInfoList(boolean pullToRefresh) {
        // Retries up to 3 times, 2000 ms apart. doFinally reports loadComplete(false) whatever the
        // outcome, and the user-page request does the same, so a refresh calls loadComplete twice.
        mModel.getHomePage()
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<HomePageResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<HomePageResp> model) {
                        if (model.getSuccess()) {
                            HomePageResp responseInfo = model.getData();
                            // A successful reply without data returns before anything is cleared,
                            // so the previous header lists stay in place.
                            if (responseInfo == null) return;

                            // On refresh the four header lists are replaced rather than appended
                            // to; onlineUserRandom is handled by getUserPageList instead.
                            if (pullToRefresh) {
                                listAdv.clear();
                                listSkill.clear();
                                hotRoomTop3.clear();
                                recommendUserRandom.clear();
                            }
                            listAdv.addAll(responseInfo.getListAdv());
                            listSkill.addAll(responseInfo.getListSkill());
                            hotRoomTop3.addAll(responseInfo.getHotRoomTop3());
                            recommendUserRandom.addAll(responseInfo.getRecommendUserRandom2());
                        } else {
                            mRootView.showMessage(model.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 最近在线
     *
     * @param pullToRefresh 是否刷新
     */
    public void getUserPageList(boolean pullToRefresh) {
        // Example: a refresh requests page 1 and on success sets lastPage to 2, so the next
        // load-more requests page 2 and moves lastPage to 3. An unsuccessful reply leaves lastPage
        // unchanged, so the same page is asked for again.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.getRecentlyOnlineUser(page, 10)
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListUserRecommendedResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListUserRecommendedResp>> model) {
                        if (model.getSuccess()) {
                            lastPage = page + 1;
                            if (pullToRefresh) {
                                onlineUserRandom.clear();
                            }

                            boolean hasMoreList = false;

                            if (null != model.getData() && null != model.getData().getList()) {
                                List<ListUserRecommendedResp> allData = model.getData().getList();
                                // The page size is 10. A full page of 10 keeps load-more enabled,
                                // while 7 items or a missing list disable it. If exactly 10 items
                                // remain, the next page comes back empty and then disables it.
                                hasMoreList = allData.size() >= 10;
                                onlineUserRandom.addAll(allData);
                            }
                            mRootView.loadMoreEnabled(hasMoreList);
                        } else {
                            mRootView.showMessage(model.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * 弹出输入密码对话框
     *
     * @param roomId 房间id
     */
    public void showInputPasswordDialog(int roomId) {
        // Confirming with input that is blank after trimming does nothing, and only text from an
        // EditText is used. The length is not checked here.
        DialogUtil.showInputDialog(activity, "请输入4位密码", "请输入房间密码", "取消", "确定", new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View v) {
                if (v instanceof EditText) {
                    String password = ((EditText) v).getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        return;
                    }
                    joinChatRoom(password, roomId);
                }
            }
        });
    }

    /**
     * 加入房间
     *
     * @param roomPassword -房间密码
     * @param roomId       -房间id
     */
    public void joinChatRoom(String roomPassword, int roomId) {
        // The join runs only after chat-room permissions are granted; both failure callbacks do
        // nothing. Without a cached current user, the login screen opens instead of joining.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.startInstance(activity, null);
                } else {
                    joinChatroom(roomPassword, roomId);
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * 加入房间
     */
    private void joinChatroom(String roomPassword, int roomId) {
        // Runs on IO and delivers on the main thread. Unlike the list loads it has no retry, so a
        // failure goes straight to the error handler.
        mModel.joinChatroom(roomPassword, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> model) {
                        // Only an unsuccessful reply carrying this error code marks the room and
                        // redraws the fragment. The router below is called with the reply in every
                        // case, successful or not.
                        if (!model.getSuccess() && "4005".equals(model.getErrorCode())) {
                            // 密码错误
                            onErrorPassword(roomId);
                            if (fragment instanceof MainPlazaFragment) {
                                ((MainPlazaFragment) fragment).notifyData();
                            }
                        }
                        BaseRouter.startChatroom(activity, model);
                    }
                });
    }

    /**
     * 密码错误，遍历所有房间并添加标记
     *
     * @param roomId 房间id
     */
    private void onErrorPassword(int roomId) {
        // The lists are searched in a fixed order: hot rooms, then recommended users, then online
        // users, then adverts by their room parameter. The search stops at the first match, so a
        // room id present in several lists is marked only in the first one.
        for (HotRoomTop3Bean ele1 : hotRoomTop3) {
            if (ele1.getId() == roomId) {
                ele1.setHasPwd(true);
                return;
            }
        }
        for (ListUserRecommendedResp ele2 : recommendUserRandom) {
            if (ele2.getRoomId() == roomId) {
                ele2.setHasPwd(true);
                return;
            }
        }
        for (ListUserRecommendedResp ele3 : onlineUserRandom) {
            if (ele3.getRoomId() == roomId) {
                ele3.setHasPwd(true);
                return;
            }
        }
        for (ListAdvBean ele4 : listAdv) {
            if (ele4.getParamRoomId() == roomId) {
                ele4.setHasPwd(true);
                return;
            }
        }
    }



    /**
     * Returns the live list, so callers see every later clear and append made by the requests.
     */
    public List<HotRoomTop3Bean> getHotRoomTop3() {
        return hotRoomTop3;
    }

    public List<ListAdvBean> getListAdv() {
        return listAdv;
    }

    public List<ListSkillBean> getListSkill() {
        return listSkill;
    }

    public List<ListUserRecommendedResp> getOnlineUserRandom2() {
        return onlineUserRandom;
    }

    public List<ListUserRecommendedResp> getRecommendUserRandom2() {
        return recommendUserRandom;
    }

    /**
     * A post with the login-success tag reloads both the header data and the first user page.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo event) {
        getPageList(true);
    }
}
