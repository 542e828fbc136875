/*
 * Drives the skill certification screen. It asks for storage permission, opens a one-item gallery
 * for an image or an audio clip, uploads the chosen file and submits the skill form. Uploading has
 * two stages: uploadFile turns the picked LocalMedia into a path and a type, and
 * uploadFileToAlioos fetches upload authorization and hands the file to OOSUpload. The outcome
 * arrives later as an AliOOSStatus event on onEventUploadOOSChange, which refreshes the view. The
 * loading dialog opened before authorization stays up across both stages, and the audio duration
 * is kept in a field between picking and that event.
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
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.event.AliOOSStatus;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.common.alipay.oos.OOSUpload;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.model_contract.contract.SkillCertificationContract;
import com.beltetec.walnut.model_contract.model.SkillCertificationModel;
import com.beltetec.walnut.ui.mine.SkillCertificationActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class SkillCertificationPresenter extends BasePresenter<SkillCertificationContract.Model, SkillCertificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used for dialogs, runOnUiThread, toasts, the picture selector and finish().
     */
    private Activity mActivity;

    /**
     * Built once from the activity in the constructor and reused for every permission request in
     * addPictureOrVideo.
     */
    private RxPermissions rxPermissions;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    /**
     * Upload type codes: passed to OOSUpload as the file type and compared with
     * AliOOSStatus.getType() to choose which view refresh to call.
     */
    private static final int photo = 1;
    private static final int audio = 2;

    @Inject
    public SkillCertificationPresenter(SkillCertificationModel model, Activity mActivity) {
        // The view is this same activity cast to SkillCertificationActivity, so the injected
        // Activity must be that type or the constructor throws ClassCastException.
        super(model, (SkillCertificationActivity) mActivity);
        this.mActivity = mActivity;
        // RxPermissions needs a FragmentActivity, so the same activity is cast again here.
        this.rxPermissions = new RxPermissions((FragmentActivity) mActivity);
    }


    /**
     * Audio length in seconds, set by uploadFile for audio picks and read when the upload event
     * comes back; a photo upload leaves the previous value in place.
     */
    private int duration;
    /**
     * Receives upload results posted under this tag. On success it closes the dialog and passes
     * the returned content to refreshavatarImg or refreshavatarAudio by type; a type other than 1
     * or 2 only closes the dialog. On failure it shows a file-upload-failed message and closes the
     * dialog.
     */
    @Subscriber(tag = "tag_file_upload_status")
    public void onEventUploadOOSChange(AliOOSStatus status) {
        if (status.isStatus()) {
            DialogUtil.getInstance().dismissDialog();
            if (status.getType() == photo)
                mRootView.refreshavatarImg(status.getContent());
            else if (status.getType() == audio)
                mRootView.refreshavatarAudio(status.getContent(), duration);
        } else {
            mRootView.showMessage("文件上传失败");
            DialogUtil.getInstance().dismissDialog();
        }
    }

    /**
     * Shows the loading dialog, then requests upload authorization from the model. Subscription
     * and observation are both on the io scheduler, so onNext and onError run off the main thread.
     * That is why each UI call below goes through runOnUiThread, while OOSUpload is started
     * directly with the authorization data. On success the dialog stays open until the status
     * event arrives.
     */
    private void uploadFileToAlioos(int type, String filePath) {
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.authorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> respBaseMessageWrapper) {
                        if (respBaseMessageWrapper.getSuccess()) {
                            OOSUpload oosUpload = new OOSUpload(mActivity);
                            oosUpload.uploadFile(type, filePath, respBaseMessageWrapper.getData());
                        } else {
                            // The server reported failure: show its error text and close the
                            // dialog on the main thread, since this callback runs on an io thread.
                            mActivity.runOnUiThread(() -> {
                                mRootView.showMessage(respBaseMessageWrapper.getErrorMessage());
                                DialogUtil.getInstance().dismissDialog();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the error to mErrorHandler; the dialog is then
                        // closed on the main thread because the stream is observed on io.
                        super.onError(t);
                        mActivity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }
                });
    }

    /**
     * Sends the skill form to the model and observes the result on the main thread. Only a
     * non-null wrapper with success true does anything here: it logs, shows a success toast and
     * finishes the activity. onNext ignores any other response, and stream errors go to
     * mErrorHandler.
     */
    public void changeMyUserSkill(String describe, int grade, String introduction, int skillId, int skillType, String zhivatar, int voiceDuration) {
        mModel.skillVerify(describe, grade, introduction, skillId, skillType, zhivatar, voiceDuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {

                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            LogUtil.e("refuseTakeOrder==>" + baseMessageWrapper);
                            ToastUtils.showToast(mActivity,"提交资料成功");
                            mActivity.finish();
                        }

                    }
                });
    }

    /***
     * 头像展示选择
     */
    public void addPictureOrVideo(boolean ispicture) {
        // Asks for external storage read permission through the shared RxPermissions. The gallery
        // opens only once permission is granted, and both kinds of refusal show the same toast.
        PermissionUtil.externalStorageRead(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Clears the selector's cached files of the matching media type before the gallery
                // opens again.
                PictureFileUtils.deleteCacheDirFile(mActivity, ispicture ? PictureMimeType.ofImage() : PictureMimeType.ofAudio());

                commonAction(ispicture);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(mActivity, R.string.picture_jurisdiction);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(mActivity, R.string.picture_jurisdiction);
            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * Opens the picture selector for images or audio with exactly one item to pick, the camera
     * entry enabled, compression on and cropping off. The result returns to the activity with
     * request code 188 for images and 909 for audio, so the activity's result handling must check
     * the same codes.
     */
    private void commonAction(boolean ispicture) {
        PictureSelector.create(mActivity)
                .openGallery(ispicture ? PictureMimeType.ofImage() : PictureMimeType.ofAudio())
                .loadImageEngine(loadEngine)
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
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(ispicture ? 188 : 909);
    }

    /**
     * Turns the picked item into an upload, taking the path from ImageUrlConfig.getLocalFilePath.
     * For audio, the duration is stored first so the later event can pass it to the view.
     */
    public void uploadFile(boolean ispicture, LocalMedia selectList) {

        int type;
        String filePath;
        filePath = ImageUrlConfig.getLocalFilePath(selectList);
        if (ispicture) type = photo;
        else {
            type = audio;
            // The cast applies before the division, and integer division truncates: a duration of
            // 65400 becomes 65.
            duration = (int) selectList.getDuration() / 1000;
        }

        uploadFileToAlioos(type, filePath);

    }


}
