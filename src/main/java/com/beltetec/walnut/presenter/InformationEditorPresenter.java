/*
 * Drives the profile editing screen: it opens the media picker, uploads picked files to cloud
 * storage, registers the resulting URLs with the server and keeps the cached user and the view in
 * step. Each upload has two phases: credentials are fetched through the model and the file is
 * handed to OOSUpload, then an AliOOSStatus event reaches onEventUploadOOSChange, which routes it
 * by type code to the matching profile call. For a video avatar, cover extraction and video
 * compression run side by side, and the videoCover field carries the cover URL to
 * changeMyVideoAvatar. Photo changes end by reloading the whole profile through getUserInfoDetail.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.BitmapUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.event.AliOOSStatus;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.common.alipay.oos.OOSUpload;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.InformationEditorContract;
import com.beltetec.walnut.model_contract.model.InformationEditorModel;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.utilities.videocompressor.VideoCompress;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 个人信息编辑
 */
public class InformationEditorPresenter extends BasePresenter<InformationEditorContract.Model, InformationEditorContract.View> {

    /**
     * Type codes sent with each upload. onEventUploadOOSChange compares the event's type with them
     * to pick the follow-up call, and commonAction maps them to picker request codes.
     */
    public static final int AVATAR = 1;
    public static final int AVATAR_VIDEO = 2;
    public static final int PHOTO = 3;
    public static final int AVATAR_VIDEO_COVER = 4;

    /**
     * Host activity, used for dialogs, toasts, the picker and runOnUiThread calls from background
     * callbacks.
     */
    private Activity mActivity;
    /**
     * Built once from the host activity in the constructor, because RxPermissions needs a
     * FragmentActivity.
     */
    private RxPermissions rxPermissions;

    /**
     * Receives the errors of every ErrorHandleSubscriber here; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Image loader given to the picker; onDestroy releases it and sets it to null.
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;

    /**
     * Latest profile fetched by getUserInfoDetail; it is replaced only on a successful response
     * and also passed to the view.
     */
    private AppUserInfoForEditResp mUserInfoForEditResp;

