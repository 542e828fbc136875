/*
 * Shows a waiting screen while the presenter runs a grab-order search for one skill, read from the
 * skillId and skillName extras. initData hides the result grid and starts a ripple, whose
 * presenter timer calls back into drawRippleCircle. It then prints the skill with a start time 15
 * minutes ahead, starts a countdown shown through updateCountDown, and starts the search. The
 * top-right icon offers order cancellation. When CancelOrderActivity returns RESULT_OK for request
 * 10, the screen closes, and pressing back stops the search first. showUserList switches between
 * the ripple and the grid.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.SelectTeamContract;
import com.beltetec.walnut.presenter.SelectTeamPresenter;
import com.beltetec.walnut.utils.DateUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.RippleLayout;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MatchGodActivity extends BaseActivity<SelectTeamPresenter> implements SelectTeamContract.View{

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView ivMore;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.layout_ripple)
    RelativeLayout layoutRipple;
    @BindView(R.id.ripple_layout)
    RippleLayout rippleLayout;

    @BindView(R.id.sv_logo)
    SimpleDraweeView svHeadView;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.tv_game_time)
    TextView tvGameTime;

    private String skillName;

    /**
     * Read from the launching intent in initData. skillId is -1 when the extra is absent.
     */
    private int skillId;

    /**
     * Copies all extras of the given intent, if any, into a new intent aimed at this activity.
     * initData expects skillId and skillName among them. The page-change animation call follows
     * startActivity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent newIntent = new Intent(activity, MatchGodActivity.class);
        if (null != intent) newIntent.putExtras(intent);
        activity.startActivity(newIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts in waiting mode: grid hidden, ripple shown and the waiting title set.
        showUserList(false);
        skillId = getIntent().getIntExtra("skillId", -1);
        skillName = getIntent().getStringExtra("skillName");
        // The presenter receives the skill id before getAdapter is called below.
        mPresenter.initData(skillId);

        startRipple();

        ivMore.setVisibility(View.VISIBLE);
        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.nav_more2));

        initInfo();
        // A two-column grid whose adapter comes from the presenter.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, this, 2, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setVisibility(View.GONE);

        //开始搜索大神回应工单
        mPresenter.startMyGrabOrder();
    }

    private void initInfo() {
        // The start time is now plus 15 minutes (900000 ms), formatted as HH:mm in the default
        // time zone.
        long curTime = System.currentTimeMillis();
        curTime += 15*60*1000;
        SimpleDateFormat format =   new SimpleDateFormat("HH:mm");
        String time = format.format(curTime);

        Date date1= new Date();
        date1.setTime(System.currentTimeMillis());

        Date date2= new Date();
        date2.setTime(curTime);

        // Example: at 23:50 the time reads 00:05 on the next day, so isSame is false and 明天 is
        // used. At 14:00 the label is 今天 with 14:15.
        boolean isSame = DateUtil.isSameDay(date1, date2);

        tvGameType.setText(skillName + " " + (isSame? "今天" : "明天") + time + " | 局");

        // The countdown starts only here, after the skill text is set.
        mPresenter.startCountdown();
    }

    @Override
    public void updateCountDown(long second) {
        // Example: 125 seconds gives 2 whole minutes and 5 left over, shown as 2分钟5秒. Seconds are
        // not zero-padded.
        int ss = (int) (second % 60);
        String time = (second / 60) + "分钟" + ss + "秒";
        tvGameTime.setText(time);
    }

    private void startRipple() {
        // Posted so it runs after layout. Before that, getWidth and getHeight return 0, and every
        // size argument would be 0 or negative.
        rippleLayout.post(() -> rippleLayout.init(rippleLayout.getWidth()/2, rippleLayout.getHeight()/2, rippleLayout.getWidth()/2 - DeviceUtils.dpToPixel(this, 30), rippleLayout.getWidth()/2, 2000, getResources().getColor(R.color.color_FF9F00), 40, new DecelerateInterpolator()));
        // Starts the presenter timer whose ticks arrive as drawRippleCircle.
        mPresenter.startInterval();
    }

    @Override
    public void drawRippleCircle() {
        // rippleLayout is null once the view binding has been cleared, so late ticks are ignored.
        if(rippleLayout != null) {
            rippleLayout.doRipple();
        }
    }

    @OnClick({R.id.back_img, R.id.img_share})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            // The icon bound as ivMore shows a more image and opens the cancel dialog. Confirming
            // starts CancelOrderActivity with the presenter's order id under request code 10.
            case R.id.img_share:
                //展示取消订单dialog
                DialogUtil.showCancelOrderDialog(this, new DialogUtil.DialogWrapperCallBack() {
                    @Override
                    public void onDialogConfirm(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("orderId", mPresenter.getOrderId());
                        CancelOrderActivity.startInstance(MatchGodActivity.this, intent, 10);
                    }
                });
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the grab-order search started in initData before the activity closes.
        mPresenter.stopMyGrabOrder();
        super.onBackPressed();
    }

    /**
     * true shows the grid with the title 选择大神. false shows the ripple with 等待大神回应.
     */
    public void showUserList(boolean flag) {
        mRcyView.setVisibility(flag ? View.VISIBLE : View.GONE);
        layoutRipple.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvTitle.setText(flag ? "选择大神" : "等待大神回应");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the cancel request, code 10, closes the screen. Any other
        // result keeps waiting.
        if (requestCode == 10 && resultCode == RESULT_OK) finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }
}
