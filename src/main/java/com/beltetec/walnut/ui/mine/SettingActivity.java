/*
 * Shows the account settings screen. Setup fills the title and cache size, and every resume asks
 * the presenter for the user's statistics, whose arrival through refreshMyStatistic stores the
 * response and fills the phone, password and real-name status labels. Row taps go to onViewClick,
 * which opens sub-screens with extras copied from that stored response or shows a confirmation
 * dialog whose confirm button calls the presenter or clears the cache. Because the stored response
 * starts out null, rows that read it stay inert until the first refresh arrives.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.SettingContract;
import com.beltetec.walnut.presenter.SettingPresenter;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
	@BindView(R.id.common_title_text)
	TextView tvTitle;

	@BindView(R.id.tv_phone)
	TextView mTvPhone;

	@BindView(R.id.rl_phone_bind)
	RelativeLayout mRlPhoneBind;

	@BindView(R.id.tv_login_pw)
	TextView mTvLoginPw;

	@BindView(R.id.rl_login_pw)
	RelativeLayout mRlLoginPw;

	@BindView(R.id.tv_name_attestation)
	TextView mTvNameAttestation;

	@BindView(R.id.rl_name_attestation)
	RelativeLayout mRlNameAttestation;

	@BindView(R.id.rl_push_setting)
	RelativeLayout mRlPushSetting;

	@BindView(R.id.rl_invisibility_setting)
	RelativeLayout mRlInvisibilitySetting;

	@BindView(R.id.rl_teen_mode_setting)
	RelativeLayout mRlTeenModeSetting;

	@BindView(R.id.rl_blacklist)
	RelativeLayout mRlBlacklist;

	@BindView(R.id.tv_clear_cache)
	TextView mTvClearCache;

	@BindView(R.id.rl_clear_cache)
	RelativeLayout mRlClearCache;

	@BindView(R.id.rl_feedback)
	RelativeLayout mRlFeedback;

	@BindView(R.id.rl_about_we)
	RelativeLayout mRlAboutWe;

	@BindView(R.id.tv_login_out)
	TextView mTvLoginOut;

	@BindView(R.id.tv_close_account)
	TextView mTvCloseAccount;

	/**
	 * Last response from refreshMyStatistic; null until the first one arrives, and replaced after
	 * each later resume.
	 */
	private MyStatisticResp mMyStatisticResp;

	/**
	 * Copies any extras from map onto an explicit intent for this screen; a null map starts it
	 * with none. The page-change helper runs on the calling activity after startActivity.
	 */
	public static void startInstance(Activity activity, Intent map) {
		Intent intent = new Intent(activity, SettingActivity.class);
		if (map != null) {
			intent.putExtras(map);
		}
		activity.startActivity(intent);
		ChangePageUtils.changeViewInAnim(activity);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component from the app-wide component plus an ActivityModule wrapping
		// this activity, then injects this activity.
		DaggerActivityComponent
						.builder()
						.appComponent(appComponent)
						.activityModule(new ActivityModule(this))
						.build()
						.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_setting;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		tvTitle.setText("设置");
		mTvClearCache.setText(FrescoUtil.showCacheSize()+"");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requesting on every resume, not just once, lets changes made in the opened sub-screens
		// show up in the labels and in the extras of later taps.
		mPresenter.getMyStatistic();
	}

	@OnClick({
							R.id.back_img,
							R.id.rl_phone_bind,
							R.id.rl_login_pw,
							R.id.rl_name_attestation,
							R.id.rl_push_setting,
							R.id.rl_invisibility_setting,
							R.id.rl_teen_mode_setting,
							R.id.rl_blacklist,
							R.id.rl_clear_cache,
							R.id.rl_feedback,
							R.id.rl_about_we,
							R.id.tv_login_out,
							R.id.tv_close_account
	})
	void onViewClick(View view) {
		// Until refreshMyStatistic has stored a response, clicks that need its data are ignored.
		int id = view.getId();
		// Six ids work without data: back, blacklist, clear cache, feedback, about and log out.
		// The other seven return early here, including close account, whose dialog later reads the
		// mobile number. As a result, none of their branches below can see a null response.
		if (mMyStatisticResp == null && id != R.id.back_img && id != R.id.rl_blacklist && id != R.id.rl_clear_cache && id != R.id.rl_feedback && id != R.id.rl_about_we && id != R.id.tv_login_out) return;
		switch (view.getId()) {
			case R.id.back_img:
				this.finish();
				break;
			case R.id.rl_phone_bind: {
				// An empty or null mobile means no phone is bound, so binding opens with no
				// extras; otherwise the current number goes along under the phone key.
				if (TextUtils.isEmpty(mMyStatisticResp.getMobile())) {
					PhoneBindActivity.startInstance(this, null);
				} else {
					Intent intent = new Intent();
					intent.putExtra("phone", mMyStatisticResp.getMobile());
					PhoneVerificationActivity.startInstance(this, intent);
				}
				break;
			}
			case R.id.rl_login_pw: {
				// Only the reset branch passes the phone number; a user without a password is sent
				// to the phone binding screen with no extras.
				if (mMyStatisticResp.isHasPwd()) {
					Intent intent = new Intent();
					intent.putExtra("phone", mMyStatisticResp.getMobile());
					PasswordResetActivity.startInstance(this, intent);
				} else {
					PhoneBindActivity.startInstance(this, null);
				}
				break;
			}
			case R.id.rl_name_attestation: {
				if (mMyStatisticResp.isRealNameVerified()) {
					Intent intent = new Intent();
					intent.putExtra("name", mMyStatisticResp.getRealName());
					intent.putExtra("card", mMyStatisticResp.getIdCardNumber());
					RealNameAttestationSuccessActivity.startInstance(this, intent);
				} else {
					RealNameAttestationActivity.startInstance(this, null);
				}
				break;
			}
			// Each current switch state from the stored response travels as a boolean extra under
			// the key shown, for the opened screen to start from.
			case R.id.rl_push_setting: {
				Intent intent = new Intent();
				intent.putExtra("publisherLiveNotify_state", mMyStatisticResp.isPublisherLiveNotify());
				intent.putExtra("NewFollowerNotify_state", mMyStatisticResp.isNewFollowerNotify());
				NotifySettngActivity.startInstance(this, intent);
				break;
			}
			case R.id.rl_invisibility_setting: {
				Intent intent = new Intent();
				intent.putExtra("HideFootprint_state", mMyStatisticResp.isHideFootprint());
				intent.putExtra("InvisibleOnline_state", mMyStatisticResp.isInvisibleOnline());
				intent.putExtra("InvisibleChatroom_state", mMyStatisticResp.isInvisibleChatroom());
				InvisibilitySettngActivity.startInstance(this, intent);
				break;
			}
			case R.id.rl_teen_mode_setting: {
				Intent intent = new Intent();
				intent.putExtra("TeenType_state", mMyStatisticResp.isTeenType());
				TeenModeSettngActivity.startInstance(this, intent);
				break;
			}
			case R.id.rl_blacklist:
				BlacklistActivity.startInstance(this, null);
				break;
			case R.id.rl_clear_cache:
				showClearCacheDialog();
				break;
			case R.id.rl_feedback:
				FeedbackActivity.startInstance(this, null);
				break;
			case R.id.rl_about_we:
				AboutMeActivity.startInstance(this, null);
				break;
			case R.id.tv_login_out:
				showLoginOutDialog();
				break;
			case R.id.tv_close_account:
				showCloseAccountDialog();
				break;
			default:
				break;
		}
	}

	/**
	 * 清空缓存
	 */
	private void showClearCacheDialog() {
		// On confirm, the memory cache is cleared and the size label is read again, so the row
		// shows whatever showCacheSize reports after clearing; cancel does nothing.
		DialogUtil.showTipsDialogByBtn(this, null, "确定清空缓存吗?", "取消", "确定", new DialogUtil.DialogCallBack() {
			@Override
			public void onDialogConfirm(View view) {
				FrescoUtil.clearMemoryCache();
				mTvClearCache.setText(FrescoUtil.showCacheSize()+"");
			}

			@Override
			public void onDialogCancel() {

			}
		});
	}

	/**
	 * 退出登录
	 */
	private void showLoginOutDialog() {
		// Only confirm reaches the presenter; logging out needs no stored response, which is why
		// its row skips the null guard.
		DialogUtil.showTipsDialogByBtn(this, null, "确定退出登录么？", "取消", "确定", new DialogUtil.DialogCallBack() {
			@Override
			public void onDialogConfirm(View view) {
				mPresenter.logout();
			}

			@Override
			public void onDialogCancel() {

			}
		});
	}

	/**
	 * 关闭个人账号
	 */
	private void showCloseAccountDialog() {
		DialogUtil.showTipsDialogByBtn(this, null, "注销后，账户会被删除，所有数据会\n被清空。确认是否注销账户？", "取消", "确定", new DialogUtil.DialogCallBack() {
			@Override
			public void onDialogConfirm(View view) {
				// An account with no bound phone goes straight to deleteAccount with an empty
				// string; one with a phone hands the number to the presenter's
				// showCloseAccountDialog instead.
				if (TextUtils.isEmpty(mMyStatisticResp.getMobile())) {
					mPresenter.deleteAccount("");
				} else {
					mPresenter.showCloseAccountDialog(mMyStatisticResp.getMobile());
				}
			}

			@Override
			public void onDialogCancel() {

			}
		});
	}

	@Override
	public void refreshMyStatistic(MyStatisticResp myStatisticResp) {
		// Storing the response first is what lifts the click guard in onViewClick. Each label is
		// then picked from one field; for example, hasPwd false shows the not-set text and an
		// empty mobile shows the unbound text.
		mMyStatisticResp = myStatisticResp;
		if (TextUtils.isEmpty(myStatisticResp.getMobile())) {
			mTvPhone.setText("未绑定");
		} else {
			mTvPhone.setText(myStatisticResp.getMobile());
		}
		if (myStatisticResp.isHasPwd()) {
			mTvLoginPw.setText("已设置");
		} else {
			mTvLoginPw.setText("未设置");
		}
		if (myStatisticResp.isRealNameVerified()) {
			mTvNameAttestation.setText("已认证");
		} else {
			mTvNameAttestation.setText("未认证");
		}
	}

	@Override
	public void showMessage(@NonNull String message) {

	}
}
