/*
 * Shows one user's skill listing (profile header, skill picture, name, order count, price,
 * description and up to two reviews) and routes taps to the follow, chat, order, review and share
 * actions. On creation the skill id from the launching intent goes to the injected presenter. The
 * contract view methods refreshUserDetail, updateApprase and refreshLastChatOrderDetail take the
 * results and fill the views. The only state kept besides the bound views is the last chat order,
 * which decides whether the order button opens that order or starts a new one.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.entity.user.UserSkillDetailResp;
import com.beltetec.walnut.model_contract.contract.UserSkillListContract;
import com.beltetec.walnut.presenter.UserSkillDetailPresenter;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.UserInfoUtils;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.dialog.ShareDialog;

import java.util.List;

public class UserSkillDetailActivity extends BaseActivity<UserSkillDetailPresenter> implements UserSkillListContract.View {

    @BindView(R.id.img_share)
    ImageView ivShare;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView nestedScrollView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;
    @BindView(R.id.tv_location_status)
    TextView tvLocationStatus;
    @BindView(R.id.tv_skill_info)
    TextView tvSkillInfo;
    @BindView(R.id.tv_skill_name)
    TextView tvSkillName;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.sv_user_head)
    SimpleDraweeView svUserHead;
    @BindView(R.id.sv_skill_pic)
    SimpleDraweeView svSkillPic;
    @BindView(R.id.tv_appraise_msg)
    TextView tvAppraiseMsg;
    @BindView(R.id.tv_more_appraise)
    TextView tvMoreAppraise;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_start_order)
    TextView tvStartOrder;
    /**
     * Set only by refreshLastChatOrderDetail with a non-null response and never cleared here;
     * while null, the order button starts a new order.
     */
    private ChatOrderDetailResp mChatOrderDetailResp;


    /**
     * Extras from extra are copied first, so a "userSkillId" key inside extra is replaced by the
     * argument; the transition animation is applied after the start is requested.
     */
    public static void startInstance(Activity activity, Intent extra, int userSkillId) {
        Intent startIntent = new Intent(activity, UserSkillDetailActivity.class);
        if (extra != null)
            startIntent.putExtras(extra);
        startIntent.putExtra("userSkillId", userSkillId);
        activity.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injecting this activity sets mPresenter from its provider, and initData uses mPresenter,
        // so this must run before initData.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_skill_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivShare.setVisibility(View.VISIBLE);
        // A missing extra yields 0, which is still passed on to the presenter.
        int userSkillId = getIntent().getIntExtra("userSkillId", 0);
        mPresenter.initData(userSkillId);
        mPresenter.getUserSkillDetail();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Fills the profile header from the response as-is; e.g. city "Shanghai", online true and 12
     * followers give "Shanghai | 在线 | 12粉丝".
     */
    private void updatePageView(UserSkillDetailResp userSkillDetailResp) {
        FrescoUtil.setImageUrl(svUserHead, ImageUrlConfig.getGlobalUrl(userSkillDetailResp.getAvatar()));
        tvUserName.setText(userSkillDetailResp.getNickname());
        UserInfoUtils.setUserAgeView(tvAge, this, userSkillDetailResp.getSex(), userSkillDetailResp.getAge());
        UserInfoUtils.setUserVipLevel(tvLevelType, userSkillDetailResp.getVipLevel());
        tvLocationStatus.setText(userSkillDetailResp.getCity() + " | " + (userSkillDetailResp.isOnline() ? "在线" : "离线") + " | " + userSkillDetailResp.getFollowerCount() + "粉丝");
        // 是否关注
        if (userSkillDetailResp.isFollowed()) {
            tvFollow.setText("已关注");
            // The followed state removes the add icon that the other branch attaches.
            tvFollow.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size before it is attached on the left.
            Drawable nav_up = getResources().getDrawable(R.drawable.btn_add);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvFollow.setCompoundDrawables(nav_up, null, null, null);
            tvFollow.setText("关注");
        }
    }

    @Override
    public void refreshUserDetail(UserSkillDetailResp userSkillDetailResp) {
        // A null response leaves every view unchanged.
        if (userSkillDetailResp == null)
            return;
        updatePageView(userSkillDetailResp);
        FrescoUtil.setImageUrl(svSkillPic, ImageUrlConfig.getGlobalUrl(userSkillDetailResp.getGameScreenshot()));
        tvSkillName.setText(userSkillDetailResp.getSkillName());
        tvOrderCount.setText("接单" + userSkillDetailResp.getNumberOfOrders() + "次");
        // The unit starts with a newline, so the enlarged price sits on its own line above the
        // unit text.
        tvSellPrice.setText(createPriceSpan(String.valueOf(userSkillDetailResp.getPriceAfterDiscount()), "\n金币/局"));
        tvSkillInfo.setText(userSkillDetailResp.getRemark());
    }

    /**
     * Appends unit to price and styles only the price part. For "30" and "\n金币/局" the text is
     * "30\n金币/局" and indexOf(unit) is 2, so "30" gets bold at 2.25x size while the unit keeps the
     * default style.
     */
    private SpannableStringBuilder createPriceSpan(String price, String unit) {
        price += unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        // 再构造一个改变字体样式的Span
        StyleSpan priceExtraSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.25f);
        builder.setSpan(sizeSpan, 0, price.indexOf(unit), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(priceExtraSpan, 0, price.indexOf(unit), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void updateApprase(PageInfo<CommentListResp> resp) {
        // total stays 0 when the response or its list is null, so the heading then reads
        // "用户评价(0)".
        int total = 0;
        if (resp != null && resp.getList() != null) {
            // The count comes from the page total, not the list size, so it can exceed the number
            // of rows added.
            total = resp.getTotal();
            List<CommentListResp> list = resp.getList();
            // i <= 1 caps the rows at two: a list of five adds items 0 and 1, and a list of one
            // adds only item 0. Each call appends rows without removing earlier ones.
            for (int i = 0; i < list.size() && i <= 1; i++) {
                CommentListResp commentListResp = list.get(i);
                addCommentLayout(commentListResp);
            }
        }
        tvAppraiseMsg.setText("用户评价(" + total + ")");
        tvMoreAppraise.setText("查看全部评论");
    }

    @Override
    public void refreshLastChatOrderDetail(ChatOrderDetailResp resp) {
        // A null response keeps any earlier order and button label.
        if (resp != null) {
            mChatOrderDetailResp = resp;
            tvStartOrder.setText("订单详情");
        }
    }

    /**
     * Inflates one review row with no parent, fills its avatar, name, date and remark, and appends
     * it to the end of layoutParent. The locals tvUserName and tvAppraiseMsg shadow the bound
     * fields of the same names, so only the row's own views change.
     */
    private void addCommentLayout(CommentListResp commentListResp) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_appraise, null);
        SimpleDraweeView sivHead = view.findViewById(R.id.sv_head);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvAppraiseDate = view.findViewById(R.id.tv_appraise_date);
        TextView tvAppraiseMsg = view.findViewById(R.id.tv_appraise_msg);
        FrescoUtil.setImageUrl(sivHead, ImageUrlConfig.getGlobalUrl(commentListResp.getAvatar()));
        tvUserName.setText(commentListResp.getNickname());
        tvAppraiseDate.setText(commentListResp.getUpdatedTime());
        tvAppraiseMsg.setText(commentListResp.getRemark());
        layoutParent.addView(view);
    }

    /**
     * Six views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.back_img, R.id.img_share, R.id.tv_follow, R.id.tv_more_appraise, R.id.tv_start_chat, R.id.tv_start_order})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_more_appraise:
                mPresenter.startAppraisePage();
                break;
            case R.id.tv_follow:
                mPresenter.followSomeoneToggle();
                break;
            case R.id.tv_start_order:
                // With a stored chat order the button opens that order's detail by order number;
                // otherwise the presenter starts a new order. Both paths then close this screen.
                if (mChatOrderDetailResp != null) {
                    OrderDetailActivity.startInstance(this, null, mChatOrderDetailResp.getOrderNo());
                } else {
                    mPresenter.startOrder();
                }
                finish();
                break;
            case R.id.tv_start_chat:
                mPresenter.startChat();
                break;
            case R.id.img_share:
                new ShareDialog(this).show();
                break;
        }
    }
}
