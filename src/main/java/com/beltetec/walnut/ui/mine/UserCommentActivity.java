/*
 * Shows a rating form for one order. The header holds the other user's name, age and avatar, and
 * the confirm button sends the star score, the trimmed message and an anonymity flag for that
 * order. initData reads the order number and user code from the launch intent, lets a "pushData"
 * JSON extra override both, and then asks the presenter for the user's info, which comes back
 * through initUserInfo. The star listener keeps score current, so the click handler can read it
 * when the user submits.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.UserCommentContract;
import com.beltetec.walnut.presenter.UserCommentPresenter;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.MyRatingBar;

/**
 * desription 用户评价
 */
public class UserCommentActivity extends BaseActivity<UserCommentPresenter> implements UserCommentContract.View {

    /**
     * Extra keys read in initData. Callers put them on the intent passed to startInstance, whose
     * extras are copied onto the launch intent.
     */
    public static final String USER_CODE = "user_code";
    public static final String ORDER_NO = "order_no";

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

    @BindView(R.id.my_ratingbar)
    MyRatingBar mMyRatingbar;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.cb_anontype_comment)
    CheckBox mCbAnontypeComment;
    @BindView(R.id.ll_anontype_comment)
    LinearLayout mLlAnontypeComment;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;


    private String orderNo;
    /**
     * Whole-star rating taken from the float the bar reports and truncated by the cast, so 3.5
     * becomes 3. It stays 0 until the bar reports a change.
     */
    private int score;

    /**
     * Starts this screen with every extra of the given intent copied over, or with none when it is
     * null, then plays the page-enter animation on the calling activity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent it = new Intent(activity, UserCommentActivity.class);
        if (intent != null) {
            it.putExtras(intent);
        }
        activity.startActivity(it);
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
        return R.layout.activity_user_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("评价");
        mMyRatingbar.setOnStarChangeListener(new MyRatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int stat) {
                score = (int) ratingCount;

            }
        });
        Intent it = getIntent();
        orderNo = it.getStringExtra(ORDER_NO);
        // Defaults to 0 when the extra is missing.
        int userCode = it.getIntExtra(USER_CODE, 0);

        // A push payload, when present, wins over the plain extras and replaces both orderNo and
        // userCode. It is fetched as a plain object and its toString() is parsed as JSON, so it
        // must hold a JSON string.
        if (getIntent().getExtras() != null) {
            Object obj = getIntent().getExtras().get("pushData");

            if (obj != null) {
                PushData pushData = new Gson().fromJson(obj.toString(), PushData.class);
                if (pushData != null) {
                    orderNo = pushData.getOrderNo();
                    userCode = pushData.getUserCode();
                }
            }
        }

        // Runs after the override above, so the request uses the final user code.
        mPresenter.getUserInfo(userCode);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initUserInfo(AppUserInfoBasic info) {
        tvUserName.setText(info.getNickname());
        tvAge.setText(info.getAge() + "");
        FrescoUtil.setImageUrl(svUserHead, ImageUrlConfig.getGlobalUrl(info.getAvatar()));
    }

    @OnClick({R.id.back_img, R.id.bt_confirm, R.id.ll_anontype_comment})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.ll_anontype_comment) {
            // Tapping the whole row flips the checkbox, so the user need not hit the box itself.
            mCbAnontypeComment.setChecked(!mCbAnontypeComment.isChecked());
        } else if (id == R.id.bt_confirm) {
            // Anonymity is sent as 1 when checked and 0 otherwise, together with the order number
            // captured in initData and the last score from the rating bar.
            int isAnon = mCbAnontypeComment.isChecked() ? 1 : 0;
            String message = mEtMessage.getText().toString().trim();
            mPresenter.commentTakeOrder(isAnon, orderNo, message, score);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }
}
