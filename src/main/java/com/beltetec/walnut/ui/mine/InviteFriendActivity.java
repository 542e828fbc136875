/*
 * Screen where the user sees and copies their own invitation code, shares an invitation link and
 * submits a superior's code. setupActivityComponent injects the presenter through Dagger, initView
 * supplies the layout, and initData fills in the title and the cached user's code. Every click
 * goes through onViewClick, and only the code submission reaches the presenter.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.ShareInfo;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.model_contract.contract.InviteFriendContract;
import com.beltetec.walnut.presenter.InviteFriendPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.ShareDialog;

/**
 * ================================================
 * 上级邀请码  我的邀请码  邀请好友
 * <p>
 * ================================================
 */
public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter>
    implements InviteFriendContract.View {

  /**
   * Copies only the extras of the given intent, not its action or target; a null intent opens the
   * screen with no extras. The transition animation is applied after startActivity.
   */
  public static void startInstance(Activity activity, Intent intent) {
    Intent intentChoice = new Intent(activity, InviteFriendActivity.class);
    if (intent != null) {
      intentChoice.putExtras(intent);
    }
    activity.startActivity(intentChoice);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @BindView(R.id.common_title_text)
  TextView tvTitle;
  @BindView(R.id.et_input_code)
  EditText mEtInputCode;
  @BindView(R.id.tv_my_code)
  TextView mTvMyCode;
  @BindView(R.id.btn_invite_friend)
  Button mBtnInviteFriend;

  /**
   * Passes this activity to ActivityModule; injection sets mPresenter, which the confirm button
   * relies on.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerActivityComponent
        .builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_invite_friend;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText("邀请好友");
    // Reads the code from the cached current user, so a user must be cached before this screen
    // shows.
    mTvMyCode.setText(CacheCenter.getCurrentUser().getInvitationCode());
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @OnClick({R.id.back_img, R.id.btn_invite_friend, R.id.btn_sure, R.id.tv_copy})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.back_img:
        finish();
        break;
      case R.id.tv_copy:
        // Trims the shown code so that surrounding whitespace is not copied to the clipboard.
        DeviceUtils.copyTextToBoard(this, mTvMyCode.getText().toString().trim());
        ToastUtils.showToast(this, "复制成功");
        break;
      case R.id.btn_invite_friend:
        //邀请好友
        StartSetting startSetting = LitePalUtil.getStartSetting();
        String inviteUrl = "";
        // The stored invite URL is used only when settings exist, the URL is non-empty and it
        // starts with http, which also admits https. A value without a scheme, or no settings at
        // all, falls back to the fixed page.
        if (startSetting != null
            && !TextUtils.isEmpty(startSetting.getInviteUrl())
            && startSetting.getInviteUrl().startsWith("http")) {
          inviteUrl = startSetting.getInviteUrl();
        } else {
          inviteUrl = "http://app.example/template/invite.html";
        }
        // The dialog and its payload are built anew on each tap, so the link reflects the settings
        // stored at that moment.
        ShareDialog shareDialog = new ShareDialog(this);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setDesc("超有趣的在线约玩平台");
        shareInfo.setImgUrl("http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        shareInfo.setLink(inviteUrl);
        shareInfo.setTitle("上胡桃匣子，找大神陪你玩");
        shareDialog.setShareInfo(shareInfo);
        shareDialog.show();
        break;
      case R.id.btn_sure:
        String inviteCode = mEtInputCode.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected here without calling the
        // presenter.
        if (TextUtils.isEmpty(inviteCode)) {
          ToastUtils.showToast(this, "请输入正确的邀请码");
          return;
        }
        mPresenter.bindSuperior(inviteCode);
    }
  }

  /**
   * The empty body means messages passed to this view are not shown.
   */
  @Override
  public void showMessage(@NonNull String message) {

  }
}
