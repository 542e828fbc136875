/*
 * Builds the message tab: it sets the title, places a MainConversationListFragment into the
 * conversationlist container through the child fragment manager, and sends the two header icons to
 * the message-settings and relation-list screens. Dagger supplies its MainMessagePresenter in
 * setupFragmentComponent. initData must run before a login-success event arrives, because the
 * event handler asks the child fragment created there to restore its UI.
 */
package com.beltetec.walnut.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.ui.fragment.MainConversationListFragment;
import com.beltetec.walnut.model_contract.contract.MainMessageContract;
import com.beltetec.walnut.presenter.MainMessagePresenter;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.Subscriber;

public class MainMessageFragment extends BaseFragment<MainMessagePresenter> implements MainMessageContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_relation)
    ImageView mIvRelation;
    @BindView(R.id.iv_msg_setting)
    ImageView mIvMsgSetting;

    /**
     * Created in initData and kept so the login-success handler reaches the same child fragment
     * that sits in the container; it is null until initData has run.
     */
    private MainConversationListFragment mainConversationListFragment;

    /**
     * Takes no arguments, so no Bundle is attached; each call returns a new fragment.
     */
    public static Fragment newInstance() {
        MainMessageFragment fragment = new MainMessageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component from the app-wide component plus a module wrapping this
        // fragment, then injects into it; the presenter field stays unset until this has run.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is not added to viewGroup here, while passing
        // viewGroup still lets the layout root's parameters resolve.
        return layoutInflater.inflate(R.layout.home_message_fragment, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("消息");

        ConversationListFragment listFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//设置系统会话聚合显示
                .build();
        listFragment.setUri(uri);


        // The child fragment manager ties the list's lifecycle to this fragment; replace removes
        // any fragment already in R.id.conversationlist, so running initData again leaves one
        // list, not two. commit only schedules the change, so the child is not yet attached when
        // initData returns.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        mainConversationListFragment = new MainConversationListFragment();
        ft.replace(R.id.conversationlist, mainConversationListFragment);
        ft.commit();

    }

    @OnClick({R.id.iv_msg_setting, R.id.iv_relation})
    void onViewClick(View v) {
        // Both icons share this handler and the view id picks the screen; the relation list is
        // opened with type 1, and the null Intent means no further extras are copied.
        switch (v.getId()) {
            case R.id.iv_msg_setting:
                MessageSettingActivity.startInstance(getActivity(), null);
                break;
            case R.id.iv_relation:
                MyRelationListActivity.startInstance(getActivity(), null, 1);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    //登录成功
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(final UserInfo userInfo) {
        // Runs for events posted under tag_login_success; the UserInfo payload is not read, and
        // mainConversationListFragment must already have been created by initData.
        mainConversationListFragment.onRestoreUI();
    }

}
