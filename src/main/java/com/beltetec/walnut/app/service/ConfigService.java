/*
 * Keeps chatroom gift assets in sync in the background. Each start command fetches the gift list
 * and compares every gift with the locally stored GiftInfo by id and big-image URL, then downloads
 * the image when the gift is new or changed. init builds the model and error handler that
 * qryGiftList uses, so it has to run before onStartCommand. A GiftInfo row with the local file
 * path is saved only after its download completes, and subscriptions are registered through
 * addDispose.
 */
package com.beltetec.walnut.app.service;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.BaseService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sobot.chat.camera.util.FileUtil;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.GiftInfo;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.model_contract.model.MainServiceModel;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.litepal.LitePal;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.utils.HttpUtilKt;

/**
 * 在子线程收取配置信息的服务
 */
public class ConfigService extends BaseService {

    private RxErrorHandler mErrorHandler;
    /**
     * Set in init and nulled in onDestroy; qryGiftList dereferences it.
     */
    private MainServiceModel mModel;

    @Override
    public void init() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mErrorHandler = appComponent.rxErrorHandler();
        mModel = new MainServiceModel(appComponent.repositoryManager());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 获取礼物信息列表
        qryGiftList();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取礼物列表
     */
    private void qryGiftList() {
        // Subscription and result handling both run on IO threads, so the LitePal reads, deletes
        // and download starts in onNext stay off the main thread.
        mModel.qryGiftList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> listBaseMessageWrapper) {
                        // Existing local gift rows are only logged here and take no part in the
                        // comparison below.
                        List<GiftInfo> findAll = LitePal.findAll(GiftInfo.class);
                        if (findAll != null) {
                            for (GiftInfo giftInfo : findAll) {
                                LogUtil.e("本地礼物数据=="+giftInfo);
                            }
                        }
                        // An unsuccessful response, or null or empty data, leaves local records
                        // unchanged.
                        if (!listBaseMessageWrapper.getSuccess()) {
                            return;
                        }
                        List<SysChatGift> gifts = listBaseMessageWrapper.getData();
                        if (gifts == null || gifts.isEmpty()) {
                            return;
                        }
                        for (SysChatGift gift : gifts) {
                            // Gifts without a big image are skipped, so their old local rows and
                            // files are kept.
                            if (TextUtils.isEmpty(gift.getImageBig())) {
                                continue;
                            }
                            // 判断是否更新
                            GiftInfo oldInfo = LitePalUtil.getGiftInfoById(gift.getId());
                            // A new gift is downloaded. When the URL matches and a path is saved,
                            // the gift is kept. Otherwise the old file and row are deleted before
                            // the new download starts, so the gift has no local record until that
                            // download completes.
                            if (oldInfo == null) {
                                startDownload(gift);
                            } else {
                                if (gift.getImageBig().equals(oldInfo.getImageBig())
                                        && !TextUtils.isEmpty(oldInfo.getImageBigPath())) {
                                    continue;
                                } else {
                                    FileUtil.deleteFile(oldInfo.getImageBigPath());
                                    oldInfo.delete();
                                    startDownload(gift);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(TAG, t.getMessage());
                    }
                });
    }

    /**
     * 开始下载礼物资源
     */
    private void startDownload(SysChatGift gift) {
        // The stored file is named after the gift, and only the extension comes from the URL's
        // file name.
        String url = ImageUrlConfig.getGlobalUrl(gift.getImageBig());
        String fileName = HttpUtilKt.getFileNameFromUrl(url);
        // The file name's extension is kept from the first dot, e.g. name "Rose" with "a.svga" →
        // "Rose.svga". A file name without a dot gives the gift name alone.
        int dotIndex = fileName.indexOf(".");
        String customName = dotIndex >= 0 ? gift.getName() + fileName.substring(dotIndex) : gift.getName();
        String filePath = StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE);
        Task task = new Task(url, fileName, customName, filePath);   //自定义配置
        // Progress events are ignored and errors are only logged. A failed download writes no row,
        // so the next sync finds no record and downloads again; completion runs on the main
        // thread.
        addDispose(RxDownloadKt.download(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                }, throwable -> {
                    LogUtil.e("下载礼物svga失败=>" + throwable.getMessage());
                }, () -> {
                    // 保存数据库
                    GiftInfo giftInfo = GiftInfo.obtain(gift);
                    // The row stores the absolute path filePath/customName, and the next sync
                    // checks that a path exists before skipping an unchanged gift.
                    giftInfo.setImageBigPath(new File(filePath, customName).getAbsolutePath());
                    LitePalUtil.saveGiftInfo(giftInfo);
                    LogUtil.e("下载礼物svga完成=>" + giftInfo.getImageBigPath());
                }));
    }

    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "onDestroy");
        super.onDestroy();
        // The references are dropped after the base service's own teardown.
        this.mModel = null;
        this.mErrorHandler = null;
    }
}
