/*
 * Screen with a back button and two buttons; each button copies a text to the clipboard and
 * confirms with a toast. It is opened with startInstance, which forwards the caller's extras and
 * plays the shared enter animation. Setup in initData only makes the status bar transparent.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.presenter.PublicNumberPresenter;
import com.beltetec.walnut.utils.StatusBarUtil;
import com.beltetec.walnut.utils.ToastUtils;

public class PublicNumberActivity extends BaseActivity<PublicNumberPresenter> {


    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.btn_app)
    Button mBtnApp;
    @BindView(R.id.btn_link)
    Button mBtnLink;

    /**
     * Extras from the given intent are copied only when an intent is passed; a null intent starts
     * the screen with no extras.
     */
    public static void startInstance(Activity context, Intent intent) {
        Intent mIntent = new Intent(context, PublicNumberActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        context.startActivity(mIntent);
        ChangePageUtils.changeViewInAnim(context);
    }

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
        return R.layout.activity_public_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent through StatusBarUtil, and Color.TRANSPARENT is also
        // passed to the base class's setStatusBar. These are the only setup steps this screen has.
        StatusBarUtil.setTransparent(this);
        setStatusBar(Color.TRANSPARENT);
    }


    @OnClick({R.id.back_img, R.id.btn_app, R.id.btn_link})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.btn_app:
                // Copies the fixed app-name text to the clipboard, then confirms with a toast.
                DeviceUtils.copyTextToBoard(this, "胡桃匣子APP");
                ToastUtils.showToast(this, "复制成功");
                break;
            case R.id.btn_link:
                DeviceUtils.copyTextToBoard(this, "");
                ToastUtils.showToast(this, "复制成功");
                break;
        }
    }
}
