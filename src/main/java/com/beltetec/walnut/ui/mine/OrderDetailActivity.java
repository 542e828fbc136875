/*
 * Shows the detail screen for one chat order. The order number comes from the launching intent, or
 * from a JSON "pushData" extra when one is present. The presenter is asked for the detail on every
 * resume and on each order-state-change event that names the same order. refreshOrderDetail then
 * fills the header, prices and timeline, and reveals only the action panel that matches the
 * status. Click handling reads the stored response, so actions wait until one response has
 * arrived; cancel and finish also go through a confirm dialog before reaching the presenter.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.PushData;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.OrderDetailContract;
import com.beltetec.walnut.presenter.OrderDetailPresenter;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.MyRatingBar;
import com.beltetec.walnut.widget.TimeLineView;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.widget.dialog.ShareDialog;

import org.simple.eventbus.Subscriber;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Intent extra key that startInstance writes and initData reads.
     */
    public static final String ORDER_NO = "orderNo";

    private String orderNo;
    /**
     * Null until the first refreshOrderDetail call, and replaced on each later refresh;
     * onViewClick uses it as its guard.
     */
    private ChatOrderDetailResp detailResp;

    @BindView(R.id.sv_head)
    SimpleDraweeView mSvHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.cl_go_user_detail)
    ConstraintLayout mClGoUserDetail;
    @BindView(R.id.my_ratingbar)
    MyRatingBar mMyRatingbar;
    @BindView(R.id.tv_expenses)
    TextView mTvExpenses;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.tv_skill_name)
    TextView mTvSkillName;
    @BindView(R.id.tv_serice_time)
    TextView mTvSericeTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_start_chat)
    LinearLayout mLlStartChat;
    @BindView(R.id.tv_back_god)
    TextView mTvBackGod;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_paid_cancel_order)
    TextView mTvPaidCancelOrder;
    @BindView(R.id.tv_start_pay)
    TextView mTvStartPay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_again_order)
    TextView mTvAgainOrder;
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.ll_order_cancel)
    LinearLayout mLlOrderCancel;
    @BindView(R.id.ll_order_state)
    LinearLayout mLlOrderState;
    @BindView(R.id.time_line_view)
    TimeLineView mTimeLineView;
    @BindView(R.id.rl_user_in_service)
    LinearLayout mRlUserInService;
    @BindView(R.id.rl_user_comment)
    LinearLayout mRlUserComment;
    @BindView(R.id.rl_user_user_paid)
    LinearLayout mRlUserUserPaid;
    @BindView(R.id.rl_user_to_pay)
    LinearLayout mRlUserToPay;
    @BindView(R.id.rl_user_commented)
    LinearLayout mRlUserCommented;
    @BindView(R.id.tv_sure_order_finish)
    TextView mTvSureOrderFinish;
    @BindView(R.id.ll_order_wait_pay)
    LinearLayout mLlOrderWaitPay;


    /**
     * The caller's extras are copied first and ORDER_NO is put last, so the given orderNo wins
     * over any same-key extra in the passed intent.
     */
    public static void startInstance(Activity context, Intent intent, String orderNo) {
        Intent i = new Intent(context, OrderDetailActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        i.putExtra(ORDER_NO, orderNo);
        context.startActivity(i);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component and injects this instance, which is how mPresenter gets
        // set before onResume uses it.
        DaggerActivityComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        // A non-null "pushData" extra overrides this value: its toString text is parsed as JSON
        // into PushData, and its order number replaces the one from ORDER_NO, even when that
        // number is null.
        orderNo = getIntent().getStringExtra(ORDER_NO);
        if (getIntent().getExtras() != null && getIntent().getExtras().get("pushData") != null) {
            PushData pushData = new Gson().fromJson(getIntent().getExtras().get("pushData").toString(), PushData.class);
            if (pushData != null) {
                orderNo = pushData.getOrderNo();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the screen refetches
        // the order each time it comes back to the front.
        mPresenter.chatOrderDetail(orderNo);
    }

    @Override
    public void refreshOrderDetail(ChatOrderDetailResp chatOrderDetailResp) {
        detailResp = chatOrderDetailResp;
        // Every status panel is hidden first so that only the one picked by the switch below is
        // visible; without this, a panel from an earlier status would stay on screen after a
        // refresh.
        mLlOrderWaitPay.setVisibility(View.GONE);
        mRlUserToPay.setVisibility(View.GONE);
        mRlUserUserPaid.setVisibility(View.GONE);
        mRlUserInService.setVisibility(View.GONE);
        mRlUserComment.setVisibility(View.GONE);
        mRlUserCommented.setVisibility(View.GONE);
        mLlOrderCancel.setVisibility(View.GONE);
        mLlOrderState.setVisibility(View.GONE);

        //头部用户信息
        mTvUserName.setText(chatOrderDetailResp.getNickname());
        mTvAge.setText(chatOrderDetailResp.getAge());
        FrescoUtil.setImageUrl(mSvHead, ImageUrlConfig.getGlobalUrl(chatOrderDetailResp.getAvatar()));
        // The score string is parsed as a double and truncated, so "4.7" gives 4 selected stars; a
        // null or non-numeric score throws here.
        mMyRatingbar.setSelectedNumber((int) Double.parseDouble(chatOrderDetailResp.getScore()));
        mTvSkillName.setText(chatOrderDetailResp.getOrderDesc());
        mTvSericeTime.setText(chatOrderDetailResp.getCreatedTime() + " | " + chatOrderDetailResp.getServiceTime());
        mTvRemark.setText(chatOrderDetailResp.getRemark());

        mTvExpenses.setText(chatOrderDetailResp.getFeeScale() + "金币");
        mTvDiscount.setText(chatOrderDetailResp.getGiveGold() + "金币");
        mTvAllPrice.setText(chatOrderDetailResp.getGold() + "金币");
        // The gold string is parsed to an Integer to fit %d, so "30" shows as a total of 30, while
        // a decimal such as "12.5" throws NumberFormatException.
        mTvOrderCount.setText(String.format("合计: %d金币", Integer.valueOf(chatOrderDetailResp.getGold())));

        //状态 0 和 9 不显示时间线
        if (chatOrderDetailResp.getStatus() != 0 && chatOrderDetailResp.getStatus() != 9) {

            // The five labels and the status are handed to the timeline, and TimeLineView decides
            // which point the status marks; this block is reached only for statuses other than 0
            // and 9.
            String[] pointStrings = {"待确定", "待服务", "进行中", "待评价", "评价完成"};
            mTimeLineView.builder()
                    .pointStrings(pointStrings, chatOrderDetailResp.getStatus())
                    .load();

        }


        // Status 0 shows the pay panel with a countdown, 1 and 2 the paid panel, 3 the in-service
        // panel, 4 the comment panel, 5 the commented panel and 9 the cancel panel; any other
        // value leaves every panel hidden.
        switch (chatOrderDetailResp.getStatus()) {
            case 0:
                mLlOrderWaitPay.setVisibility(View.VISIBLE);
                mRlUserToPay.setVisibility(View.VISIBLE);

                // restTime is multiplied by 1000 before it is passed, so 90 becomes 90000, and the
                // presenter writes the countdown into mTvTime.
                mPresenter.applyTime(chatOrderDetailResp.getRestTime() * 1000, mTvTime);
                break;
            case 1:
            case 2:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserUserPaid.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserInService.setVisibility(View.VISIBLE);

                // Refund is shown in both branches; the finish button appears only when takeStatus
                // is 4.
                if (chatOrderDetailResp.getTakeStatus() == 4) {
                    //可申请退款,也可确认完成
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureOrderFinish.setVisibility(View.VISIBLE);
                } else {
                    //只有申请退款
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureOrderFinish.setVisibility(View.GONE);
                }
                break;
            case 4:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserComment.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserCommented.setVisibility(View.VISIBLE);
                break;
            case 9://已取消
                mLlOrderCancel.setVisibility(View.VISIBLE);
                break;
        }


    }


    @OnClick({R.id.back_img, R.id.img_share, R.id.cl_go_user_detail, R.id.tv_back_god, R.id.tv_comment, R.id.tv_again_order, R.id.tv_sure_order_finish, R.id.tv_start_pay, R.id.tv_paid_cancel_order, R.id.tv_apply_refund, R.id.ll_start_chat})
    void onViewClick(View view) {
        // Until the first detail response has arrived, every click but back is ignored.
        if (detailResp == null && view.getId() != R.id.back_img) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_share:
                new ShareDialog(this).show();
                break;
            case R.id.cl_go_user_detail:
                UserDetailActivity.startInstance(this, null, detailResp.getUserCode());
                break;
            case R.id.tv_back_god:
                UserDetailActivity.startInstance(this, null, detailResp.getUserCode());
                // Unlike the header click, this opens the user page and also closes the order
                // screen.
                finish();
                break;
            case R.id.tv_again_order: {
                Intent intent = new Intent();
                // This screen expects the key "userCode", while the comment screen below reads
                // "user_code" and "order_no".
                intent.putExtra("userCode", detailResp.getUserCode());
                UserAppointmentActivity.startInstance(this, intent);
                finish();
                break;
            }
            case R.id.tv_comment: {
                Intent intent = new Intent();
                intent.putExtra("user_code", detailResp.getUserCode());
                intent.putExtra("order_no", orderNo);
                UserCommentActivity.startInstance(this, intent);
                break;
            }
            case R.id.ll_start_chat:
                // The user code is turned into a string for the chat target, and the nickname is
                // passed along with it.
                IMManager.getInstance().startPrivateChat(this, String.valueOf(detailResp.getUserCode()), detailResp.getNickname());
                break;
            case R.id.tv_apply_refund:
                // Passes the orderNo field taken from the intent, not the order number in the
                // response.
                OrderApplyRefundActivity.startInstance(this, null, orderNo);
                break;
            case R.id.tv_sure_order_finish:
                showSureOrderFinishDialog();
                break;
            case R.id.tv_paid_cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.tv_start_pay:
                //开始支付
                mPresenter.payAgoraChatOrder(detailResp.getOrderNo(), detailResp.getAnchorUserId(), detailResp.getUserCode());
                break;
        }
    }

    private void showCancelOrderDialog() {
        DialogUtil.showTipsDialogByBtn(this, null, "是否取消订单", "取消", "确认", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // detailResp is non-null here because the dialog can only be opened after the
                // click guard has passed.
                mPresenter.cancelAgoraChatOrder(orderNo, detailResp.getUserCode());
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    private void showSureOrderFinishDialog() {
        DialogUtil.showTipsDialogByBtn(this, null, "请确认已经完成了本次服务", "取消", "确认", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // Sends the service time and anchor id from the last response along with this
                // screen's order number.
                mPresenter.finishTakeOrder(orderNo, detailResp.getServiceTime(), detailResp.getAnchorUserId());
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Subscriber(tag = "tag_order_state_change")
    public void onEventOrderStateChange(String orderNo) {
        // Refreshes only when the event names this screen's order; events for other orders are
        // ignored.
        if (this.orderNo.equals(orderNo)) {
            mPresenter.chatOrderDetail(orderNo);
        }
    }
}
