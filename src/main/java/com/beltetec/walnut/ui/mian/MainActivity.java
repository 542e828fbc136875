package com.beltetec.walnut.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.MainContract;
import com.beltetec.walnut.presenter.MainPresenter;
import com.beltetec.walnut.ui.chatroom.MainChatroomFragment;
import com.beltetec.walnut.ui.discover.MainDiscoverFragment;
import com.beltetec.walnut.ui.message.MainMessageFragment;
import com.beltetec.walnut.ui.mine.MainMineFragment;
import com.beltetec.walnut.ui.plaza.MainPlazaFragment;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 首页: hosts the five main tabs (广场, 发现, 聊天室, 消息, 我的) above a bottom bar. Each tab is
 * added the first time it is shown and only hidden or shown afterwards, so it keeps its state.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    public static final int TAB_PLAZA = 0;
    public static final int TAB_DISCOVER = 1;
    public static final int TAB_CHATROOM = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    @BindView(R.id.tv_tab_plaza)
    TextView mTvTabPlaza;
    @BindView(R.id.tv_tab_discover)
    TextView mTvTabDiscover;
    @BindView(R.id.tv_tab_chatroom)
    TextView mTvTabChatroom;
    @BindView(R.id.tv_tab_message)
    TextView mTvTabMessage;
    @BindView(R.id.tv_tab_mine)
    TextView mTvTabMine;
    @BindView(R.id.iv_ripple)
    View mIvRipple;

    /**
     * Index i in mFragments belongs to the tab TAB_* == i, in the same order as the bottom bar.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TextView[] mTabViews;
    private int mCurrentIndex = -1;

    /**
     * Brings the main screen to the front. An instance already in the task is reused and every
     * screen above it is closed (the login screens, for example). Any extras are carried over.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, MainActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the presenter here also starts the token timer and opens the login screen when
        // no user is cached.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTabViews = new TextView[]{mTvTabPlaza, mTvTabDiscover, mTvTabChatroom, mTvTabMessage, mTvTabMine};
        initFragments();
        setMainTabIndex(TAB_PLAZA);
        // 启动配置、列表的加载和中间按钮的水波纹
        mPresenter.initData();
        mPresenter.startRippleInterval();
        observeKickedOffline();
    }

    private void initFragments() {
        // The order must match the TAB_* indexes.
        mFragments.add(restoredOr(MainPlazaFragment.newInstance()));
        mFragments.add(restoredOr(MainDiscoverFragment.newInstance()));
        mFragments.add(restoredOr(MainChatroomFragment.newInstance()));
        mFragments.add(restoredOr(MainMessageFragment.newInstance()));
        mFragments.add(restoredOr(MainMineFragment.newInstance()));
    }

    private Fragment restoredOr(Fragment fresh) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getClass() == fresh.getClass()) {
                return f;
            }
        }
        return fresh;
    }

    /**
     * 被其他设备登录挤下线: tell the user and open the login screen, which comes back here.
     */
    private void observeKickedOffline() {
        IMManager.getInstance().getKickedOffline().observe(this, kicked -> {
            if (kicked != null && kicked) {
                // Reset first, so the same event is not handled again when observed anew.
                IMManager.getInstance().resetKickedOfflineState();
                ToastUtils.showToast(this, "您的账号已在其他设备登录");
                Intent intent = new Intent();
                intent.putExtra("jumptomain", true);
                LoginBaseActivity.startInstance(this, intent);
            }
        });
    }

    /**
     * Switches to the tab at index (TAB_*). An index outside the five tabs is ignored.
     */
    public void setMainTabIndex(int index) {
        if (index < 0 || index >= mFragments.size() || index == mCurrentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i != index && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentIndex = index;
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setSelected(i == index);
        }
    }

    public int getMainTabIndex() {
        return mCurrentIndex;
    }

    @OnClick({R.id.tv_tab_plaza, R.id.tv_tab_discover, R.id.tv_tab_chatroom, R.id.tv_tab_message, R.id.tv_tab_mine})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_tab_plaza) {
            setMainTabIndex(TAB_PLAZA);
        } else if (id == R.id.tv_tab_discover) {
            setMainTabIndex(TAB_DISCOVER);
        } else if (id == R.id.tv_tab_chatroom) {
            setMainTabIndex(TAB_CHATROOM);
        } else if (id == R.id.tv_tab_message) {
            setMainTabIndex(TAB_MESSAGE);
        } else if (id == R.id.tv_tab_mine) {
            setMainTabIndex(TAB_MINE);
        }
    }

    /**
     * 中间聊天室按钮的水波纹: called every second by the presenter. Each call starts one ripple
     * that grows from the button and fades out within the second.
     */
    @Override
    public void drawRippleCircle() {
        if (mIvRipple == null) {
            return;
        }
        mIvRipple.animate().cancel();
        mIvRipple.setScaleX(1f);
        mIvRipple.setScaleY(1f);
        mIvRipple.setAlpha(0.6f);
        mIvRipple.animate().scaleX(1.6f).scaleY(1.6f).alpha(0f).setDuration(900).start();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }
}
