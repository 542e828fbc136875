/*
 * Publishes one post made of text plus one picked picture or video. sendDynamic stores the text
 * and media type, compresses a video into the temp directory when it is one, and then
 * uploadFileToAlioos fetches an upload authorization and hands the file to OOSUpload. The upload
 * result comes back as an AliOOSStatus event on the "tag_file_upload_status" tag, whose success
 * path stores the remote URL and calls sendSharing to save the post. The fields fileUrl, content
 * and sendType carry state between these steps, so sendDynamic must run before that event arrives.
 * addPicture asks for storage read permission and then opens the media picker, whose result goes
 * back to the activity. A loading dialog from the shared DialogUtil covers the work and is
 * dismissed on failure, after the save reply, and in onDestroy.
 */
package com.beltetec.walnut.presenter.discover;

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
import com.beltetec.walnut.app.event.AliOOSStatus;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.alipay.oos.OOSUpload;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.model_contract.contract.SendDynamicContract;
import com.beltetec.walnut.model_contract.model.SendDynamicModel;
import com.beltetec.walnut.ui.discover.SendDynamicActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.utilities.videocompressor.VideoCompress;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.Model, SendDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private FragmentActivity activity;
    /**
     * fileUrl holds the remote URL of the uploaded media, set by the upload event or by the server
     * reply in uploadImg and uploadVideo; videoCover is set only by uploadVideo; content is the
     * post text set by sendDynamic.
     */
    private String fileUrl, videoCover, content;
    /**
     * Set to 2 for a video and 1 otherwise by sendDynamic, then passed to both the upload and
     * saveSharing.
     */
    private int sendType;

    private RxPermissions rxPermissions;

    @Inject
    public SendDynamicPresenter(SendDynamicModel model, Activity activity) {
        // Both casts require the supplied Activity to be a SendDynamicActivity; any other Activity
        // throws ClassCastException here.
        super(model, (SendDynamicActivity) activity);
        this.activity = (FragmentActivity) activity;
        // Built once and kept so that addPicture can reuse it for every permission request.
        this.rxPermissions = new RxPermissions(this.activity);
    }


    /**
     * Receives the upload outcome posted on this tag, which continues the flow that
     * uploadFileToAlioos starts. On success the event content is taken as the remote file URL and
     * the post is saved; on failure the dialog is closed and nothing is saved.
     */
    @Subscriber(tag = "tag_file_upload_status")
    public void onEventUploadOOSChange(AliOOSStatus aliOOSStatus) {
        if (aliOOSStatus.isStatus()) {
            fileUrl = aliOOSStatus.getContent();
            sendSharing();
        } else {
            mRootView.showMessage("文件上传失败");
            DialogUtil.getInstance().dismissDialog();
        }

    }

    // 上传到阿里OOS云
    private void uploadFileToAlioos(int sendType, String sendFilePath) {
        DialogUtil.getInstance().showLoadingDialog(activity);
        //授权获取阿里OOS云token
        mModel.authorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> messageWrapper) {
                        // Both subscribeOn and observeOn use the io scheduler, so this callback
                        // runs off the main thread; that is why the UI work below is posted
                        // through runOnUiThread.
                        if (messageWrapper.getSuccess()) {
                            OOSUpload oosUpload = new OOSUpload(activity);
                            oosUpload.uploadFile(sendType, sendFilePath, messageWrapper.getData());
                        } else {
                            activity.runOnUiThread(() -> {
                                mRootView.showMessage(messageWrapper.getErrorMessage());
                                DialogUtil.getInstance().dismissDialog();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the injected RxErrorHandler; the
                        // dialog is then closed on the main thread for the same threading reason
                        // as in onNext.
                        super.onError(t);
                        activity.runOnUiThread(() -> DialogUtil.getInstance().dismissDialog());
                    }
                });
    }

    /**
     * Saves the post from the stored fileUrl, content and sendType, with no cover argument. A
     * successful reply shows a message and finishes the activity, and a rejected reply shows the
     * server's error message.
     */
    private void sendSharing() {
        DialogUtil.getInstance().showLoadingDialog(activity);
        // Argument order is URL, text, cover, type; uploadVideo passes its cover URL in the third
        // position.
        mModel.saveSharing(fileUrl, content, null, sendType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // A null reply returns here, before the dismiss call at the end of onNext.
                        if (baseMessageWrapper == null) {
                            mRootView.showMessage("上传失败");
                            return;
                        }
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showMessage("发布成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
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
     * Entry point for publishing: picks the type from the media's MIME type, for example a type
     * that PictureMimeType.isHasVideo accepts gives 2 and anything else gives 1. A video is
     * compressed first, and an image is uploaded at once from its local path.
     */
    public void sendDynamic(LocalMedia media, String content) {
        this.content = content;
        sendType = PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1;

        if (sendType == 2) {
            //发视频
            String path;
            // Uses the copy path when it is non-empty and falls back to getPath otherwise.
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
            // Setting the real path to the source first means that onFail uploads the uncompressed
            // file.
            media.setRealPath(path);
            String parentFile = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);
            // The compressed copy keeps the media's file name but lives in the temp storage
            // directory.
            File file = new File(parentFile, media.getFileName());
            String outFile = file.getAbsolutePath();
            VideoCompress.compressVideo(path, outFile, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    LogUtil.e("compressVideo--onStart");
                }

                @Override
                public void onSuccess() {
                    LogUtil.e("compressVideo--onSuccess");
                    // Swaps the real path to the compressed output, so only a successful
                    // compression uploads the smaller file.
                    media.setRealPath(outFile);
                    uploadFileToAlioos(sendType, media.getRealPath());
                }

                @Override
                public void onFail() {
                    // 压缩失败时上传原视频
                    LogUtil.e("compressVideo--onFail");
                    uploadFileToAlioos(sendType, media.getRealPath());
                }

                @Override
                public void onProgress(float percent) {
                    // Progress is only logged; nothing in the UI reflects it.
                    LogUtil.e("compressVideo--onProgress==>" + percent);
                }
            });
        } else {
            //发图片
            String localFilePath = ImageUrlConfig.getLocalFilePath(media);
            // Images skip compression here, and the path comes from
            // ImageUrlConfig.getLocalFilePath.
            uploadFileToAlioos(sendType, localFilePath);
        }
    }


    // 直接上传服务器

    private void uploadImg(LocalMedia media) {
        // Uploads the single image straight to the app server, then chains saveSharing with the
        // URL that the server returns.
        String localFilePath = ImageUrlConfig.getLocalFilePath(media);
        File[] files = new File[1];
        File file = new File(localFilePath);
        files[0] = file;
        mModel.uploadFile(files).flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper>>() {
            @Override
            public ObservableSource<BaseMessageWrapper> apply(BaseMessageWrapper<String> stringBaseMessageWrapper) throws Exception {
                // A null reply shows a message and returns an empty Observable, which completes
                // the chain without calling onNext, so no save request is made.
                if (stringBaseMessageWrapper != null) {
                    fileUrl = stringBaseMessageWrapper.getData();
                    return mModel.saveSharing(fileUrl, content, null, sendType);
                } else {
                    mRootView.showMessage("上传失败");
                    return Observable.empty();
                }
            }
        }).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper == null) {
                            mRootView.showMessage("上传失败");
                            return;
                        }
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showMessage("发布成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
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
     * Runs four steps in sequence: capture a cover frame from the video, upload the cover, upload
     * the video, then save the post with both URLs. Each step after the first returns an empty
     * Observable when its input is missing or unsuccessful, which ends the chain without a save
     * and without calling onNext.
     */
    private void uploadVideo(LocalMedia media) {
        //上传video
        File file = new File(media.getRealPath());
        File[] videos = {file};
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String videoCoverPath = null;
            try {
                // The video's own width and height are used as the target size for decoding the
                // frame below.
                com.luck.picture.lib.entity.MediaExtraInfo sizeInfo = MediaUtils.getVideoSize(activity, media.getRealPath()); int[] size = {sizeInfo.getWidth(), sizeInfo.getHeight()};
                // Glide's get() blocks until the bitmap is ready, which is why this runs inside
                // Observable.create subscribed on the io scheduler.
                Bitmap bitmap = GlideArms.with(activity).asBitmap().load(media.getPath()).centerCrop().into(size[0], size[1]).get();
                String parentFile = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);
                String fileName = media.getFileName();
                // Replaces everything after the last dot with jpg, for example "clip.mp4" becomes
                // "clip.jpg"; a name with no dot gives lastIndexOf -1, so substring(0, 0) is empty
                // and the result is just "jpg".
                fileName = fileName.substring(0, fileName.lastIndexOf(".") + 1) + "jpg";
                File videoCoverFile = new File(parentFile, fileName);
                // Writes the frame as a JPEG at quality 100, and try-with-resources closes the
                // stream even if compress fails.
                try (java.io.OutputStream coverOut = new java.io.FileOutputStream(videoCoverFile)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, coverOut); }
                videoCoverPath = videoCoverFile.getAbsolutePath();
                LogUtil.e("视频缩略图保存路径==>" + videoCoverPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(videoCoverPath);
        }).subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<BaseMessageWrapper<String>>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper<String>> apply(String videoCover) throws Exception {
                        if (!TextUtils.isEmpty(videoCover)) {
                            File[] files = {new File(videoCover)};
                            return mModel.uploadFile(files);
                        }
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper<String>>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper<String>> apply(BaseMessageWrapper<String> stringBaseMessageWrapper) throws Exception {
                        if (stringBaseMessageWrapper != null && stringBaseMessageWrapper.getSuccess()) {
                            // Stores the uploaded cover URL in the field so that the final step
                            // can pass it to saveSharing.
                            videoCover = stringBaseMessageWrapper.getData();
                            return mModel.uploadFileByVideo(videos);
                        }
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper> apply(BaseMessageWrapper<String> stringBaseMessageWrapper) throws Exception {
                        if (stringBaseMessageWrapper != null && stringBaseMessageWrapper.getSuccess()) {
                            // The video URL from the server becomes fileUrl, and the post is saved
                            // together with the cover URL.
                            fileUrl = stringBaseMessageWrapper.getData();
                            return mModel.saveSharing(fileUrl, content, videoCover, sendType);
                        }
                        return Observable.empty();
                    }
                }).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper == null) {
                            mRootView.showMessage("发布失败");
                            return;
                        }
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showMessage("发布成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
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
     * Requests external storage read permission through PermissionUtil using the shared
     * RxPermissions. When it is granted, the picker opens for all media types with the current
     * selection preselected; a denial, with or without never-ask-again, only shows the same toast.
     */
    public void addPicture(List<LocalMedia> selectList) {
        PermissionUtil.externalStorageRead(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                commonAction(PictureMimeType.ofAll(), selectList);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(activity, R.string.picture_jurisdiction);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(activity, R.string.picture_jurisdiction);
            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * Opens the picker limited to exactly one item, since the minimum and maximum are both 1, with
     * a camera button, no GIFs and no cropping. Videos are limited to 2 to 15 seconds. The result
     * is returned to the activity with request code 188, so the activity must handle that code.
     */
    private void commonAction(int mediaType, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .imageEngine(mRootView.getImageEngine())
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .isPreviewImage(true)//是否可预览图片
                .isPreviewVideo(true)//是否预览视频(播放)
                .isEnablePreviewAudio(false) //是否预览音频(播放)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//是否开启动画
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog comes from a shared singleton, so it is closed here to keep it from staying
        // up after this screen is gone.
        DialogUtil.getInstance().dismissDialog();
    }
}
