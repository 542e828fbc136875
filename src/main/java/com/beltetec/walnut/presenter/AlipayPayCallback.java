/*
 * Handles the server's reply to a pre-pay order request. A successful reply with a non-empty
 * Alipay signature starts the Alipay payment flow on the presenter's activity. A successful reply
 * without a signature shows a failure toast. Stream errors are left to the ErrorHandleSubscriber
 * base, which is built on the given RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.text.TextUtils;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.common.alipay.Alipay;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AlipayPayCallback extends ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>> {
    /**
     * Only its activity field is read, as the context for Alipay and for the toast.
     */
    final MainPresenter presenter;

    AlipayPayCallback(MainPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * An unsuccessful wrapper is ignored with no message, and a null data object ends in the same
     * toast as an empty signature.
     */
    @Override
    public void onNext(BaseMessageWrapper<PrePayInfoResult> entryDTOBaseMessageWrapper) {
        LogUtil.e("createPayOrderForApp:" + entryDTOBaseMessageWrapper);
        //需要调用支付宝
        if (entryDTOBaseMessageWrapper.getSuccess()) {
            PrePayInfoResult dto = entryDTOBaseMessageWrapper.getData();
            String strSign = dto == null ? null : dto.getAlisign();
            if (!TextUtils.isEmpty(strSign)) {
                Alipay alipay = new Alipay(presenter.activity);
                alipay.startPay(strSign);
            } else
                ToastUtils.showToast(presenter.activity, "支付失败，服务器出错！");

        }
    }
}
