/*
 * Edits the user's nickname. The current name arrives as an intent extra and prefills the text
 * box. A counter follows the text length as the user types. The title bar's right-hand text acts
 * as a save button and passes the trimmed text to the injected NickNameEditorPresenter's
 * changeMyNickname. What follows a save is decided by the presenter.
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
import com.beltetec.walnut.model_contract.contract.NickNameEditorContract;
import com.beltetec.walnut.presenter.NickNameEditorPresenter;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * @description 个性昵称编辑
 */
public class NickNameEditorActivity extends BaseActivity<NickNameEditorPresenter> implements NickNameEditorContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Intent extra key for the current nickname, used by both startInstance and initData.
     */
    public static final String NAME = "name";
    /**
     * initData overwrites this with the extra, and it is read only to prefill the edit box.
     */
    private String name = "";

    public static void startInstance(Activity activity, Intent intent,String name) {
        Intent intent2 = new Intent(activity, NickNameEditorActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        // Put after putExtras, so this name replaces any NAME extra copied from the caller's
        // intent.
        intent2.putExtra(NAME,name);
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter that the save button calls.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nickname_editor;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("编辑个性昵称");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        // This is null if the extra was absent, and setText(null) then leaves the box empty.
        name = getIntent().getStringExtra(NAME);
        mEditContent.setText(name);
    }

    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            mTvCount.setText(String.format("(%d/10)", editable.length()));
        }

    }

    @OnClick({R.id.back_img, R.id.tv_right})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_img://返回键
                // Hides the soft keyboard before finishing, so it does not stay open over the
                // previous screen.
                DeviceUtils.closeInput(this);
                finish();
                break;
            case R.id.tv_right://保存

                // Trimming saves " Tom " as "Tom" and treats input that is only spaces as empty.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入个性昵称");

                    // Returns without calling the presenter, so empty input is never sent.
                    return;
                }
                mPresenter.changeMyNickname(content);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