    @Inject
    public InformationEditorPresenter(InformationEditorModel model, Activity activity) {
        super(model, (InformationEditorActivity) activity);
        this.mActivity = activity;
        this.rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * 文件上传到阿里云后的状态回调
     *
     * @param event AliOOSStatus
     */
    @Subscriber(tag = "tag_file_upload_status")
    public void onEventUploadOOSChange(AliOOSStatus event) {
        // The type check runs only for successful uploads; a failed upload of any type gets the
        // same message and closes the loading dialog.
        if (event.isStatus()) {
            if (event.getType() == AVATAR) {
                changeMyAvatar(event.getContent());
            } else if (event.getType() == PHOTO) {
                saveMyPhoto(event.getContent());
            } else if (event.getType() == AVATAR_VIDEO) {
                changeMyVideoAvatar(event.getContent());
            } else if (event.getType() == AVATAR_VIDEO_COVER) {
                // Only stored here, not uploaded to the profile. changeMyVideoAvatar later sends
                // whatever this holds when the AVATAR_VIDEO event arrives. The cover is therefore
                // included only if its upload event came first; otherwise the field is still empty.
                videoCover = event.getContent();
            }
        } else {
            // The dialog being closed was opened by changeMyAvatar, saveMyPhoto or
            // changeMyVideoAvatar, or by the upload methods before the credential step.
            mRootView.showMessage("文件上传失败");
            DialogUtil.getInstance().dismissDialog();
        }
    }

    /**
     * Gets upload credentials through the model, then starts the transfer with them. The status of
     * the transfer itself comes back later as an AliOOSStatus event, not through this subscriber.
     */
    private void uploadFileToAlioos(int type, String filePath) {
        // Returns before any dialog is shown, so nothing is left open.
        if (mModel == null) return;

        DialogUtil.getInstance().showLoadingDialog(mActivity);
        // Both subscribeOn and observeOn use the io scheduler, so onNext and onError run on a
        // background thread and every UI call below goes through runOnUiThread.
        mModel.authorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> resp) {
                        // The credential data from the response goes straight into OOSUpload along
                        // with the type code and path.
                        if (resp.getSuccess()) {
                            new OOSUpload(mActivity)
                                    .uploadFile(type, filePath, resp.getData());
                        } else {
                            // A failed credential request gives only the server's message; no
                            // upload starts and no event should follow.
                            mActivity.runOnUiThread(() -> mRootView.showMessage(resp.getErrorMessage()));
                        }

                        // The loading dialog closes once the transfer has been handed off, whether
                        // or not credentials were granted.
                        mActivity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base subscriber reports the error to mErrorHandler, the dialog
                        // is still closed, so a network failure doesn't leave the screen blocked.
                        mActivity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }
                });
    }

    /**
     * Same credential-then-upload sequence as uploadFileToAlioos. It is called only with
     * AVATAR_VIDEO_COVER, from the overload that extracts the cover frame.
     */
    private void uploadVideoCover(int type, String filePath) {
        if (mModel == null) return;

        DialogUtil.getInstance().showLoadingDialog(mActivity);
        // As in uploadFileToAlioos, onNext runs on an io thread, so the UI work below is posted to
        // the main thread.
        mModel.authorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> resp) {
                        if (resp.getSuccess()) {
                            // The type code travels with the upload, so the resulting event is
                            // stored in videoCover instead of being sent to the profile.
                            new OOSUpload(mActivity)
                                    .uploadFile(type, filePath, resp.getData());
                        } else {
                            mActivity.runOnUiThread(() -> mRootView.showMessage(resp.getErrorMessage()));
                        }

                        // Closes the dialog this method opened, even when the credential request
                        // was refused.
                        mActivity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error has been passed to mErrorHandler, so a failed
                        // credential request still ends the loading state.
                        mActivity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }
                });
    }

    /**
     * 获取当前用户详细信息
     */
    public void getUserInfoDetail() {
        // Results arrive on the main thread, so the view can be refreshed directly. Saving or
        // deleting a photo calls this again to reload the whole profile.
        mModel.getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoForEditResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoForEditResp> wrapper) {
                        // A null wrapper or a false success flag is ignored: the stored profile
                        // and the view keep their old values and no message is shown.
                        if (wrapper != null && wrapper.getSuccess()) {
                            mUserInfoForEditResp = wrapper.getData();
                            mRootView.refreshUserDetail(mUserInfoForEditResp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base behaviour runs, so the error goes to mErrorHandler and
                        // nothing else changes.
                        super.onError(t);
                    }
                });
    }

    /**
     * 添加图片或者视频
     *
     * @param type {@link #AVATAR} or {@link #PHOTO} or {@link #AVATAR_VIDEO}
     */
    public void addPictureOrVideo(final int type) {
        // The picker opens only once storage read permission is granted; both ways of refusing end
        // with the same toast and no picker.
        PermissionUtil.externalStorageRead(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                commonAction(type);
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
     * Opens the single-item picker, and the result comes back to the activity under a request code
     * chosen from the type.
     */
    private void commonAction(int type) {
        // Maps AVATAR to 188 and PHOTO to 101; any other type gets 0 here. For example,
        // AVATAR_VIDEO (2) matches neither, gets 0, and is then set to 166 below.
        int requestCode = type == AVATAR ? 188 : type == PHOTO ? 101 : 0;
        if (type == AVATAR_VIDEO)
            requestCode = 166;

        // Videos are picked only for AVATAR_VIDEO and images for every other type. Exactly one
        // item is picked, images are cropped to a 1:1 square and compressed, and videos must run
        // from 2 to 15 seconds.
        PictureSelector.create(mActivity)
                .openGallery(type == AVATAR_VIDEO ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(loadEngine)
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
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Starts only the upload. The avatar is changed on the server once the AVATAR upload event
     * reaches changeMyAvatar.
     */
    public void uploadAvatar(LocalMedia localMedia) {
        uploadFileToAlioos(AVATAR, ImageUrlConfig.getLocalFilePath(localMedia));
    }

    /**
     * 修改个人头像
     *
     * @param avatar 上传后返回的头像URL
     */
    private void changeMyAvatar(final String avatar) {
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.changeMyAvatar(avatar)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseResp) {
                        // On success, the cached user is updated, the change is broadcast under
                        // "tag_userinfo_change" and the view is refreshed. Without a cached user,
                        // none of this happens but the dialog still closes.
                        if (baseResp.getSuccess()) {
                            UserInfo userInfo = CacheCenter.getCurrentUser();
                            if (userInfo != null) {
                                userInfo.setAvatarUpdate(avatar);
                                CacheCenter.updateUserInfo(userInfo);
                                EventBus.getDefault().post(userInfo, "tag_userinfo_change");
                                mRootView.refreshUserInfoData();
                            }
                        } else {
                            // A refused change shows the server's message; the cached user stays
                            // as it was.
                            mRootView.showMessage(baseResp.getErrorMessage());
                        }

                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Closes the dialog after a network error as well, so it doesn't stay open
                        // when the request fails.
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 压缩视频后上传,压缩失败则上传原视频
     */
    public void uploadCompressVideo(LocalMedia localMedia) {
        // Runs cover upload and video upload on separate paths. The loading dialog opened here is
        // closed by the compression callbacks just before the upload opens its own.
        DialogUtil.getInstance().showLoadingDialog(mActivity);

        String path;
        // 优先使用 androidQToPath
        if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
            path = localMedia.getAndroidQToPath();
        } else {
            path = localMedia.getPath();
        }

        // The chosen path is stored as realPath before the cover step starts, since that step
        // reads realPath to measure the video and onFail uploads realPath.
        localMedia.setRealPath(path);
        String tempFile = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);
        // The compressed copy goes into the temp directory under the picked file's own name.
        File saveFile = new File(tempFile, localMedia.getFileName());

        String saveFilePath = saveFile.getAbsolutePath();
        //上传封面
        videoCover = "";
        // Extraction runs on an io thread and doesn't wait for compression, so it overlaps with
        // the compression below.
        uploadVideoCover(localMedia);

        VideoCompress.compressVideo(path, saveFilePath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.e("compressVideo--onStart");
            }

            @Override
            public void onSuccess() {
                LogUtil.e("compressVideo--onSuccess");
                // After compression, realPath points at the compressed file, so the smaller file
                // is uploaded.
                localMedia.setRealPath(saveFilePath);
                DialogUtil.getInstance().dismissDialog();
                // Uploads as AVATAR_VIDEO, so its event leads to changeMyVideoAvatar, which sends
                // whatever videoCover holds at that moment.
                uploadFileToAlioos(AVATAR_VIDEO, localMedia.getRealPath());
            }

            @Override
            public void onFail() {
                LogUtil.e("compressVideo--onFail");
                DialogUtil.getInstance().dismissDialog();
                // realPath still holds the original path set before compression, so the
                // uncompressed video is uploaded instead.
                uploadFileToAlioos(AVATAR_VIDEO, localMedia.getRealPath());
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.e("compressVideo--onProgress==>" + percent);
            }
        });
    }

    /**
     * Cover URL shared by the AVATAR_VIDEO_COVER event, changeMyVideoAvatar and uploadVideo. It is
     * reset to empty at the start of each compressed video upload.
     */
    private String videoCover = "";

    /**
     * Takes a frame from the video, saves it as a JPEG in the temp directory and uploads it as
     * AVATAR_VIDEO_COVER. The subscription is added with addDispose.
     */
    private void uploadVideoCover(LocalMedia localMedia) {
        addDispose(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String posterPath = null;
            try {
                // The frame is requested at the video's own width and height, read from realPath,
                // while Glide loads it from the picker path.
                com.luck.picture.lib.entity.MediaExtraInfo imageSizeInfo = MediaUtils.getVideoSize(mActivity, localMedia.getRealPath()); int[] imageSize = {imageSizeInfo.getWidth(), imageSizeInfo.getHeight()};
                // The blocking get() is allowed here because this runs on an io thread, not the
                // main thread.
                Bitmap bitmap = GlideArms.with(mActivity)
                        .asBitmap()
                        .load(localMedia.getPath())
                        .centerCrop()
                        .into(imageSize[0], imageSize[1])
                        .get();
                String tempFile = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);
                final String fileName = localMedia.getFileName();
                // Replaces the text after the last dot with "jpg": "clip.mp4" gives lastIndexOf 4,
                // keeps "clip." and becomes "clip.jpg". A name without a dot gives -1, keeps
                // nothing and becomes just "jpg".
                File file = new File(tempFile, fileName.substring(0, fileName.lastIndexOf(".") + 1) + "jpg");
                // JPEG at quality 100; the stream is closed by try-with-resources even if compress
                // throws.
                try (java.io.OutputStream coverOut = new java.io.FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, coverOut); }
                posterPath = file.getAbsolutePath();
                LogUtil.e("视频缩略图保存路径==>" + posterPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(posterPath);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(s -> {
                    // The empty check keeps a missing cover from starting an upload.
                    if (!TextUtils.isEmpty(s)) {
                        uploadVideoCover(AVATAR_VIDEO_COVER, s);
                    }
                }, t -> LogUtil.e(t.getMessage())));
    }

    /**
     * Chains every step in one stream: save a cover frame, upload it, upload the video, then
     * change the profile. Any failed step returns an empty Observable, which ends the chain with
     * no message and no refresh.
     */
    @Deprecated
    public void uploadVideo(LocalMedia localMedia) {
        // The video file is taken from realPath when the method is called, not when its upload
        // step runs.
        final File[] videoFiles = {new File(localMedia.getRealPath())};

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String posterPath = null;
            try {
                com.luck.picture.lib.entity.MediaExtraInfo imageSizeInfo = MediaUtils.getVideoSize(mActivity, localMedia.getRealPath()); int[] imageSize = {imageSizeInfo.getWidth(), imageSizeInfo.getHeight()};
                Bitmap bitmap = GlideArms.with(mActivity)
                        .asBitmap()
                        .load(localMedia.getPath())
                        .centerCrop()
                        .into(imageSize[0], imageSize[1])
                        .get();
                String tempFile = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);
                final String fileName = localMedia.getFileName();
                File file = new File(tempFile, fileName.substring(0, fileName.lastIndexOf(".") + 1) + "jpg");
                try (java.io.OutputStream coverOut = new java.io.FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, coverOut); }
                posterPath = file.getAbsolutePath();
                LogUtil.e("视频缩略图保存路径==>" + posterPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(posterPath);
        })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<BaseMessageWrapper<String>>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper<String>> apply(String filePath)
                            throws Exception {
                        if (!TextUtils.isEmpty(filePath)) {
                            // The cover is uploaded through the model's own upload call, not
                            // through OOSUpload and its events.
                            return mModel.uploadFile(new File[]{new File(filePath)});
                        } else {
                            return Observable.empty();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper<String>>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper<String>> apply(
                            BaseMessageWrapper<String> wrapper) throws Exception {
                        if (wrapper != null && wrapper.getSuccess()) {
                            // The cover URL is stored before the video upload, so the last step
                            // can read it together with fileUrl.
                            videoCover = wrapper.getData();
                            return mModel.uploadFileByVideo(videoFiles);
                        } else {
                            return Observable.empty();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper> apply(BaseMessageWrapper<String> wrapper)
                            throws Exception {
                        if (wrapper != null && wrapper.getSuccess()) {
                            // Keeps the video URL in a field because the final subscriber needs it
                            // after the profile call returns.
                            fileUrl = wrapper.getData();
                            return mModel.changeMyVideoAvatar(fileUrl, videoCover);
                        } else {
                            return Observable.empty();
                        }
                    }
                }).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // Both URLs are written to the cached user and broadcast under
                        // "tag_userinfo_change", just as changeMyVideoAvatar does.
                        if (wrapper != null && wrapper.getSuccess()) {
                            UserInfo userInfo = CacheCenter.getCurrentUser();

                            if (userInfo != null) {
                                userInfo.setVideoAvatarUpdate(fileUrl);
                                userInfo.setVideoAvatarCoverUpdate(videoCover);
                                CacheCenter.updateUserInfo(userInfo);

                                EventBus.getDefault()
                                        .post(userInfo, "tag_userinfo_change");

                                mRootView.refreshUserInfoData();
                            }
                        }
                    }
                });
    }

    /**
     * Video URL written only by the uploadVideo chain and read in its final subscriber.
     */
    private String fileUrl;

    /**
     * 修改个人视频头像
     *
     * @param videoAvatar 上传后返回的视频URL
     */
    private void changeMyVideoAvatar(final String videoAvatar) {
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.changeMyVideoAvatar(videoAvatar, videoCover)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseResp) {
                        // On success the cached user gets both the video URL and the same
                        // videoCover value that was sent, so cache and server match.
                        if (baseResp.getSuccess()) {
                            UserInfo userInfo = CacheCenter.getCurrentUser();
                            if (userInfo != null) {
                                userInfo.setVideoAvatarUpdate(videoAvatar);
                                userInfo.setVideoAvatarCoverUpdate(videoCover);
                                CacheCenter.updateUserInfo(userInfo);
                                EventBus.getDefault().post(userInfo, "tag_userinfo_change");
                                mRootView.refreshUserInfoData();
                            }

                        } else {
                            // A refused change leaves the cached user untouched and shows the
                            // server's message.
                            mRootView.showMessage(baseResp.getErrorMessage());
                        }

                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The dialog is closed in both callbacks so that no outcome leaves it
                        // open.
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 修改生日
     *
     * @param birthday 需要修改的生日
     */
    public void changeMyBirthday(final String birthday) {
        // Updates the view with the birthday that was sent, not with data from the response, and
        // only when the server reports success.
        mModel.changeMyBirthday(birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // A false success flag is ignored without a message; transport errors go
                        // to mErrorHandler.
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            mRootView.refreshUserBirthday(birthday);
                            ToastUtils.showToast(mActivity, "编辑成功");
                        }
                    }
                });
    }

    /**
     * 修改个人位置
     *
     * @param cityId 城市ID
     * @param areaId 区县ID
     */
    public void changeMyCity(final int cityId, int areaId) {
        // Both IDs are sent, but only cityId is passed to the view after success.
        mModel.changeMyCity(cityId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // Nothing is shown when the server refuses the change; only transport
                        // errors reach mErrorHandler.
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToast(mActivity, "编辑成功");
                            mRootView.refreshUserCityUI(cityId);
                        }
                    }
                });
    }

    /**
     * 删除单张图片
     */
    public void deleteMyPhoto(int photoId) {
        // Deletes by server photo ID; the photo list is then rebuilt from the server, not edited
        // locally.
        mModel.deleteMyPhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            // A fresh getUserInfoDetail call replaces mUserInfoForEditResp and
                            // refreshes the view with the photo gone.
                            getUserInfoDetail();
                        }
                    }
                });
    }

    /**
     * 上传图片,先上传到阿里云
     */
    public void uploadPhoto(LocalMedia localMedia) {
        // Upload only; saveMyPhoto adds the photo to the profile once the PHOTO upload event
        // arrives.
        uploadFileToAlioos(PHOTO, ImageUrlConfig.getLocalFilePath(localMedia));
    }

    /**
     * Registers an uploaded photo URL with the profile and then reloads the profile, so the new
     * photo appears with the ID the server gave it.
     */
    private void saveMyPhoto(final String photoUrl) {
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.saveMyPhoto(photoUrl)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseResp) {
                        if (baseResp.getSuccess()) {
                            getUserInfoDetail();
                        } else {
                            // A refused save shows the server's message and skips the reload.
                            mRootView.showMessage(baseResp.getErrorMessage());
                        }

                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Closes the loading dialog after a network error as well.
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker's load engine is released and cleared once, so a second onDestroy call skips
        // the release.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }

        // Subscribers created after this point get a null error handler.
        this.mErrorHandler = null;
    }
}
