/*
 * Screen for requesting a refund on a single order. It reads the order number from its intent and
 * shows a row of reason chips in a FlowLayout. On submit it sends the order number, the trimmed
 * message and a reason code to the presenter. The index of the selected chip is kept in position,
 * and submit sends position + 1, so the codes run from 1 to the number of reasons. The share icon
 * opens a ShareDialog.
 */
package com.beltetec.walnut.ui.mine;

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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.OrderApplyRefundContract;
import com.beltetec.walnut.presenter.OrderApplyRefundPresenter;
import com.beltetec.walnut.widget.FlowLayout;
import com.beltetec.walnut.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 申请退款
 */
public class OrderApplyRefundActivity extends BaseActivity<OrderApplyRefundPresenter> implements OrderApplyRefundContract.View{

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView ivShare;

    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;

    @BindView(R.id.et_message)
    EditText editText;

    public static final String ORDER_NO = "orderNo";
    /**
     * The array order defines the reason codes sent on submit: index 0 becomes code 1, index 2
     * becomes code 3.
     */
    private String[] reasonTypes = {"还未履约", "迟到早退", "沟通问题"};
    private List<TextView> attItems = new ArrayList<>();
    /**
     * Starts at 0, which matches the chip that initFlowLayout selects by default.
     */
    private int position;
    private String orderNo;

    /**
     * The order number is added after the extras are copied from to, so it replaces any ORDER_NO
     * value those extras carried.
     */
    public static void startInstance(Activity from, Intent to, String orderNo){
        Intent intent = new Intent( from,  OrderApplyRefundActivity.class);
        if (to != null){
            intent.putExtras(to);
        }
        intent.putExtra(ORDER_NO, orderNo);
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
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
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("申请退款");
        Intent intent = getIntent();
        // Stays null if the extra was missing, and is passed to the presenter unchanged.
        orderNo = intent.getStringExtra(ORDER_NO);
        initFlowLayout();
    }


    @OnClick({R.id.back_img, R.id.img_share, R.id.bt_submit})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                break;
            case R.id.img_share:
                ShareDialog dialog = new ShareDialog(this);
                dialog.show();

                break;
            case R.id.bt_submit:
                // The trimmed text may be empty; it is still submitted.
                String reason = editText.getText().toString().trim();
                // For example, tapping the second chip sets position to 1, so reason code 2 is
                // sent.
                mPresenter.applyChatRefund(orderNo, reason, position+1);
                break;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 流式布局
     */
    private void initFlowLayout(){
        // One shared listener serves every chip; it finds out which chip was tapped from the index
        // stored as the view's tag.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unboxes the Integer tag set in the loop below; this works only for chip views
                // tagged there.
                position = (int)view.getTag();
                updateItemSelect(view);
            }
        };

        // Clearing the list and the layout first lets this method run again without duplicating
        // chips.
        attItems.clear();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < reasonTypes.length; i++) {
            // Inflated with no parent, so the item's own root layout params are not applied; the
            // explicit params below are used instead.
            View item = inflater.inflate(R.layout.item_skill_select, null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10dp right and bottom margin separates the chips horizontally and vertically.
            int margin = DeviceUtils.dpToPixel(this, 10);
            layoutParams.setMargins(0, 0, margin, margin);

            TextView mTextView = (TextView) item.findViewById(R.id.tv_content);
            mTextView.setText(reasonTypes[i]);
            mTextView.setTag(i);
            mTextView.setOnClickListener(listener);

            attItems.add(mTextView);
            // At this point attItems holds only the first chip, so later chips keep their
            // unselected look by default and are not touched.
            if (i == 0){//默认选中第一个
                updateItemSelect(mTextView);
            }
            flowLayout.addView(item, layoutParams);
        }

    }

    /**
     * Compares by identity: exactly the matching chip is set selected with white text, and every
     * other chip is deselected with grey text.
     */
    private void updateItemSelect(View mTextView){
        for (TextView item : attItems) {
            if (item == mTextView){
                item.setSelected(true);
                item.setTextColor( getResources().getColor( R.color.white ));
            } else {
                item.setSelected(false);
                item.setTextColor( getResources().getColor( R.color.color_444444 ));
            }
        }
    }
}
