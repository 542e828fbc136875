/*
 * Shows the about page: a title, the splash image as the logo, and the installed version name. It
 * also has three taps: back closes the page, user agreement opens a WebViewActivity, and version
 * check asks Bugly's Beta module for an upgrade. A presenter is injected through Dagger in
 * setupActivityComponent.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.tencent.bugly.beta.Beta;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.MyApplication;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.presenter.AboutMePresenter;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.utils.FrescoUtil;

/**
 * 关于我们界面
 */
public class AboutMeActivity extends BaseActivity<AboutMePresenter> {

    /**
     * Copies every extra of startIntent into the new intent, then runs the enter transition on the
     * calling activity.
     */
    public static void startInstance(Activity activity, Intent startIntent) {
        Intent intent = new Intent(activity, AboutMeActivity.class);
        if (startIntent != null) {
            intent.putExtras(startIntent);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);

    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.logo)
    SimpleDraweeView logo;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity's module, then
        // injects the presenter into this activity.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("关于我们");
        FrescoUtil.setLocalImage(logo, R.drawable.splash);
        // Reads the version name through the application context.
        tvVersion.setText("当前版本: " + DeviceUtils.getVersionName(MyApplication.getContext()));
    }

    @OnClick({R.id.back_img,R.id.rl_user_agreement, R.id.rl_version_check})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_img:
                DeviceUtils.closeInput(this);
                finish();
                break;
            case R.id.rl_user_agreement:
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String userUrl;
                // The stored agreement URL is used only when a StartSetting exists and its URL
                // starts with "http", which an "https" URL also does. Otherwise the built-in
                // address is used, for example when the URL is empty or relative.
                if(startSetting == null || TextUtils.isEmpty(startSetting.getAgreementUrl()) || !startSetting.getAgreementUrl().startsWith("http")){
                    userUrl = "http://agreement.example/template/agreement.html";
                }else{
                    userUrl = startSetting.getAgreementUrl();
                }
                // A null originalUrl makes the agreement page app-opened, so it gets the
                // JavaScript bridge and no referer.
                WebViewActivity.startInstance(this, userUrl,null);
                break;
            case R.id.rl_version_check:
                // Hands the upgrade check to Bugly's Beta module.
                Beta.checkUpgrade();
                break;
        }
    }
}
