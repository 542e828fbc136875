/*
 * Bottom-sheet dialog that either collects a new chatroom dispatch order or, once one has been
 * submitted, shows it read-only and offers to end it. The caller sets a listener and an order id
 * and shows the dialog so that onCreate binds the views, then calls initViews. initViews picks the
 * mode from whether flyerOrderBean is set and, in create mode, fetches the skill list once into
 * data. Tapping the type row opens ChatroomFlyerSkillListDialog on that same list, and its pick is
 * stored in skill. Confirm then builds a FlyerOrderBean for onStartOrder or, in read-only mode,
 * calls onStopOrder with orderId.
 */
package com.beltetec.walnut.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChatroomFlyerDialog extends Dialog {
    @BindView(R.id.tv_boss_name)
    TextView tvBossName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_bak_value)
    EditText tvRemark;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.tv_skill_type)
    TextView tvSkillType;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private int orderId;
    private Activity activity;
    private OnViewClickListener listener;
    /**
     * Handed to the skill picker by reference rather than copied. initViews fetches only while it
     * is empty, so it is filled at most once per dialog instance.
     */
    private List<Skill> data = new ArrayList<>();
    /**
     * Category chosen in the picker; confirm will not proceed while this is null.
     */
    private Skill skill;
    /**
     * Null until the first completed confirm and never cleared afterwards, so showing this same
     * instance again makes initViews switch to the read-only stop mode.
     */
    private FlyerOrderBean flyerOrderBean;

    public ChatroomFlyerDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only passed back through onStopOrder; if it is never set, the listener receives 0.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only here, so initViews must run after the dialog has been created by
        // its first show.
        View view = View.inflate(activity, R.layout.dialog_chatroom_flyer, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("CheckResult")
    public void initViews(String roomName, ChatroomContract.Model model, ChatroomContract.View viewCall) {
        // Read-only mode: the stored order fills the form, a text label replaces the gender radio
        // group, the remark is locked and the button becomes the stop action.
        if (flyerOrderBean != null) {
            tvBossName.setText(flyerOrderBean.boss);
            // Drops the row's compound drawables so the stored category shows as plain text.
            tvSkillType.setCompoundDrawables(null, null, null, null);
            tvSkillType.setText(flyerOrderBean.type);
            tvSkillType.setTextColor(activity.getResources().getColor(R.color.black_55));

            // Gender codes 1 and 2 map to their own labels; any other value, including 3 from the
            // third radio button, shows the third label.
            tvSex.setText(flyerOrderBean.sex == 1 ? "男" : flyerOrderBean.sex == 2 ? "女" : "不限");
            tvSex.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);

            tvBossName.setText(flyerOrderBean.boss);
            tvRemark.setText(flyerOrderBean.remark);
            tvRemark.setEnabled(false);
            tvRemark.setFocusable(false);

            btnConfirm.setText("结束派单");

        } else {
            tvBossName.setText(roomName);
            // Fetches only while the list is empty, so repeated initViews calls do not append
            // duplicate skills.
            if (data.isEmpty()) {
                // A failed request is retried up to 3 times, 2000 ms apart. It runs on an IO
                // thread, delivers on the main thread, and the subscription ends with viewCall's
                // lifecycle.
                model.listSystemSkill()
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(viewCall))
                        .subscribe(skillResponseWrapper -> {
                            // An unsuccessful response or a null payload leaves data empty, so the
                            // next initViews call tries again; errors are only printed.
                            if (skillResponseWrapper.getSuccess()) {
                                List<Skill> skills = skillResponseWrapper.getData();
                                if (skills != null) {
                                    data.addAll(skills);
                                }
                            }
                        }, Throwable::printStackTrace);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_type, R.id.btn_confirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            // Close falls through to the shared dismiss below.
            case R.id.iv_close:
                break;
            case R.id.rl_type:
                // Opens the picker on top of this dialog and returns without dismissing it; the
                // picker gets this dialog's own data list.
                ChatroomFlyerSkillListDialog skillListDialog = new ChatroomFlyerSkillListDialog(activity);
                skillListDialog.setListener(skill -> {
                    this.skill = skill;
                    tvSkillType.setText(skill.getName());
                });
                skillListDialog.setDatas(data);
                skillListDialog.show();
                return;
            case R.id.btn_confirm:
                // Without a category the dialog stays open. This check also runs in stop mode,
                // where skill was already set when the order was created.
                if (skill == null) {
                    ToastUtils.showToast(activity, "请选择品类");
                    return;
                }
                if (flyerOrderBean == null) {
                    // 提交订单
                    int sex = 1;
                    // sex stays 1 when no radio button is checked; man, woman and other map to 1,
                    // 2 and 3.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_man:
                            sex = 1;
                            break;
                        case R.id.rb_woman:
                            sex = 2;
                            break;
                        case R.id.rb_other:
                            sex = 3;
                            break;
                    }
                    tvRemark.setHint("");
                    // Boss is the room name shown in create mode. For example, skill id 7, the
                    // woman button and remark "hi" give FlyerOrderBean(roomName, 7, skill name, 2,
                    // "hi").
                    flyerOrderBean = new FlyerOrderBean(tvBossName.getText().toString().trim(), skill.getId(), skill.getName(), sex, tvRemark.getText().toString().trim());
                    if (listener != null) {
                        listener.onStartOrder(flyerOrderBean);
                    }
                } else {
                    if (listener != null) {
                        listener.onStopOrder(orderId);
                    }
                }
                break;
        }

        // Reached by close and by a completed confirm; the type row and the missing-category case
        // return before this.
        dismiss();
    }

    @Override
    public void show() {
        // Window settings (bottom gravity, the animation style) are applied before super.show so
        // they take effect for this display.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Both callbacks are skipped silently when no listener is set.
     */
    public interface OnViewClickListener {
        void onStartOrder(FlyerOrderBean order);

        void onStopOrder(int orderId);
    }

    /**
     * Plain carrier for a submitted order: sex uses the 1/2/3 radio codes, and type holds the
     * skill name alongside skillId.
     */
    public static class FlyerOrderBean {
        public String boss;
        public int skillId;
        public String type;
        public int sex;
        public String remark;

        public FlyerOrderBean(String boss, int skillId, String type, int sex, String remark) {
            this.boss = boss;
            this.skillId = skillId;
            this.type = type;
            this.sex = sex;
            this.remark = remark;
        }

        @Override
        public String toString() {
            return "FlyerOrderBean{" +
                    "boss='" + boss + '\'' +
                    ", skillId=" + skillId +
                    ", type='" + type + '\'' +
                    ", sex=" + sex +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
