/*
 * Displays a name and an ID card number that the caller passes as intent extras under the NAME and
 * CARD keys, below a fixed title. initData copies the extras into two text views, and the back
 * image finishes the screen. This class is declared with a raw BaseActivity and an empty
 * setupActivityComponent, so it builds no component.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;

public class RealNameAttestationSuccessActivity extends BaseActivity {

    /**
     * Extra keys a caller must use. A missing extra yields null, which TextView shows as empty
     * text.
     */
    public static final String NAME = "name";
    public static final String CARD = "card";

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;

    /**
     * Copies any given extras into an intent for this screen, starts it from context and plays the
     * entry animation.
     */
    public static void startInstance(Activity context, Intent intent){
        Intent startIntent = new Intent(context, RealNameAttestationSuccessActivity.class);
        if(null != intent){
            startIntent.putExtras(intent);
        }
        context.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(context);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_name_attestation_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
        Intent intent = getIntent();
        // When no intent is available, the two text views keep their layout text.
        if(null != intent){
            mTvName.setText(intent.getStringExtra(NAME));
            mTvIdCard.setText(intent.getStringExtra(CARD));
        }
    }

    @OnClick(R.id.back_img)
    void onViewClick(View view){
        // A switch with one case. Any other id routed here does nothing.
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
        }
    }

}
