/*
 * Collects the user's sex on first login and sends it to the server through the injected
 * LoginModel. setupActivityComponent stores the error handler and injects loginModel. initData
 * reads the jumptomain extra. onViewClick passes taps on the two sex views to selectSex, which
 * keeps the sex field and both selected states in step, and passes the confirm tap to changeMySex.
 * A successful reply updates the cached user, opens the main screen if asked, and then finishes.
 */
package com.beltetec.walnut.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.model.LoginModel;
import com.beltetec.walnut.presenter.ASimplePresenter;
import com.beltetec.walnut.utils.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首次登录完善资料: pick a sex (男 1, 女 2; 3 means not set yet), saved through the LoginModel the
 * component injects. Afterwards it goes to the main screen when "jumptomain" is set, else it closes.
 */
public class RegistActivity extends BaseActivity<ASimplePresenter> implements IView {
    /**
     * These are the values sent to the server; the sex field stays 0 until one of them is picked,
     * and the confirm check tests for that 0.
     */
    private static final int SEX_MAN = 1;
    private static final int SEX_WOMAN = 2;

    /**
     * Set by RegistActivity_MembersInjector, so it must not be private.
     */
    @Inject
    LoginModel loginModel;

    @BindView(R.id.tv_sex_man)
    TextView mTvSexMan;
    @BindView(R.id.tv_sex_woman)
    TextView mTvSexWoman;

    /**
     * Taken from the app component; the request subscriber in changeMySex reports failures through
     * it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Stays 0 until a sex view is tapped; onViewClick refuses to submit while it is 0.
     */
    private int sex;
    /**
     * Read once in initData, default false; onNext uses it to decide whether MainActivity opens
     * before this page finishes.
     */
    private boolean jumpToMain;

    /**
     * The registration page takes the place of the login page that opened it: that page returns
     * RESULT_OK and closes, so LoginBaseActivity below it closes too.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, RegistActivity.class);
        // A null intent starts the page with no extras; otherwise every extra of the caller's
        // intent, jumptomain included, is copied.
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Stored before injection runs; injection then fills loginModel, which changeMySex
        // dereferences.
        mErrorHandler = appComponent.rxErrorHandler();
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives false, so the page simply closes after a successful save.
        jumpToMain = getIntent().getBooleanExtra("jumptomain", false);
    }

    @OnClick({R.id.tv_sex_man, R.id.tv_sex_woman, R.id.bt_confirm})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sex_man) {
            selectSex(SEX_MAN);
        } else if (id == R.id.tv_sex_woman) {
            selectSex(SEX_WOMAN);
        } else if (id == R.id.bt_confirm) {
            // Example: tapping confirm first shows the toast and sends nothing; after tapping the
            // woman view sex is 2 and the request goes out.
            if (sex == 0) {
                ToastUtils.showToast(this, "请选择性别");
                return;
            }
            changeMySex(view);
        }
    }

    private void selectSex(int sex) {
        this.sex = sex;
        // Both views are set on each call, so only the chosen one shows as selected: choosing 2
        // sets man to false and woman to true.
        mTvSexMan.setSelected(sex == SEX_MAN);
        mTvSexWoman.setSelected(sex == SEX_WOMAN);
    }

    /**
     * The button stays unclickable while the request runs. On success the cached user takes the
     * new sex, so the next login does not come back here.
     */
    private void changeMySex(View view) {
        view.setClickable(false);
        loginModel.changeMySex(sex)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A null wrapper does nothing. A failed one shows the server's error
                        // message and leaves the page open for another try.
                        if (wrapper != null && wrapper.getSuccess()) {
                            // If no user is cached, the page still closes; only the local copy is
                            // left unchanged.
                            UserInfo userInfo = CacheCenter.getCurrentUser();
                            if (userInfo != null) {
                                userInfo.setSex(sex);
                                CacheCenter.updateUserInfo(userInfo);
                            }
                            if (jumpToMain) {
                                MainActivity.startInstance(RegistActivity.this, null);
                            }
                            // finish comes after MainActivity is started, so the new screen takes
                            // this one's place.
                            finish();
                        } else if (wrapper != null) {
                            ToastUtils.showToast(RegistActivity.this, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the base framework are shown as toasts.
        ToastUtils.showToast(this, message);
    }
}
