/*
 * Runs a centered dialog for closing an account: the user asks for an SMS code, types it and
 * confirms. Every click arrives in onViewClick, which either dismisses, checks the trimmed code
 * and passes it to the DeleteAccountListener, or starts mobileSms. mobileSms shows a 60-second
 * countdown on the send button and, independently, sends the code request through the injected
 * SettingContract.Model. The listener, model, view and error handler come in through setters after
 * construction and must be set before the click that uses them; the countdown is disposed when the
 * window detaches.
 */
package com.beltetec.walnut.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.model_contract.contract.SettingContract;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CloseAccountDialog extends Dialog{


    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private Activity activity;
    private DeleteAccountListener listener;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    private String phone;
    private SettingContract.Model mModel;
    private IView iView;
    private RxErrorHandler mErrorHandler;
    private Disposable mCountdownDisposable;


    /**
     * Only stores the arguments; the views are not bound until onCreate runs.
     */
    public CloseAccountDialog(Activity activity, final String phone) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = View.inflate(activity,R.layout.dialog_close_account, null);
        setContentView(rootView);
        // Binding must follow setContentView, because the annotated fields stay null until the
        // views are found inside rootView.
        ButterKnife.bind(this, rootView);
        DialogUtil.showDialogConfig(this,R.style.DefaultDialog, Gravity.CENTER, true);
        mTvTitle.setText("验证码确认");
        mTvPhone.setText(phone);
        mTvComfirm.setText("注销");
        // The selected state marks the send button as available, and enableSendSms toggles this
        // same flag.
        mTvGetCode.setSelected(true);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_comfirm,R.id.tv_get_code})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_comfirm:
                // Trimming makes whitespace-only input count as empty, so it is rejected by the
                // check below.
                String trim = mEtInput.getText().toString().trim();
                if(TextUtils.isEmpty(trim)){
                    ToastUtils.showToast(activity,"请填入正确的验证码");
                    return;
                }
                // The dialog does not dismiss itself here, so closing it after the account is
                // deleted is up to the listener.
                listener.onDeleteAccount(trim);
                break;
            case R.id.tv_get_code:
                mobileSms(mTvGetCode);
                break;
            default:
                break;
        }
    }
    @SuppressLint("CheckResult")
    public void mobileSms(final TextView mGetCode) {
        enableSendSms(false);
        // 60-second countdown shown on the send button
        mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> enableSendSms(true))
                .subscribe(
                        i -> mGetCode.setText(
                                activity.getString(R.string.auth_code_countdown, 60 - i)),
                        e -> LogUtil.e(e.toString())
                );
        // The request is tied to iView's lifecycle and its errors go to mErrorHandler. A reply
        // only logs its success flag.
        mModel.mobileSms()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper!=null){
                            LogUtil.e("发送状态:"+wrapper.getSuccess());
                        }
                    }
                });
    }

    /**
     * 发送短信是否可用
     *
     * @param enabled true ? 可用 : 不可用
     */
    private void enableSendSms(boolean enabled) {
        // The null check lets this run before onCreate has bound the views, and after unbind has
        // cleared them.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(enabled);
            mTvGetCode.setSelected(enabled);
            if (enabled) {
                // Text is restored only on enable; while the button is disabled, the countdown
                // sets the text.
                mTvGetCode.setText("发送");
            }
        }
    }
    public void setListener(DeleteAccountListener listener) {

        this.listener = listener;
    }

    public void setModel(SettingContract.Model model) {
        this.mModel = model;
    }
    public void setIView(SettingContract.View iView) {
        this.iView = iView;
    }

    public void setErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public interface  DeleteAccountListener{
        /**注销*/
        void onDeleteAccount(String code);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing also triggers doFinally, so the send button is re-enabled if it is still
        // bound.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }
}
