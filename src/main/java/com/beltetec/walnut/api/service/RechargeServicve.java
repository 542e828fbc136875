/*
 * Declares Retrofit endpoints for payments: creating recharge orders, creating app pay orders, the
 * income and outgoing record list, and the goods list. Each call posts a map body.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.GoodsResultResp;
import com.beltetec.walnut.entity.user.InOutcomeRecordResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RechargeServicve {
    /**
     * 根据rechargeId调起支付接口 对接游戏服务
     *
     * @param reqData
     * @return
     */
    @POST("recharge/addRecharge")
    Observable<BaseMessageWrapper<RechargeOrder>> addRecharge(@Body Map<String, Object> reqData);

    /**
     * Both createPayOrderForApp and rechargeGold return PrePayInfoResult, while addRecharge
     * returns a RechargeOrder.
     */
    @POST("recharge/createPayOrderForApp")
    Observable<BaseMessageWrapper<PrePayInfoResult>> createPayOrderForApp(@Body Map<String, Object> reqData);

    /**
     * The income and expense history is paged and takes its map under the name reqParams, unlike
     * the other methods here.
     */
    @POST("recharge/listInComeAndOut")
    Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> listInComeAndOut(@Body Map<String, Object> reqParams);

    /**
     * The goods list returns a single GoodsResultResp object rather than a list or page.
     */
    @POST("recharge/qryGoodsList")
    Observable<BaseMessageWrapper<GoodsResultResp>> qryGoodsList(@Body Map<String, Object> reqData);

    /**
     * 充值接口
     *
     * @param reqData
     * @return
     */
    @POST("recharge/rechargeGold")
    Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeGold(@Body Map<String, Object> reqData);
}
