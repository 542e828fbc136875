/*
 * Shows a bottom sheet of share, copy, report and block actions for a ShareInfo. Share taps send
 * the link to WeChat (a chat or the timeline) or to QQ (a friend or Qzone) through their SDKs.
 * Copy puts the link on the clipboard, report opens ReportUserActivity with the user id, and block
 * calls the listener; every handled tap then closes the dialog. setUserDetail must be called
 * before the first show, because onCreate reads it once to choose between the report and block
 * options and the copy option.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.ShareInfo;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.wxapi.WXManager;

import java.net.URL;
import java.util.ArrayList;

/**
 * 分享页面
 */
public class ShareDialog extends Dialog {

    /**
     * Its layout weight is changed in onCreate when the copy option replaces report and block.
     */
    @BindView(R.id.layout_end)
    View layoutEnd;

    @BindView(R.id.layout_copy)
    LinearLayout layoutCopy;

    @BindView(R.id.layout_block)
    LinearLayout layoutBlock;

    @BindView(R.id.ll_report)
    LinearLayout layoutReport;

    /**
     * Passed to the report screen; stays 0 if setUserId is never called.
     */
    private int userId;

    private Activity activity;
    private ShareInfo shareInfo;
    // true shows the report and block options, false shows copy instead
    private boolean isUserDetail;

    public ShareDialog(Activity activity) {
        super(activity, R.style.dialog_chat_type_select);
        this.activity = activity;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setUserDetail(boolean userDetail) {
        isUserDetail = userDetail;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_share, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Weights are written through the existing LayoutParams, which relies on both views
        // sitting inside a LinearLayout.
        if (!isUserDetail) {
            layoutReport.setVisibility(View.GONE);
            layoutBlock.setVisibility(View.GONE);

            layoutCopy.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) layoutCopy.getLayoutParams()).weight = 1f;
            ((LinearLayout.LayoutParams) layoutEnd.getLayoutParams()).weight = 3f;
        }
    }

    // 2131298035 only closes the dialog
    @OnClick({R.id.layout_friends, R.id.layout_wechat, R.id.layout_qq_friend,
            R.id.layout_qq_zone, 2131298035, R.id.ll_report, R.id.layout_copy, R.id.layout_block})
    void onViewClick(View view) {

        // Without setShareInfo, every action uses this default ShareInfo, and it is kept for later
        // taps.
        if (shareInfo == null) {
            shareInfo = new ShareInfo();
            shareInfo.setDesc("分享内容");
            shareInfo.setImgUrl("http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
            shareInfo.setLink("https://share.example:9183/");
            shareInfo.setTitle("标题内容");
        }

        switch (view.getId()) {
            //分享到微信朋友圈
            case R.id.layout_friends:
                shareWX(shareInfo, WEIXIN_CIRCLE);
                break;
            //分享到微信好友
            case R.id.layout_wechat:
                shareWX(shareInfo, WEIXIN);
                break;
            //QQ好友
            case R.id.layout_qq_friend:
                ShareQQ(shareInfo);
                break;
            //QQ空间
            case R.id.layout_qq_zone:
                ShareQQzone(shareInfo);
                break;
            //举报
            case R.id.ll_report:
                Intent intent = new Intent();
                // The report screen is asked for picture selection only in user-detail mode.
                if (isUserDetail) {
                    //有没有图片选择
                    intent.putExtra("showpicselect", true);
                }
                //用户id
                intent.putExtra("userId", userId);
                ReportUserActivity.startInstance(activity, 8, intent);
                break;
            //复制
            case R.id.layout_copy:
                // Only the link is copied, not the title or the description.
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", shareInfo.getLink());
                clipboardManager.setPrimaryClip(clip);
                ToastUtils.showToast(activity, "复制成功");
                break;
            //拉黑
            case R.id.layout_block:
                if(listener != null){
                    listener.onBlockUser();
                }
                break;
        }
        // Runs after every handled id, including the share calls, so the dialog closes even while
        // the WeChat thread is still working.
        dismiss();
    }

    /**
     * Codes that shareWX uses to pick the WeChat scene: WEIXIN sends to a chat session and
     * WEIXIN_CIRCLE to the timeline.
     */
    private final int WEIXIN = 10;
    private final int WEIXIN_CIRCLE = 20;

    private void shareWX(final ShareInfo info, final int type) {
        // Runs on a new thread because the thumbnail is downloaded over the network through a
        // blocking stream.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = info.getLink();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = info.getTitle();
            msg.description = info.getDesc();

            Bitmap thumbBitmap;
            // An empty image URL, or any failure while downloading or decoding, falls back to the
            // app's launcher icon as the thumbnail.
            if (TextUtils.isEmpty(info.getImgUrl())) {
                thumbBitmap = null;
            } else {
                try {
                    URL url = new URL(info.getImgUrl());
                    Bitmap image = BitmapFactory.decodeStream(url.openStream());
                    thumbBitmap = Bitmap.createScaledBitmap(image, 150, 150, true);
                    image.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                    thumbBitmap = null;
                }
            }
            if (thumbBitmap == null) {
                thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap
                        .ic_launcher);
            }
            // The thumbnail is scaled to 150x150 whichever source it came from, and the source
            // bitmap is released once the scaled copy exists.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true);
            thumbBitmap.recycle();
            msg.setThumbImage(scaledBitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // A type other than the two codes leaves req.scene unset by this switch.
            switch (type) {
                case WEIXIN:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case WEIXIN_CIRCLE:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            WXManager.getWxManager().wxShare(activity, req);
        }).start();
    }

    /**
     * Shared by both QQ share methods; each outcome only shows a toast.
     */
    private IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtils.showToast(activity, "分享取消");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast(activity, "分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showToast(activity, "分享失败");
        }
    };

    //分享QQ好友
    private void ShareQQ(ShareInfo info) {
        // Sharing goes ahead only when the QQ package is installed; otherwise a toast asks the
        // user to install QQ.
        if (checkAppInstall("com.tencent.mobileqq")) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", info.getTitle());
            params.putString("summary", info.getDesc());
            params.putString("targetUrl", info.getLink());
            params.putString("imageUrl", info.getImgUrl());
            //用于返回到我的应用
            params.putString("appName", activity.getString(R.string.app_name));
            params.putInt("cflag", 2);
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
            mTencent.shareToQQ(activity, params, qqShareListener);
        } else {
            Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }

    //分享QQ空间
    private void ShareQQzone(ShareInfo info) {
        if (checkAppInstall("com.tencent.mobileqq")) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", info.getTitle());
            params.putString("summary", info.getDesc());
            params.putString("targetUrl", info.getLink());
            // Qzone receives the image URL as a one-item list, while the friend share passes it as
            // a single string.
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(info.getImgUrl());
            params.putStringArrayList("imageUrl", imgUrls);
            params.putInt("cflag", 1);
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
            mTencent.shareToQzone(activity, params, qqShareListener);
        } else {
            Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the package manager finds the package, and GET_UNINSTALLED_PACKAGES widens
     * that lookup; a null or empty name, or a failed lookup, gives false.
     */
    private boolean checkAppInstall(String appPackageName) {
        if (appPackageName == null || "".equals(appPackageName)) return false;
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getApplicationInfo(appPackageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Optional: if no listener is set, a block tap only closes the dialog.
     */
    private OnEventClickListener listener;

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    public interface OnEventClickListener {
        void onBlockUser();
    }

    @Override
    public void show() {
        // Window gravity and animation are applied on each show, before the dialog is displayed.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }
}
