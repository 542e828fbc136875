/*
 * Declares identity verification with two entry calls and a follow-up: getRealNameVerifyUrl and
 * unifiedCertifyOpenCertify both take a name and an id. certifyOpenQuery looks up a result by its
 * resultId.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.CertifyResultRes;

import io.reactivex.Observable;

public interface RealNameAttestationContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void startRealNameAttestation(CertifyResultRes res);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Returns a raw wrapper, unlike the typed CertifyResultRes calls that follow.
     */
    Observable<BaseMessageWrapper> getRealNameVerifyUrl(String name, String id);

    Observable<BaseMessageWrapper<CertifyResultRes>> unifiedCertifyOpenCertify(String name, String id);

    Observable<BaseMessageWrapper<CertifyResultRes>> certifyOpenQuery(String resultId);
  }
}
