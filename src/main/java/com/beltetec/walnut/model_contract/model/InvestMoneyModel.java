/*
 * Supplies the network calls behind a money-recharge screen. Each method builds a parameter map
 * and passes it to a Retrofit service taken from the repository manager inherited from BaseModel.
 * The Observable is returned without subscribing, so the caller picks threads and handles results
 * and errors. Wallet and goods queries send empty maps. A purchase can go two ways: rechargeGold
 * returns prepay info in one call, or addRecharge returns a RechargeOrder and createPayOrderForApp
 * later takes a rechargeNo and returns the same PrePayInfoResult type. No state is kept between
 * calls.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.RechargeServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.GoodsResultResp;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.InvestMoneyContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class InvestMoneyModel extends BaseModel implements InvestMoneyContract.Model {

    /**
     * Called by dependency injection with the shared repository manager; the superclass keeps it
     * as mRepositoryManager for every request below.
     */
    @Inject
    public InvestMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> myWallet() {
        // The map is sent empty; the service method still takes a parameter map, so one is built
        // even with no inputs.
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(params);
    }

    @Override
    public Observable<BaseMessageWrapper<GoodsResultResp>> qryGoodsList() {
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).qryGoodsList(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeGold(double amount, int gold,
            int goodId, int payType, String presentOrderNo) {
        // Values are boxed into an Object map, so amount goes out as a Double and gold, goodId and
        // payType as Integers; a null presentOrderNo is stored as is, since HashMap accepts null
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("gold", gold);
        params.put("goodId", goodId);
        params.put("payType", payType);
        params.put("presentOrderNo", presentOrderNo);
        // productCode and subject are fixed literals here, whereas addRecharge takes both from its
        // caller.
        params.put("productCode", "胡桃匣子-会员充值");
        params.put("subject", "会员充值");

        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class)
                .rechargeGold(params);
    }

    @Override
    public Observable<BaseMessageWrapper<RechargeOrder>> addRecharge(double amount,int goodId,
            String productCode, String subject) {
        // The request map holds amount, productCode and subject from the arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("productCode", productCode);
        params.put("subject", subject);

        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class)
                .addRecharge(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PrePayInfoResult>> createPayOrderForApp(int payType,
            String rechargeNo) {
        // Pairs a payment type with a recharge number; rechargeNo is the string that identifies an
        // order made earlier, such as one created through addRecharge.
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        params.put("rechargeNo", rechargeNo);

        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class)
                .createPayOrderForApp(params);
    }

    /**
     * Runs on the ON_PAUSE event of whatever lifecycle this model observes; it only writes a debug
     * log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
