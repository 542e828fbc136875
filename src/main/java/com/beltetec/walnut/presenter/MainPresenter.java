/*
 * Drives the main screen. Construction starts a timed token refresh, opens login when no user is
 * cached, and clears cached pictures in the background. initData fetches the server's start
 * settings, whose version strings for chatroom tabs, tags, types, professions and cities are
 * compared with the copy stored in LitePal to choose which lists to download again. Each list
 * fetch replaces its stored rows on success, or blanks its stored version on failure so a later
 * comparison sees a difference. Chatroom entry is gated behind permissions and login, and a
 * login-success event re-runs initData.
 */
package com.beltetec.walnut.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.service.ConfigService;
import com.beltetec.walnut.app.service.MainRefreshService;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ACache;
import com.beltetec.walnut.common.BaseRouter;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.chatroom.ChatroomTab;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MainContract;
import com.beltetec.walnut.model_contract.model.MainModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Set by field injection only after the constructor returns, so it is still null during
     * construction; the constructor's calls do not read it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Package-private so AlipayPayCallback can use it as context.
     */
    Activity activity;
    /**
     * Built once from the activity and passed to every chatroom permission request.
     */
    private RxPermissions rxPermissions;

    @Inject
    public MainPresenter(MainModel model, Activity activity) {
        // The activity must be a MainActivity here and a FragmentActivity below, or the casts
        // throw.
        super(model, (MainActivity) activity);
        rxPermissions = new RxPermissions((FragmentActivity) activity);
        this.activity = activity;
        //请求reftreshToken
        refreshTokenByBody();
        //login
        if (CacheCenter.getCurrentUser() == null) {
            // The presenter still finishes construction and keeps the token refresh scheduled even
            // when login opens.
            LoginBaseActivity.startInstance(activity, null);
        }
        clearCache();
    }

    //异步删除缓存图片
    private void clearCache() {

        // Deletion runs on the io scheduler so file work stays off the main thread; exceptions are
        // caught inside, so the stream never reports an error.
        addDispose(Observable.create((ObservableEmitter<Object> emitter) -> {
            try {
                PictureFileUtils.deleteAllCacheDirFile(activity);
                // Both deletions share one try block, so a failure in the picture cache deletion
                // skips this temp directory deletion.
                ACache.deleteDirByFile(new File(StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Calls drawRippleCircle once per second, first after one second, on the main thread because
     * it draws on the view. Each call adds another interval, so calling it twice doubles the rate.
     */
    public void startRippleInterval() {
        addDispose(Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mRootView.drawRippleCircle();
                }));
    }

    /**
     * Also run from onEventLogin, so each login triggers another settings fetch and another
     * startService call.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        getStartSetting();
        //想启动配置更新的服务中去
        activity.startService(new Intent(activity, ConfigService.class));
    }

    /**
     * 进入聊天室
     */
    public void joinChatRoom(String roomPassword, int roomId) {
        // Permissions are requested first; only after they are granted is login checked, and only
        // a logged-in user sends the join request. Both denial callbacks do nothing.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null)//未登录跳转到登录界面
                    LoginBaseActivity.startInstance(activity, null);
                else
                    joinChatroom(roomPassword, roomId);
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
     * 进入聊天室
     */
    private void joinChatroom(String roomPassword, int roomId) {
        (mModel.joinChatroom(roomPassword, roomId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    // On success the whole reply is handed to the router to open the room. On
                    // failure only error code 4005 shows a toast saying a password is needed;
                    // other failures show nothing here.
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> joinChatroomInfo) {
                        if (joinChatroomInfo.getSuccess()) {
                            //该房间允许进入
                            BaseRouter.startChatroom(activity, joinChatroomInfo);
                        } else {
                            //需要密码才能进入
                            if ("4005".equals(joinChatroomInfo.getErrorCode())) {
                                ToastUtils.showToast(activity, "需要密码才能进入");
                            }

                        }
                    }
                });
    }

    /**
     * Not bound to the view lifecycle and has no observeOn, so onNext runs on an io thread and the
     * LitePal writes happen there.
     */
    private void listChatroomTabs() {
        mModel.listChatroomTabs().subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTab>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ChatroomTab>> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            List<ChatroomTab> chatroomTabList = messageWrapper.getData();
                            // A null or empty list leaves the stored tabs as they are; otherwise
                            // the table is emptied before saving so no stale rows remain.
                            if (chatroomTabList != null && !chatroomTabList.isEmpty()) {
                                LitePal.deleteAll(ChatroomTab.class);
                                LitePal.saveAll(chatroomTabList);
                                // Posted only after the save, with the same list, to subscribers
                                // of this tag.
                                EventBus.getDefault().post(chatroomTabList, "tag_chatroom_tab");
                            }
                        } else {
                            // Blanking the stored tab version makes the next comparison in
                            // onStartSettingCallBack see a different version and fetch tabs again.
                            StartSetting startSetting = LitePalUtil.getStartSetting();
                            if (startSetting != null)
                                startSetting.setVersionChatroomTabs("");
                            LitePalUtil.saveStartSetting(startSetting);
                        }
                    }
                });
    }

    /**
     * Observes on io rather than the main thread because the callback only writes to LitePal; the
     * lifecycle binding drops the result once the view is destroyed.
     */
    public void getProfessions() {
        mModel.getProfessions().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Profession>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Profession>> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            // The whole list goes to LitePalUtil as received; there is no empty
                            // check here, unlike the chatroom lists.
                            LitePalUtil.saveProfession(messageWrapper.getData());
                        } else {
                            StartSetting startSetting = LitePalUtil.getStartSetting();
                            if (startSetting != null)
                                startSetting.setVersionProfession("");
                            LitePalUtil.saveStartSetting(startSetting);
                        }
                    }
                });
    }

    //获取省份城市
    public void getCities() {
        // Same pattern as getProfessions for the province list; a failure blanks the city version
        // instead.
        mModel.getCities().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Province>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Province>> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            LitePalUtil.saveProvince(messageWrapper.getData());
                        } else {
                            StartSetting startSetting = LitePalUtil.getStartSetting();
                            if (startSetting != null)
                                startSetting.setVersionCity("");
                            LitePalUtil.saveStartSetting(startSetting);
                        }
                    }
                });
    }

    /**
     * Retries the request up to three times with a two-second delay before the error handler gets
     * the failure. The reply's data is passed on without checking its success flag, and null data
     * leads to a full reload.
     */
    private void getStartSetting() {
        mModel.getStartSetting()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<StartSetting>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<StartSetting> startSettingBaseMessageWrapper) {
                        onStartSettingCallBack(startSettingBaseMessageWrapper.getData());
                    }
                });
    }

    private void onStartSettingCallBack(StartSetting data) {
        if (data == null) {
            loadAllConfig();
            return;
        }
        // The old settings must be read before the new ones are saved, or each comparison below
        // would match the new data against itself.
        StartSetting oldStartSetting = LitePalUtil.getStartSetting();
        LitePalUtil.saveStartSetting(data);
        if (oldStartSetting != null) {
            // A list is fetched again when the server sends no version for it, when its table has
            // no rows, or when the version differs from the stored one. Example: stored tabs
            // version v1 and new version v2 gives a fetch; v1 and v1 with rows present gives none.
            if (data.getVersionChatroomTabs() == null
                    || !LitePal.isExist(ChatroomTab.class)
                    || !data.getVersionChatroomTabs().equals(oldStartSetting.getVersionChatroomTabs())) {
                listChatroomTabs();
            }
            if (data.getVersionChatroomTags() == null
                    || !LitePal.isExist(ChatroomTag.class)
                    || !data.getVersionChatroomTags().equals(oldStartSetting.getVersionChatroomTags())) {
                listChatroomTags();
            }
            if (data.getVersionChatroomTypes() == null
                    || !LitePal.isExist(ChatroomType.class)
                    || !data.getVersionChatroomTypes().equals(oldStartSetting.getVersionChatroomTypes())) {
                listChatroomTypes();
            }
            if (data.getVersionProfession() == null
                    || !LitePal.isExist(Profession.class) || !data.getVersionProfession().equals(oldStartSetting.getVersionProfession())) {
                getProfessions();
            }
            if (data.getVersionCity() == null
                    || !LitePal.isExist(Province.class) || !data.getVersionCity().equals(oldStartSetting.getVersionCity())) {
                getCities();
            }
        } else {
            // With no stored settings, such as on a first run, every list is fetched.
            loadAllConfig();
        }
    }

    /**
     * Starts all five fetches at once; each is subscribed separately, so they finish in any order
     * and one failing does not stop the others.
     */
    private void loadAllConfig() {
        listChatroomTabs();
        listChatroomTags();
        listChatroomTypes();
        getProfessions();
        getCities();
    }

    private ObservableSource createPayOrder(BaseMessageWrapper baseMessageWrapper) throws Exception {
        LogUtil.e("addRecharge:" + baseMessageWrapper);
        RechargeOrder rechargeOrder = (RechargeOrder) baseMessageWrapper.getData();
        return mModel.createPayOrderForApp(10, rechargeOrder.getRechargeNo());
    }


    /**
     * Same replace-when-non-empty pattern as listChatroomTabs, on an io thread, but no event is
     * posted afterward.
     */
    private void listChatroomTags() {
        mModel.listChatroomTags().subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ChatroomTag>> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            List<ChatroomTag> chatroomTagList = messageWrapper.getData();
                            if (chatroomTagList != null && !chatroomTagList.isEmpty()) {
                                LitePal.deleteAll(ChatroomTag.class);
                                LitePal.saveAll(chatroomTagList);
                            }
                        } else {
                            StartSetting startSetting = LitePalUtil.getStartSetting();
                            if (startSetting != null)
                                startSetting.setVersionChatroomTags("");
                            LitePalUtil.saveStartSetting(startSetting);
                        }
                    }
                });
    }

    /**
     * Same pattern as listChatroomTags, for chatroom types.
     */
    private void listChatroomTypes() {
        mModel.listChatroomTypes().subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ChatroomType>> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            List<ChatroomType> chatroomTypes = messageWrapper.getData();
                            if (chatroomTypes != null && !chatroomTypes.isEmpty()) {
                                LitePal.deleteAll(ChatroomType.class);
                                LitePal.saveAll(chatroomTypes);
                            }
                        } else {
                            StartSetting startSetting = LitePalUtil.getStartSetting();
                            if (startSetting != null)
                                startSetting.setVersionChatroomTypes("");
                            LitePalUtil.saveStartSetting(startSetting);
                        }
                    }
                });
    }

    /**
     * Stops MainRefreshService so the token is refreshed only from this presenter.
     */
    @SuppressLint("CheckResult")
    private void refreshTokenByBody() {
        //停止后台刷新服务，改为在此定时刷新token
        activity.stopService(new Intent(activity, MainRefreshService.class));
        // The first refresh goes out three seconds after construction, then one every 290 seconds.
        // Each tick starts a separate request inside doOnNext, and its result and errors are only
        // logged, so a failed refresh never ends the interval. The inner request is bound to the
        // view lifecycle; the interval is held through addDispose.
        addDispose(
                Observable.interval(3, 290, TimeUnit.SECONDS)
                        .doOnNext(integer ->
                                mModel.refreshTokenByBody().subscribeOn(Schedulers.io())
                                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                        .subscribe(testDTOBaseMessageWrapper -> {
                                                    // Catching here makes an exception from toString
                                                    // print a stack trace instead of going to the inner
                                                    // error callback.
                                                    try {
                                                        LogUtil.e(TAG, "refreshTokenByBody->" + testDTOBaseMessageWrapper.toString());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                , throwable -> LogUtil.e(TAG, "refreshTokenByBody->error")
                                        )
                        )
                        .subscribe(aLong -> {
                            LogUtil.e(TAG, "interval->onNext->" + aLong);
                        }, throwable -> {
                            LogUtil.e(TAG, "interval->error");
                        })
        );
    }

    /**
     * Fires for the login-success tag; the user info is not read, and only initData runs again so
     * settings and config load for the new session.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo userInfo) {
        initData();
    }

    public void addRecharge() {
    }

}
