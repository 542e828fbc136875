/*
 * Shows a message screen with a title and two header icons that open the message-settings and
 * relation-list screens, and logs the paths of images returned from the PictureSelector picker.
 * Dagger supplies its MessageListPresenter in setupFragmentComponent. Login and user-info events
 * reach it through tagged subscriber methods.
 */
package com.beltetec.walnut.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MessageListContract;
import com.beltetec.walnut.presenter.MessageListPresenter;
import com.beltetec.walnut.utils.LogUtil;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MessageListFragment extends BaseFragment<MessageListPresenter> implements MessageListContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_relation)
    ImageView mIvRelation;
    @BindView(R.id.iv_msg_setting)
    ImageView mIvMsgSetting;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    public static Fragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built from the app component and a module
        // wrapping this fragment; mPresenter is unset before this runs.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; viewGroup is passed only so the root's layout parameters resolve.
        return layoutInflater.inflate(R.layout.message_list_fragment, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("消息");
    }

    @OnClick({R.id.iv_msg_setting, R.id.iv_relation})
    void onViewClick(View v) {
        // Routes like the message tab's header, except the relation list is opened with type 0,
        // which MyRelationListActivity forwards to MyRelationListFragment.
        switch (v.getId()) {
            case R.id.iv_msg_setting:
                MessageSettingActivity.startInstance(getActivity(), null);
                break;
            case R.id.iv_relation:
                MyRelationListActivity.startInstance(getActivity(), null,0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled or failed pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Only PictureConfig.CHOOSE_REQUEST is matched; any other request code passes through
            // the switch untouched.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
// 图片选择结果回调
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // obtainMultipleResult reads the picked LocalMedia list out of the result
                    // Intent; each entry's path is logged, so picking two images gives two log
                    // lines.
                    for (LocalMedia localMedia : mSelectList) {
                        LogUtil.e("图片-----》" ,localMedia.getPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    //登录
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(final UserInfo userInfo) {

    }

    //用户信息改变
    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(final UserInfo userInfo) {

    }

    @Override
    public void loadMoreEnabled(boolean enabled) {

    }


    @Override
    public void loadComplete(boolean enabled) {

    }
}
