/*
 * Shows the logged-in user's name, ID and four counts, and routes each profile row to its screen.
 * refreshMine runs on first data load, on resume while visible, when the tab is shown again and on
 * a login event. It reads the user from CacheCenter and asks the presenter for statistics, and
 * refreshMyStatistic fills the counts and keeps the response in myStatistic. The bound views are
 * null before binding and after unbind, so both refresh paths check one of them first. The
 * identify row reads myStatistic to decide which extras go with its intent.
 */
package com.beltetec.walnut.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MainMineContract;
import com.beltetec.walnut.presenter.mine.MainMinePresenter;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.ToastUtils;

import org.simple.eventbus.Subscriber;

/**
 * 我的: the cached user, the counts from getMyStatistic, and one row for each mine screen. Every
 * row needs a logged-in user and opens the login screen otherwise.
 */
public class MainMineFragment extends BaseFragment<MainMinePresenter> implements MainMineContract.View {
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_user_code)
    TextView mTvUserCode;
    @BindView(R.id.tv_friend_count)
    TextView mTvFriendCount;
    @BindView(R.id.tv_following_count)
    TextView mTvFollowingCount;
    @BindView(R.id.tv_follower_count)
    TextView mTvFollowerCount;
    @BindView(R.id.tv_visitor_count)
    TextView mTvVisitorCount;

    /**
     * The last statistics received. IdentifyExplainActivity reads its phone and profile states
     * from here.
     */
    private MyStatisticResp myStatistic;

    public static Fragment newInstance() {
        return new MainMineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this fragment,
        // then injects this fragment's fields.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_main_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is the first refresh; later ones come from onResume, onHiddenChanged and the login
        // event.
        refreshMine();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches up after returning from the editor or setting screens.
        if (!isHidden()) {
            refreshMine();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The main screen shows and hides its tabs, which does not call onResume.
        if (!hidden) {
            refreshMine();
        }
    }

    /**
     * Runs when an event tagged tag_login_success carries a UserInfo. The argument is ignored and
     * the user is read again from CacheCenter.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo userInfo) {
        refreshMine();
    }

    /**
     * Shows the cached user and asks for the statistics. Nothing is asked without a user.
     */
    private void refreshMine() {
        // Lifecycle and event callbacks can arrive before binding or after unbind, when the bound
        // fields are null. All six fields are set and cleared together, so checking one covers
        // them all.
        if (mTvNickname == null) {
            return;
        }
        UserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo == null) {
            mTvNickname.setText("未登录");
            mTvUserCode.setText("");
            // Cleared so a later login does not hand the previous user's phone and profile states
            // to the identify row before new statistics arrive.
            myStatistic = null;
            mTvFriendCount.setText("0");
            mTvFollowingCount.setText("0");
            mTvFollowerCount.setText("0");
            mTvVisitorCount.setText("0");
            return;
        }
        mTvNickname.setText(userInfo.getNickname());
        // The code is prefixed with "ID:", so a show code of 1024 appears as ID:1024.
        mTvUserCode.setText("ID:" + userInfo.getUserShowCode());
        // The counts keep their current text until refreshMyStatistic delivers a result.
        mPresenter.getMyStatistic();
    }

    @Override
    public void refreshMyStatistic(MyStatisticResp result) {
        // A null result leaves both the counts and myStatistic as they were. The view check drops
        // a response that arrives after unbind.
        if (result == null || mTvFriendCount == null) {
            return;
        }
        // Stored before the counts are written, so the identify row uses the newest response.
        myStatistic = result;
        mTvFriendCount.setText(String.valueOf(result.getCountFriend()));
        mTvFollowingCount.setText(String.valueOf(result.getCountFollowing()));
        mTvFollowerCount.setText(String.valueOf(result.getCountFollower()));
        mTvVisitorCount.setText(String.valueOf(result.getCountLatestVisitor()));
    }

    @OnClick({R.id.rl_information_editor, R.id.rl_my_wallet, R.id.rl_order_record, R.id.rl_member_center,
            R.id.rl_personal_groom, R.id.rl_invite_friend, R.id.rl_recent_visit, R.id.rl_identify,
            R.id.rl_public_number, R.id.rl_setting})
    void onViewClick(View view) {
        if (CacheCenter.getCurrentUser() == null) {//未登录跳转到登录界面
            LoginBaseActivity.startInstance(getActivity(), null);
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_information_editor) {//编辑资料
            InformationEditorActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_my_wallet) {//我的钱包
            MyWalletActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_order_record) {//订单记录
            OrderRecordActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_member_center) {//会员中心
            MemberCenterActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_personal_groom) {//个性装扮
            PersonalGroomActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_invite_friend) {//邀请好友
            InviteFriendActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_recent_visit) {//最近访客
            RecentVisitListActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_identify) {//技能认证
            Intent intent = new Intent();
            // Extras are added only once statistics have arrived. Before that the intent carries
            // neither state.
            if (myStatistic != null) {
                // The phone counts as bound when the mobile is non-empty, so null or "" gives
                // false.
                intent.putExtra(IdentifyExplainActivity.PHONE_BIND_STATE, !TextUtils.isEmpty(myStatistic.getMobile()));
                intent.putExtra(IdentifyExplainActivity.PROFILE_COMPLETED_STATE, myStatistic.isProfileCompleted());
            }
            IdentifyExplainActivity.startInstance(getActivity(), intent);
        } else if (id == R.id.rl_public_number) {//官方公众号
            PublicNumberActivity.startInstance(getActivity(), null);
        } else if (id == R.id.rl_setting) {//设置
            SettingActivity.startInstance(getActivity(), null);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as toasts on the host activity.
        ToastUtils.showToast(getActivity(), message);
    }
}
