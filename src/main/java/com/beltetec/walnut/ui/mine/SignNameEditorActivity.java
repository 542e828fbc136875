/*
 * Edits the user's signature text. The current value arrives in an intent extra and fills an
 * editable field, a counter label follows the field's length, and the save button passes the
 * trimmed text to the injected presenter. setupActivityComponent builds the Dagger component that
 * supplies mPresenter. initView returns the layout id, and initData fills the views bound from
 * that layout.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.SignNameEditorContract;
import com.beltetec.walnut.presenter.SignNameEditorPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class SignNameEditorActivity extends BaseActivity<SignNameEditorPresenter> implements SignNameEditorContract.View {
    /**
     * Extra key for the signature text: startInstance writes it and initData reads it back.
     */
    public static final String SIGN_NAME = "sign_name";

    /**
     * Copies all extras of the given intent, if there is one, into a fresh intent and then puts
     * type under SIGN_NAME, so type overrides any SIGN_NAME already in those extras; it then
     * starts the screen and plays the enter animation.
     */
    public static void startInstance(Activity activity, Intent intent, String type) {
        Intent intent1 = new Intent(activity, SignNameEditorActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        intent1.putExtra(SIGN_NAME, type);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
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
        return R.layout.activity_signname_editor;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("编辑签名");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        // If the extra is absent, name becomes null and the field starts empty.
        name = getIntent().getStringExtra(SIGN_NAME);
        mEditContent.setText(name);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_content)
    EditText mEditContent;//输入名字
    @BindView(R.id.tv_count)
    TextView mTvCount;//总字符数量
    /**
     * The initial signature from the intent, which initData copies into mEditContent.
     */
    private String name = "";

    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            // Runs after every edit and shows the current length, spaces included, against 22; for
            // example, five characters show (5/22).
            mTvCount.setText(String.format("(%d/22)", editable.length()));
        }
    }

    /**
     * One handler serves both the back icon and the save label and dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.back_img, R.id.tv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Hides the soft keyboard before the screen closes.
                DeviceUtils.closeInput(this);
                finish();
                break;
            case R.id.tv_right:
                // The text is trimmed, so input made only of whitespace counts as empty and is
                // stopped with a toast before the presenter is reached.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入个性昵称");
                    return;
                }
                // The trimmed text goes to the presenter; this handler does nothing further after
                // the call.
                mPresenter.changeMySignature(content);
                break;
        }
    }
}
