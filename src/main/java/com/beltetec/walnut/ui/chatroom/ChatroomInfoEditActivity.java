/*
 * Edits one text setting of a chatroom (its name, its rule text or its welcome text), chosen by an
 * int edit type carried in the launching Intent. initData reads the type, the initial content and
 * a roomId, passes roomId and type to the presenter, and then sets the title, hint, length cap and
 * field height for that type. Each text change refreshes a character counter and warns once the
 * cap is reached. Saving trims the text and sends it to the presenter method that matches the
 * type, and results come back through showMessage. mPresenter is used in initData and saveEdit, so
 * injection in setupActivityComponent must already have run by then.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.beltetec.walnut.model_contract.contract.ChatroomInfoEditContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter;
import com.beltetec.walnut.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatroomInfoEditActivity extends BaseActivity<ChatroomInfoEditPresenter> implements ChatroomInfoEditContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity-scoped Dagger component from the app-level graph plus an
        // ActivityModule wrapping this activity; inject then assigns mPresenter.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.et_message)
    EditText edInput;

    @BindView(R.id.tv_imput_length_inner)
    TextView tvImputLengthInner;

    @BindView(R.id.iv_clear)
    ImageView icClear;

    @BindView(R.id.tv_imput_length)
    TextView tvImputLength;

    /**
     * Holds one of the type constants below, and it is ROOMNAME (0) when the Intent carries no
     * TYPE extra.
     */
    private @ChatroomEditType int editType;

    /**
     * Each cap serves as the InputFilter maximum and as the denominator of the on-screen counter,
     * for example "(3/16)".
     */
    private final static int ROOMNAME_TEXT_LENGTH = 16;
    private final static int RULE_TEXT_LENGTH = 1000;           //房间玩法最多输入1000
    private final static int WELCOME_TEXT_LENGTH = 90;          //最多输入90个



    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatroomEditType{}

    /**
     * Only ROOMNAME, RULE and WELCOME get per-type setup, counter text and a save action; any
     * other value, ROOMTYPECHANGE included, gets none of these.
     */
    public final static int ROOMNAME = 0;
    public final static int RULE = 4;
    public final static int WELCOME = 8;
    public final static int ROOMTYPECHANGE = 22;

    /**
     * TYPE is written first and the caller's extras are copied afterwards, so a "type" extra in
     * the passed Intent overrides the type argument. The caller's Intent is where CONTENT and
     * "roomId" come from. The transition animation runs right after startActivity.
     */
    public static void startInstance(Activity activity, int type, Intent intent) {
        Intent intent1 = new Intent(activity, ChatroomInfoEditActivity.class);
        intent1.putExtra(TYPE, type);
        if(intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    public final static String TYPE = "type";     //编辑类型

    public final static String CONTENT = "content";     //编辑框初始内容

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chatroom_info_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        editType = intent.getIntExtra(TYPE, 0);
        String content = intent.getStringExtra(CONTENT);
        if(!TextUtils.isEmpty(content)) {
            edInput.setText(content);
        }

        //初始化传值
        mPresenter.initParams(intent.getIntExtra("roomId",-1),editType);


        // The save button is shown for every type, but saveEdit only acts for the three handled
        // types.
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);

        if(editType == ROOMNAME) {
            tvTitle.setText("编辑房间名称");
            icClear.setVisibility(View.VISIBLE);
            tvImputLength.setVisibility(View.VISIBLE);
            edInput.setHint("请输入房间名称");

            // LengthFilter stops further input once the text reaches 16 characters, so the counter
            // can reach "(16/16)" but not exceed it through typing.
            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ROOMNAME_TEXT_LENGTH)});
        } else if(editType == RULE) {
            tvTitle.setText("编辑房间玩法");
            tvImputLengthInner.setVisibility(View.VISIBLE);
            edInput.setHint("请输入房间玩法，最多"+RULE_TEXT_LENGTH+"个字");

            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RULE_TEXT_LENGTH)});
            // Heights are given in dp and converted to pixels, so the rule field is 300dp tall and
            // the welcome field is 200dp tall on any screen density.
            edInput.setHeight(DeviceUtils.dpToPixel(this,300.0f));
        } else if(editType == WELCOME) {
            tvTitle.setText("编辑房间欢迎语");
            tvImputLengthInner.setVisibility(View.VISIBLE);
            edInput.setHint("请输入房间欢迎语，最多可输"+WELCOME_TEXT_LENGTH+"个字");

            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WELCOME_TEXT_LENGTH)});
            edInput.setHeight(DeviceUtils.dpToPixel(this,200.0f));
        }

        // Focus goes to the field with the caret at the end, so typing appends to any prefilled
        // content.
        edInput.requestFocus();
        edInput.setSelection(edInput.getText().length());

        // The first call makes the counter reflect prefilled content, for example a 5-character
        // name shows "(5/16)" before any edit.
        updateLength();
    }

    /**
     * Counts the field's current characters and writes them to the counter for the active type,
     * using the inner counter for RULE and WELCOME. At or above the cap it shows a toast and
     * closes the keyboard. For a name, typing the 16th character gives "(16/16)" plus the warning.
     */
    private void updateLength() {
        int length = edInput.length();
        if(editType == ROOMNAME) {
            tvImputLength.setText("("+length+"/" + ROOMNAME_TEXT_LENGTH + ")");
            if(length >= ROOMNAME_TEXT_LENGTH) {
                ToastUtils.showToast(this,getResources().getString(R.string.input_too_long, ROOMNAME_TEXT_LENGTH));
                DeviceUtils.closeInput(this);
            }
        } else if(editType == RULE) {
            tvImputLengthInner.setText("("+length+"/" + RULE_TEXT_LENGTH + ")");
            if(length >= RULE_TEXT_LENGTH) {
                ToastUtils.showToast(this,getResources().getString(R.string.input_too_long, RULE_TEXT_LENGTH));
                DeviceUtils.closeInput(this);
            }
        } else if(editType == WELCOME) {
            tvImputLengthInner.setText("("+length+"/" + WELCOME_TEXT_LENGTH + ")");
            if(length >= WELCOME_TEXT_LENGTH) {
                ToastUtils.showToast(this,getResources().getString(R.string.input_too_long, WELCOME_TEXT_LENGTH));
                DeviceUtils.closeInput(this);
            }
        }
    }

    /**
     * Called through the TextWatcher installed by the view binding after every change, including
     * the clear button's setText("").
     */
    @OnTextChanged(value = R.id.et_message, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        updateLength();
    }

    /**
     * One handler serves three ids, and the switch on the view id picks the action.
     */
    @OnClick({R.id.back_img, R.id.tv_right, R.id.iv_clear})
    void onViewClic(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                // The keyboard is closed after onBackPressed so it does not stay open over the
                // screen being returned to.
                DeviceUtils.closeInput(this);
                break;
            case R.id.iv_clear:
                // Clearing triggers afterTextChanged, which resets the counter to 0.
                edInput.setText("");
                break;
            case R.id.tv_right:
                saveEdit();
                break;
            default:
                break;
        }
    }

    /**
     * The text is trimmed first, so whitespace-only input such as "   " becomes empty and is
     * rejected with a toast instead of being sent.
     */
    private void saveEdit() {
        String content = edInput.getText().toString().trim();
        if(TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "输入内容不能为空");
        } else {
            if(editType == ROOMNAME) {
                mPresenter.chatroomSetName(content);
            } else if(editType == RULE) {
                mPresenter.chatroomSetRule(content);
            } else if(editType == WELCOME) {
                mPresenter.chatroomSetWelcome(content);
            }
        }
    }

    /**
     * Presenter feedback arrives through the contract's View interface; besides the toast, the
     * keyboard is closed so the message is not hidden.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
        DeviceUtils.closeInput(this);
    }
}
