package com.beltetec.walnut.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.im.view.AnnouceView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.im.ui.fragment.ConversationFragmentEx;
import com.beltetec.walnut.model_contract.contract.ChatContract;
import com.beltetec.walnut.presenter.ChatPresenter;
import com.beltetec.walnut.ui.mine.OrderApplyRefundActivity;
import com.beltetec.walnut.ui.mine.UserCommentActivity;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.widget.TimeLineView;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * 自定义的聊天界面
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.common_title_text)
    TextView mCommonTitleText;
    @BindView(R.id.img_user_home)
    ImageView mImgUserHome;
    @BindView(R.id.rong_content)
    FrameLayout mRongContent;
    @BindView(R.id.iv_del_follow)
    ImageView mIvDelFollow;
    @BindView(R.id.ll_following_he)
    LinearLayout mLlFollowingHe;
    @BindView(R.id.ll_following)
    LinearLayout mLlFollowing;
    @BindView(R.id.time_line_view_user)
    TimeLineView mTimeLineViewUser;
    @BindView(R.id.tv_user_service_type)
    TextView mTvUserServiceType;
    @BindView(R.id.tv_user_service_time)
    TextView mTvUserServiceTime;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;
    @BindView(R.id.tv_sure_finish_service)
    TextView mTvSureFinishService;
    @BindView(R.id.tv_comment_service)
    TextView mTvCommentService;
    @BindView(R.id.tv_start_order)
    TextView mTvStartOrder;
    @BindView(R.id.ll_user_order_detail)
    LinearLayout mLlUserOrderDetail;
    @BindView(R.id.time_line_view_boss)
    TimeLineView mTimeLineViewBoss;
    @BindView(R.id.tv_boss_service_type)
    TextView mTvBossServiceType;
    @BindView(R.id.tv_boss_service_time)
    TextView mTvBossServiceTime;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.tv_addtake)
    TextView mTvAddtake;
    @BindView(R.id.tv_finish_service)
    TextView mTvFinishService;
    @BindView(R.id.tv_start_service)
    TextView mTvStartService;
    @BindView(R.id.ll_boss_order_detail)
    LinearLayout mLlBossOrderDetail;
    @BindView(R.id.view_annouce)
    AnnouceView mViewAnnouce;
    @BindView(R.id.tv_sound_effect)
    TextView mTvSoundEffect;
    @BindView(R.id.tv_gold_time)
    TextView mTvGoldTime;
    @BindView(R.id.rl_user_skill)
    RelativeLayout mRlUserSkill;
    /**
     * Peer id and title come from the URI query parameters in initData; targetId is turned into a
     * number with StrUtils.numberStrToInt before each presenter or screen call.
     */
    private String targetId;
    private String title;
    private Conversation.ConversationType conversationType;

    /**
     * Order delivered with the latest user detail, or null when there is none; the order buttons
     * in onViewClick do nothing while it is null.
     */
    private ChatOrderDetailResp chatOrderDetailResp;

    public static void startInstance(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app-wide component plus an ActivityModule
        // wrapping this activity, then injects it, which is how mPresenter gets its value before
        // initData uses it.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler of this class to the views of the
        // current layout.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without URI data there is no peer to chat with, so the screen closes and returns before
        // the presenter is ever initialised.
        if (intent != null && intent.getData() != null) {
            LogUtil.e("url=>" + intent.getData().toString());
            // The last path segment is upper-cased with Locale.US so a segment like "private"
            // matches the constant PRIVATE on any device locale; a segment with no matching
            // constant makes valueOf throw.
            conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            targetId = intent.getData().getQueryParameter("targetId");
            title = intent.getData().getQueryParameter("title");
            mCommonTitleText.setText(title);

            mImgUserHome.setVisibility(View.VISIBLE);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ConversationFragmentEx fragment = new ConversationFragmentEx();

            // replace rather than add, so the frame holds only this one conversation fragment.
            ft.replace(R.id.rong_content, fragment);
            ft.commit();
        } else {
            finish();
            return;
        }

        // Runs only after a valid URI has set targetId, since the early return above skips it.
        mPresenter.initData(targetId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, not just once, so the order and follow panels are drawn again
        // when the user comes back from the refund, comment or appointment screens.
        mPresenter.getUserInfoDetail(StrUtils.numberStrToInt(targetId));
    }

    @Override
    public void refreshFollowingUI(boolean isFollowing) {
        // Once the peer is followed the prompt disappears; otherwise it is shown again.
        mLlFollowing.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshUserDetail(AppUserInfoDetail userInfo, ChatOrderDetailResp resp) {
        chatOrderDetailResp = resp;
        // Every optional panel is hidden first, so nothing shown by an earlier refresh stays
        // visible when the order state has changed.
        mLlBossOrderDetail.setVisibility(View.GONE);
        mLlUserOrderDetail.setVisibility(View.GONE);
        mRlUserSkill.setVisibility(View.GONE);
        mLlFollowing.setVisibility(View.GONE);
        if (chatOrderDetailResp != null) {//有订单情况
            // When the user in userInfo is not the order's anchor, this side gets the boss panel
            // with accept, refuse, start and finish actions; otherwise it gets the user panel.
            if (userInfo.getId() != chatOrderDetailResp.getAnchorUserId()) {//主播 boss
                initBossOrderDetail(chatOrderDetailResp);
            } else {//用户  用户
                initUserOrderDetail(chatOrderDetailResp, userInfo);
            }
        } else {//无订单情况
            // No order: show the peer's first skill if there is one, e.g. priceAfterDiscount 30
            // with unit h gives "30金币/h"; %d needs an integral price.
            if (userInfo.getUserSkills().size() > 0) {
                mRlUserSkill.setVisibility(View.VISIBLE);
                AppUserInfoDetail.UserSkillsBean bean = (AppUserInfoDetail.UserSkillsBean) userInfo.getUserSkills().get(0);
                mTvSoundEffect.setText(bean.getSkillName());
                mTvGoldTime.setText(String.format("%d金币/%s", bean.getPriceAfterDiscount(), bean.getUnit()));
            } else {//普通关系
                // Without skills, the follow prompt appears only while the peer is not yet
                // followed.
                mLlFollowing.setVisibility(userInfo.isFollowed() ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void initBossOrderDetail(ChatOrderDetailResp resp) {
        mLlBossOrderDetail.setVisibility(View.VISIBLE);
        mTvBossServiceType.setText(resp.getOrderDesc());
        mTvBossServiceTime.setText(resp.getCreatedTime() + " | " + resp.getServiceTime());
        mTvRefuse.setVisibility(View.GONE);
        mTvAddtake.setVisibility(View.GONE);
        mTvStartService.setVisibility(View.GONE);
        mTvFinishService.setVisibility(View.GONE);
        // Statuses 0 and 9 draw no timeline; any other status is passed to the timeline as its
        // current point, along with the five stage labels.
        if (!(resp.getStatus() == 0 || resp.getStatus() == 9)) {
            String[] dot = {"待确定", "待服务", "进行中", "待评价", "评价完成"};
            mTimeLineViewBoss.builder().pointStrings(dot, resp.getStatus()).load();
        }

        // Boss actions by status: 1 shows refuse and accept, 2 shows start, 3 shows finish unless
        // takeStatus is 4, and 0, 4 and 5 show no button.
        switch (resp.getStatus()) {
            case 0:

                break;
            case 1:
                mTvRefuse.setVisibility(View.VISIBLE);
                mTvAddtake.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvStartService.setVisibility(View.VISIBLE);
                break;
            case 3:
                if(resp.getTakeStatus() != 4) {
                    mTvFinishService.setVisibility(View.VISIBLE);
                }
                break;
            case 4:

                break;
            case 5:
                break;
        }
    }

    private void initUserOrderDetail(ChatOrderDetailResp resp, AppUserInfoDetail userInfo) {
        mLlUserOrderDetail.setVisibility(View.VISIBLE);
        mTvUserServiceType.setText(resp.getOrderDesc());
        mTvUserServiceTime.setText(resp.getCreatedTime() + " | " + resp.getServiceTime());
        mTvCancelOrder.setVisibility(View.GONE);
        mTvApplyRefund.setVisibility(View.GONE);
        mTvSureFinishService.setVisibility(View.GONE);
        mTvCommentService.setVisibility(View.GONE);
        if (!(resp.getStatus() == 0 || resp.getStatus() == 9)) {
            String[] dot = {"待确定", "待服务", "进行中", "待评价", "评价完成"};
            mTimeLineViewUser.builder().pointStrings(dot, resp.getStatus()).load();
        }

        // User actions by status: 1 and 2 allow cancelling, 3 allows a refund, 4 allows a comment,
        // and 5 drops the order panel.
        switch (resp.getStatus()) {
            case 0:

                break;
            case 1:
                mTvCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Refund is offered either way in status 3; confirming the finish is offered only
                // when takeStatus is 4.
                if (resp.getTakeStatus() == 4) {
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureFinishService.setVisibility(View.VISIBLE);
                } else {
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureFinishService.setVisibility(View.GONE);
                }
                break;
            case 4:
                mTvCommentService.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Status 5 hides the order panel and falls back to the same skill-or-follow
                // display used when there is no order.
                mLlUserOrderDetail.setVisibility(View.GONE);
                if (userInfo.getUserSkills().size() > 0) {
                    mRlUserSkill.setVisibility(View.VISIBLE);
                    AppUserInfoDetail.UserSkillsBean bean = (AppUserInfoDetail.UserSkillsBean) userInfo.getUserSkills().get(0);
                    mTvSoundEffect.setText(bean.getSkillName());
                    mTvGoldTime.setText(String.format("%d金币/%s", bean.getPriceAfterDiscount(), bean.getUnit()));
                } else {//普通关系
                    mLlFollowing.setVisibility(userInfo.isFollowed() ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void refreshOrderUI(int status, boolean isBoss) {

    }

    /**
     * A single handler serves all thirteen clickable views, choosing the action by view id.
     */
    @OnClick({R.id.img_user_home, R.id.iv_del_follow, R.id.ll_following_he, R.id.back_img,
            R.id.tv_finish_service, R.id.tv_start_service, R.id.tv_refuse, R.id.tv_addtake, R.id.tv_cancel_order,
            R.id.tv_apply_refund, R.id.tv_sure_finish_service, R.id.tv_comment_service, R.id.tv_start_order})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.iv_del_follow:
                // Only hides the follow prompt on screen; nothing is sent to the presenter.
                mLlFollowing.setVisibility(View.GONE);
                break;
            case R.id.ll_following_he:
                mPresenter.followSomeone();
                break;
            case R.id.img_user_home:
                // Opens the peer's detail screen with the numeric form of targetId.
                UserDetailActivity.startInstance(this, null, StrUtils.numberStrToInt(targetId));
                break;
            case R.id.tv_finish_service://点击了完成订单
                // The boss finish button and the user confirm button share one dialog; the flag
                // picks which presenter call runs on confirm.
                showSureOrderFinishDialog(true);
                break;
            case R.id.tv_start_service://点击了开始服务
                // Order actions pass the stored order's number and user id; with no stored order
                // the click does nothing.
                if (chatOrderDetailResp != null)
                    mPresenter.chattingTakeOrder(chatOrderDetailResp.getOrderNo(), chatOrderDetailResp.getUserId());
                break;
            case R.id.tv_refuse://点击了拒绝
                if (chatOrderDetailResp != null)
                    mPresenter.refuseTakeOrder(chatOrderDetailResp.getOrderNo(), chatOrderDetailResp.getUserId());
                break;
            case R.id.tv_addtake://点击了接单
                if (chatOrderDetailResp != null)
                    mPresenter.addTakeOrder(chatOrderDetailResp.getOrderNo(), chatOrderDetailResp.getUserId());
                break;
            case R.id.tv_cancel_order://点击了取消订单
                if (chatOrderDetailResp != null)
                    showCancelOrderDialog(chatOrderDetailResp.getOrderNo());
                break;
            case R.id.tv_apply_refund://点击了申请退款
                if(chatOrderDetailResp != null)
                    OrderApplyRefundActivity.startInstance(this, null, chatOrderDetailResp.getOrderNo());
                break;
            case R.id.tv_sure_finish_service://点击了完成服务
                showSureOrderFinishDialog(false);
                break;
            case R.id.tv_comment_service://点击了评价
                if (chatOrderDetailResp != null) {
                    Intent intent = new Intent();
                    // The comment screen gets the extras "user_code" and "order_no", while the
                    // appointment screen below gets "userCode".
                    intent.putExtra("user_code", StrUtils.numberStrToInt(targetId));
                    intent.putExtra("order_no", chatOrderDetailResp.getOrderNo());
                    UserCommentActivity.startInstance(this, intent);
                }
                break;
            case R.id.tv_start_order://点击了下单
                Intent intent = new Intent();
                intent.putExtra("userCode", StrUtils.numberStrToInt(targetId));
                UserAppointmentActivity.startInstance(this, intent);
                break;
        }
    }

    private void showCancelOrderDialog(final String orderNo) {
        // The order number is captured when the dialog opens; only the confirm button reaches the
        // presenter, and cancel does nothing.
        DialogUtil.showTipsDialogByBtn(this, null, "是否取消订单", "取消", "确认", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                mPresenter.cancelAgoraChatOrder(orderNo);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    private void showSureOrderFinishDialog(final boolean isBoss) {
        DialogUtil.showTipsDialogByBtn(this, null, "请确认已经完成了本次服务", "取消", "确认", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // The stored order is read when confirm is pressed, not when the dialog opened, so
                // a refresh in between uses the newer order, and a null order does nothing.
                if (chatOrderDetailResp != null) {
                    if (isBoss)//结束任务
                        mPresenter.finishTakeOrderTask(chatOrderDetailResp.getOrderNo(), chatOrderDetailResp.getServiceTime());
                    else
                        mPresenter.finishTakeOrder(chatOrderDetailResp.getOrderNo(), chatOrderDetailResp.getServiceTime(), chatOrderDetailResp.getAnchorUserId());
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Public so other code holding this activity can open the gift dialog through the presenter.
     */
    public void showGiftDialog(){
        mPresenter.showGiftDialog();
    }

    /**
     * Follower state comes from the presenter; this activity keeps none of its own.
     */
    public boolean isFollower() {
        return mPresenter.isFollower();
    }
}
