/*
 * Shows a chosen user's profile and skills, lets the viewer pick one skill and a quantity, keeps a
 * live price total and submits the result as an order through the presenter. initData reads the
 * user code and optional skill id from the launching intent and asks the presenter for the user's
 * detail. When that detail arrives through refreshUserDetail, the header is filled, one selectable
 * chip is built per skill and the price area is drawn. The fields position (index of the selected
 * skill) and count (quantity) are shared state: chip clicks change position, the plus and minus
 * buttons change count, and both refreshOrder and the start-order click read them to compute the
 * same total.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.plaza.OrderReq;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.UserAppointmentContract;
import com.beltetec.walnut.presenter.UserAppointmentPresenter;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.FlowLayout;
import com.beltetec.walnut.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class UserAppointmentActivity extends BaseActivity<UserAppointmentPresenter> implements UserAppointmentContract.View {

    /**
     * Intent extra keys read by initData; both are read as ints and fall back to -1 when the
     * launcher did not set them.
     */
    public static final String USER_CODE = "userCode";
    public static final String SKILL_ID = "skillId";

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView ivShare;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView nestedScrollView;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.sv_user_head)
    SimpleDraweeView svUserHead;

    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.edt_remark)
    EditText mEdtRemark;
    @BindView(R.id.tv_skill_price)
    TextView mTvSkillPrice;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_start_order)
    TextView mTvStartOrder;

    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    /**
     * Chip text views in the same order as userSkills, so a chip's tag, its index here and its
     * skill's index all match; updateItemSelect walks this list to decide which chip looks
     * selected.
     */
    private List<TextView> attItems = new ArrayList<>();

    private int userCode;
    private int skillId;
    /**
     * Taken from the loaded detail and sent as the order's user id, unlike userCode, which is only
     * used to request the detail.
     */
    private int userId;
    private List<AppUserInfoDetail.UserSkillsBean> userSkills;
    /**
     * Index into userSkills of the selected skill; it starts at 0, so the first skill is priced
     * until a matching skillId or a chip click moves it.
     */
    private int position;
    private int count = 1;//订单数量

    /**
     * Wraps the caller's extras in an explicit intent for this screen, starts it and then plays
     * the shared page-enter transition; with null extras both ids read as -1 in initData.
     */
    public static void startInstance(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, UserAppointmentActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component with this activity as its module argument and injects it,
        // which fills mPresenter for initData and the click handlers.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_appointment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivShare.setVisibility(View.VISIBLE);
        tvTitle.setText("下单");
        // A missing extra gives -1 here, which is still passed on to the presenter as the user
        // code.
        userCode = getIntent().getIntExtra(USER_CODE, -1);
        skillId = getIntent().getIntExtra(SKILL_ID, -1);
        mPresenter.getUserInfoDetail(userCode);
    }

    @Override
    public void refreshUserDetail(AppUserInfoDetail bean) {
        userId = bean.getId();
        userSkills = bean.getUserSkills();
        initUserInfo(bean);
        initFlowLayout();
        refreshOrder();
    }

    private void initFlowLayout() {
        // One listener serves every chip; the chip's tag holds its index, which becomes the new
        // position before the colours and total are redrawn.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (int) v.getTag();
                //设置选中的颜色
                updateItemSelect(v);
                refreshOrder();
            }
        };

        // Clearing both the chip list and the container keeps a repeated refreshUserDetail from
        // stacking a second set of chips.
        attItems.clear();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < userSkills.size(); i++) {
            View nView = inflater.inflate(R.layout.item_skill_select, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DeviceUtils.dpToPixel(this, 10);
            params.setMargins(0, 0, margin, margin);
            TextView tvContent = nView.findViewById(R.id.tv_content);
            tvContent.setText(userSkills.get(i).getSkillName());
            tvContent.setTag(i);
            tvContent.setOnClickListener(listener);
            attItems.add(tvContent);
            // The first chip is selected by default; at this point attItems holds only that chip,
            // so no other chip is touched.
            if (i == 0) {
                updateItemSelect(tvContent);
                refreshOrder();
            }

            // A chip whose skill id equals the requested skillId takes over the selection and
            // moves position to it; for a skillId of -1 or one not in the list, the first chip
            // stays selected. Because updateItemSelect only sees chips added so far, a match at
            // index 3 deselects chips 0 to 2, and later chips start unselected anyway.
            if (skillId == userSkills.get(i).getSkillId()) {
                position = i;
                updateItemSelect(tvContent);
                refreshOrder();
            }
            flowLayout.addView(nView, params);
        }
    }

    /**
     * Exactly the chip that is the same object as v gets the selected state and white text; every
     * other chip is deselected and drawn in color_444444.
     */
    private void updateItemSelect(View v) {
        for (TextView attItem : attItems) {
            attItem.setSelected(attItem == v);
            attItem.setTextColor(attItem == v ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_444444));
        }
    }

    /**
     * Redraws the quantity, the unit price and the total for the skill at position; with no skills
     * nothing changes. Example: discounted price 30 and count 3 show "30金币/" plus the unit, and a
     * total of "合计：90金币".
     */
    private void refreshOrder() {
        if (userSkills != null && !userSkills.isEmpty()) {
            AppUserInfoDetail.UserSkillsBean bean = userSkills.get(position);
            mTvCount.setText(count + "");
            mTvSkillPrice.setText(bean.getPriceAfterDiscount() + "金币/" + bean.getUnit());
            int price = count * bean.getPriceAfterDiscount();
            mTvOrderCount.setText(String.format("合计：%d金币", price));
        }
    }

    private void initUserInfo(AppUserInfoDetail bean) {
        tvUserName.setText(bean.getNickname());
        // Age is an int, so it is turned into text by concatenating with an empty string before
        // being set.
        tvAge.setText(bean.getAge() + "");
        FrescoUtil.setImageUrl(svUserHead, ImageUrlConfig.getGlobalUrl(bean.getAvatar()));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.img_share, R.id.iv_reduce, R.id.iv_add, R.id.tv_start_order})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_share:
                new ShareDialog(this).show();
                break;
            case R.id.iv_reduce:
                // The quantity never drops below 1 from this button; at 1 a tap does nothing and
                // the total is not redrawn.
                if (count > 1) {
                    count--;
                    refreshOrder();
                }
                break;
            case R.id.iv_add:
                // There is no upper limit here; every tap adds one and recomputes the total.
                count++;
                refreshOrder();
                break;
            case R.id.tv_start_order:
                // A quantity under 1 shows a toast and stops before any request is built.
                if (count < 1) {
                    ToastUtils.showToast(this, "请填写正确的数量");
                    return;
                }
                String remark = mEdtRemark.getText().toString().trim();
                if (userSkills != null && !userSkills.isEmpty()) {
                    AppUserInfoDetail.UserSkillsBean bean = userSkills.get(position);
                    // The same total shown by refreshOrder, e.g. 3 × 30 = 90 gold, is sent as the
                    // order's gold amount, with the discounted unit price as fee scale and the
                    // skill's unit as time scale.
                    int price = count * bean.getPriceAfterDiscount();
                    OrderReq orderReq = new OrderReq();
                    orderReq.setFeeScale(bean.getPriceAfterDiscount());
                    orderReq.setGold(price);
                    orderReq.setOrderSource(1);
                    orderReq.setQuantity(Integer.valueOf(count));
                    orderReq.setRemark(remark);
                    orderReq.setSkillId(bean.getSkillId());
                    orderReq.setTimeScale(bean.getUnit());
                    orderReq.setUserId(userId);
                    // Nothing is sent when the user has no skills, so the start button silently
                    // does nothing in that case.
                    mPresenter.addAgoraChatOrder(orderReq);
                }
                break;
        }
    }
}
