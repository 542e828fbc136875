/*
 * Collects a report, optionally uploads one picked image to object storage first, and then submits
 * it through one of two model calls. The public entry points reportChatroom(...) and complain(...)
 * store the form values in fields and show a loading dialog. Without media they submit at once.
 * With media, uploadFileToAlioos gets authorization and starts the upload, and submission waits
 * for the upload result to arrive on the event bus at onEventUploadOOSChange. That handler picks
 * the submit path from pageFrom, so initData must run before an upload can route correctly.
 * addPicture gets read permission and then opens the image picker.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.event.AliOOSStatus;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.alipay.oos.OOSUpload;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.model_contract.contract.ReportContract;
import com.beltetec.walnut.model_contract.model.ReportModel;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Same object as the view passed to super, kept as a FragmentActivity for dialogs,
     * permissions, the picker, finishing and posting UI work from background callbacks.
     */
    private FragmentActivity activity;
    /**
     * Set only by a successful upload event and then sent along with the report.
     */
    private String fileUrl;
    /**
     * Routes the upload event: 4 submits the chatroom report and any other value the general one.
     * It is 0 until initData sets it.
     */
    private int pageFrom;
    private int roomId;
    /**
     * These fields carry form values from the public entry point to the submit, which may run only
     * later when the upload event arrives.
     */
    private int reportType;
    private int publisherCode;
    private String content;
    private int sharingId;
    private int userId;

    private RxPermissions rxPermissions;

    @Inject
    public ReportPresenter(ReportModel model, Activity activity) {
        super(model, (ReportUserActivity) activity);
        this.activity = (FragmentActivity) activity;
        this.rxPermissions = new RxPermissions(this.activity);

    }

    public void initData(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    /**
     * Receives the upload result posted under this tag. Success stores the returned content as
     * fileUrl and submits; failure shows an error and closes the loading dialog without
     * submitting.
     */
    @Subscriber(tag = "tag_file_upload_status")
    public void onEventUploadOOSChange(AliOOSStatus s) {
        if (s.isStatus()) {
            fileUrl = s.getContent();
            if (pageFrom == 4) {
                reportChatroom();
            } else {
                reportOther();
            }
        } else {
            mRootView.showMessage("文件上传失败");
            DialogUtil.getInstance().dismissDialog();
        }
    }

    /**
     * Fetches upload authorization and hands the path and returned data to OOSUpload. The outcome
     * comes back later through onEventUploadOOSChange, not through this subscriber.
     */
    private void uploadFileToAlioos(String path) {
        DialogUtil.getInstance().showLoadingDialog(activity);
        // observeOn(io) keeps onNext on a background thread, so the upload starts off the main
        // thread and the UI work below is posted with runOnUiThread.
        mModel.authorize().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> signatureDataBaseMessageWrapper) {
                        if (signatureDataBaseMessageWrapper.getSuccess()) {
                            new OOSUpload(activity).uploadFile(1, path, signatureDataBaseMessageWrapper.getData());
                        } else {
                            activity.runOnUiThread(() -> {
                                mRootView.showMessage(signatureDataBaseMessageWrapper.getErrorMessage());
                                DialogUtil.getInstance().dismissDialog();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        activity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }
                });
    }

    /**
     * Only the first seat is read, so the seat list needs at least one entry. If its mStatus is 1,
     * its user ID becomes publisherCode; otherwise publisherCode keeps its earlier value, 0 on
     * first use.
     */
    public void reportChatroom(LocalMedia localMedia, int roomId, int reportType, String content) {
        this.content = content;
        this.roomId = roomId;
        this.reportType = reportType;
        ChatroomSeatInfo chatroomSeatInfo = ChatroomService.getSeats().get(0);
        if (chatroomSeatInfo.mStatus == 1) {
            publisherCode = StrUtils.numberStrToInt(chatroomSeatInfo.mUser.userID);
        }
        DialogUtil.getInstance().showLoadingDialog(activity);
        if (localMedia != null) {
            uploadFileToAlioos(ImageUrlConfig.getLocalFilePath(localMedia));
        } else {
            reportChatroom();
        }
    }

    /**
     * Sends the stored chatroom fields plus fileUrl. Success shows a confirmation and finishes the
     * activity; otherwise the server's message is shown. The dialog is dismissed in every outcome,
     * errors included.
     */
    private void reportChatroom() {
        mModel.complain(roomId, publisherCode, content, fileUrl, reportType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper o) {
                        if (o.getSuccess()) {
                            mRootView.showMessage("提交成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(o.getErrorMessage());
                        }
                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });

    }

    /**
     * Same two-path flow as the chatroom report, for the general report: with media, submission
     * waits for the upload event; without it, reportOther runs at once.
     */
    public void complain(String content, LocalMedia localMedia, int reportType, int sharingId, int userId) {
        DialogUtil.getInstance().showLoadingDialog(activity);
        this.content = content;
        this.sharingId = sharingId;
        this.reportType = reportType;
        this.userId = userId;
        if (localMedia != null) {
            uploadFileToAlioos(ImageUrlConfig.getLocalFilePath(localMedia));
        } else {
            reportOther();
        }
    }

    /**
     * Same result handling as the private reportChatroom, but against the other complain overload
     * with sharingId and userId.
     */
    private void reportOther() {
        mModel.complain(content, fileUrl, sharingId, reportType, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper o) {
                        if (o.getSuccess()) {
                            mRootView.showMessage("提交成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(o.getErrorMessage());
                        }
                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Asks for external storage read permission. If granted, it opens the image picker; if denied,
     * once or permanently, it shows the same toast.
     */
    public void addPicture(List<LocalMedia> selectList) {
        PermissionUtil.externalStorageRead(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                commonAction(PictureMimeType.ofImage(), selectList);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(activity,R.string.picture_jurisdiction);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(activity,R.string.picture_jurisdiction);
            }

        }, rxPermissions, mErrorHandler);
    }

    /**
     * Opens the gallery for exactly one image (min and max are both 1), with camera, preview,
     * compression (minimum size 100) and selectList preselected. The choice returns to the
     * activity's result callback under request code 188.
     */
    private void commonAction(int openType, List<LocalMedia> selectList) {
        PictureSelector
                .create(activity)
                .openGallery(openType)
                .imageEngine(mRootView.getImageEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(188);
    }


}
