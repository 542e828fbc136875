/*
 * Drives the online music list screen: it pages the song list from the model, tracks download
 * state for each song, and downloads songs into the audio directory. getAdapter creates the
 * adapter over the shared mDatas list and has to run before listMusicByKeyword, because that
 * method's first run hands the adapter the downMusicState map. downMusicState maps a music id to a
 * DownloadBean whose state is 0 when a download is queued or has failed, 1 while it is in progress
 * and 2 when it is done. The adapter and preFinish both read that map. Each download subscription
 * is registered through addDispose.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.DownloadBean;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.OnLineMusicListContract;
import com.beltetec.walnut.model_contract.model.OnlineMusicListModel;
import com.beltetec.walnut.ui.adapter.MusicListAdapter;
import com.beltetec.walnut.ui.chatroom.OnLineMusicListActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.utils.HttpUtilKt;

public class OnLineMusicListPresenter extends BasePresenter<OnLineMusicListContract.Model, OnLineMusicListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Built around the Activity in the constructor, used by createChatRoom and set to null in
     * onDestroy.
     */
    private RxPermissions rxPermissions;
    /**
     * Shared with the adapter. It is only cleared and appended in place, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<UserMusic> mDatas = new ArrayList<>();
    private MusicListAdapter mAdapter;
    /**
     * Next page to request, starting at 1. Pull-to-refresh requests page 1, and each response
     * moves it past the requested page.
     */
    private int lastPage = 1;
    private Activity activity;
    /**
     * Null until the first listMusicByKeyword call. That call builds the map from the songs stored
     * locally, each entered as DownloadBean(2, 100), that is, done at 100.
     */
    private Map<Integer, DownloadBean> downMusicState;

    @Inject
    public OnLineMusicListPresenter(OnlineMusicListModel model, Activity activity) {
        super(model, (OnLineMusicListActivity) activity);
        this.activity = activity;
        // The Activity must also be a FragmentActivity as well as an OnLineMusicListActivity, or
        // one of these casts throws.
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * @return 列表项适配器
     */
    public MusicListAdapter getAdapter() {
        if (null == mAdapter) {
            mAdapter = new MusicListAdapter(activity, mDatas);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // A download starts only for the iv_del child whose tag is null; a click on a view
                // with a non-null tag does nothing.
                if (view.getId() == R.id.iv_del && view.getTag() == null) {
                    startDownload(mDatas.get(position));
                }
            });
        }
        return mAdapter;
    }

    /**
     * @param pullToRefresh 是否为下拉刷新
     * 获取歌曲列表数据
     */
    public void listMusicByKeyword(boolean pullToRefresh) {
        // Example: a pull to refresh asks for page 1; once that reply arrives, lastPage is 2, so
        // the next load-more asks for page 2, then 3.
        final int page = pullToRefresh ? 1 : lastPage;
        // concat subscribes to the model request only after this first source completes, so the
        // state map exists before any page arrives. This source itself emits no items.
        Observable.concat(Observable.create(emitter -> {
            if (null == downMusicState) {
                downMusicState = new HashMap<>();
                List<UserMusic> localMusicByAll = LitePalUtil.getLocalMusicByAll();
                if (null != localMusicByAll) {
                    for (UserMusic userMusic : localMusicByAll) {
                        downMusicState.put(userMusic.getMusicId(), new DownloadBean(2, 100));
                    }
                }
                mAdapter.setDownMusicState(downMusicState);
            }
            emitter.onComplete();
        }), mModel.listMusicByKeyword("", page, 10))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserMusic>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserMusic>> stringBaseMessageWrapper) {
                        // Advanced on every reply, even one that carries no list.
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            // The list is cleared inside onNext, so the old rows stay visible
                            // until the new page arrives.
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (null != stringBaseMessageWrapper && null != stringBaseMessageWrapper.getData() && null != stringBaseMessageWrapper.getData().getList()) {
                            List<UserMusic> datas = stringBaseMessageWrapper.getData().getList();
                            // A full page of 10 means more may follow. For example, 7 items turn
                            // load-more off, while exactly 10 leave it on even if the next page
                            // turns out to be empty.
                            if (datas.size() >= 10) {
                                hasMore = true;
                            }
                            mDatas.addAll(datas);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * @param userMusic 要下载的音乐
     * 点击下载
     */
    private void startDownload(UserMusic userMusic) {
        int key = userMusic.getMusicId();
        // Replaces any earlier entry with state 0. preFinish does not count the song as
        // downloading until the first progress event sets state 1.
        downMusicState.put(key, new DownloadBean(0, 0));
        String downUrl = ImageUrlConfig.getGlobalUrl(userMusic.getFile());
        String fileNameFromUrl = HttpUtilKt.getFileNameFromUrl(downUrl);
        // Song name plus the extension from the URL's file name. "a/b" with "x.mp3" gives
        // "a_b.mp3". The first dot is used, so "t.v2.mp3" adds ".v2.mp3"; a file name without a dot
        // adds nothing.
        int dotIndex = fileNameFromUrl.indexOf(".");
        String downFileName = toFileName(userMusic.getName() + (dotIndex >= 0 ? fileNameFromUrl.substring(dotIndex) : ""));
        String musicDir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO);
        Task task;
        task = new Task(downUrl, fileNameFromUrl, downFileName, musicDir);
        Disposable subscribe = RxDownloadKt.download(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    DownloadBean downloadBean = downMusicState.get(key);
                    if (null != downloadBean) {
                        downloadBean.setState(1);
                        downloadBean.setProgress((int) progress.percent());
                    }
                    mAdapter.notifyDataSetChanged();
                }, (t) -> {
                    DownloadBean downloadBean = downMusicState.get(key);
                    if (null != downloadBean) {
                        // A failure puts the entry back to 0, and the adapter is refreshed.
                        downloadBean.setState(0);
                    }
                    mAdapter.notifyDataSetChanged();
                }, () -> {
                    DownloadBean downloadBean = downMusicState.get(key);
                    if (null != downloadBean) {
                        downloadBean.setState(2);
                        for (UserMusic music : mDatas) {
                            if (music.getMusicId() == key) {
                                music.setLocalPath(new File(musicDir, downFileName).getAbsolutePath());
                                music.save();
                                break;
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    //通知选择音乐界面进行刷新
                    EventBus.getDefault().post(userMusic.getMusicId(), "tag_music_select_change");
                });
        // Registering the subscription through addDispose ties the download's lifetime to the
        // presenter.
        addDispose(subscribe);
    }

    /**
     * @param name 文件名
     * @return 去掉路径分隔符后的文件名
     */
    private static String toFileName(String name) {
        // Replaces both kinds of slash and the platform separator with underscores. For example,
        // "a\b/c" becomes "a_b_c".
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    /**
     * 返回按钮
     */
    public void preFinish() {
        // Only the first entry in state 1 matters: the dialog is shown once and the method
        // returns, so the screen stays open until the user confirms.
        for (Map.Entry<Integer, DownloadBean> integerDownloadBeanEntry : downMusicState.entrySet()) {
            DownloadBean value = integerDownloadBeanEntry.getValue();
            if (null != value && value.getState() == 1) {//下载中
                // The confirm button finishes the Activity; the cancel button leaves everything as
                // it is.
                DialogUtil.showTipsDialogByBtn(activity,
                        null,
                        "有正在下载中的任务，是否取消下载?",
                        "取消",
                        "确定",
                        new DialogUtil.DialogCallBack() {
                            @Override
                            public void onDialogConfirm(View view) {
                                activity.finish();
                            }

                            @Override
                            public void onDialogCancel() {

                            }
                        });
                return;
            }
        }
        activity.finish();
    }

    /**
     * 创建聊天室
     */
    public void createChatRoom(String chatRoomName, int chatRoomComment, int chatRoomNumber) {
        // Asks for the chat-room permissions. Once they are granted, a missing cached user is sent
        // to the login screen, and a logged-in user gets no further action in this method.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                UserInfo currentUser = CacheCenter.getCurrentUser();
                if (null == currentUser) {
                    LoginBaseActivity.startInstance(activity, null);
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

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the handler and the permission helper, which was
        // built around the Activity; a later createChatRoom call would pass null for both.
        super.onDestroy();
        this.mErrorHandler = null;
        this.rxPermissions = null;
    }
}
