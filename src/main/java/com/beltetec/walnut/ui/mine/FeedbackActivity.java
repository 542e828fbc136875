/*
 * Collects written feedback and passes it to the presenter. The text field's length is shown as a
 * count against 500 after each edit. The submit button trims the text, rejects an empty result
 * with a toast and otherwise calls saveIdea. The back image hides the keyboard before closing the
 * page.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.beltetec.walnut.model_contract.contract.FeedbackContract;
import com.beltetec.walnut.presenter.FeedbackPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * 打开当前页面
     */
    public static void startInstance(Activity activity, Intent intent) {
        // The new Intent is named bundle and the argument intent; only the argument's extras are
        // copied, and null adds none.
        Intent bundle = new Intent(activity, FeedbackActivity.class);
        if (intent != null) {
            bundle.putExtras(intent);
        }
        activity.startActivity(bundle);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.edit_content)
    EditText mEditContent;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("意见反馈");
    }

    /**
     * 内容改变时回调
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            // Example: after 12 characters the counter reads "(12/500)"; the count includes
            // spaces, unlike the trimmed text that is submitted.
            mTvCount.setText(String.format("(%d/500)", editable.length()));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.btn_submit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The keyboard is closed before finish, while the window can still be used to hide
                // it.
                DeviceUtils.closeInput(this);
                this.finish();
                break;
            case R.id.btn_submit:
                // Trimming makes input of only spaces or line breaks count as empty.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入您的问题和意见");
                    return;
                }
                //保存用户意见
                mPresenter.saveIdea(content);
                // Sending does not clear the field or close the page here; that is left to the
                // presenter's handling.
                break;
        }
    }
}
