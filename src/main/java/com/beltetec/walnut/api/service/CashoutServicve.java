package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.CashoutMgmtResp;
import com.beltetec.walnut.entity.user.DiamondRecordResp;
import com.beltetec.walnut.entity.user.UserCashoutResp;
import com.beltetec.walnut.entity.user.UserGoldExchangeResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 充值与提现管理
 */

public interface CashoutServicve {


    /**
     * 10.金币兑换
     */
    @POST("exchange/userGoldExchange")
    Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchange(@Body Map<String,Object> params);

    /**
     * 11.查询兑换
     *
     */
    @POST("exchange/userGoldExchangeQry")
    Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry(@Body Map<String,Object> params);


    /**
     * 12.用户提现
     *
     */
    @POST("cashout/userCashout")
    Observable<BaseMessageWrapper<UserCashoutResp>> userCashout(@Body Map<String,Object> params);

    /**
     * 13.绑定ic或者id
     *  userCode:用户编号
     *  type:绑定类型  0:IC号  1:身份证
     *  accountNo:绑定账号
     *  realName:真实姓名
     */
    @POST("cashout/iccardBind")
    Observable<BaseMessageWrapper> iccardBind(@Body Map<String,Object> params);


    /**
     * 14.用户提现查询
     *  userCode:用户编号
     *  cashoutId:提现单号
     */
    @POST("cashout/userCashoutQry")
    Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry(@Body Map<String,Object> params);


    /**
     * 15.加载用户充值列表
     *     userCode:用户编号
     * beginTime:开始时间
     * endTime:结束时间
     * pageSize:分页大小
     * currentPage:分页第几页
     */
    @POST("cashout/listInDiamondRecord")
    Observable<BaseMessageWrapper<PageInfo<DiamondRecordResp>>> listInDiamondRecord(@Body Map<String,Object> params);

    /**
     * 16.主播提现管理列表
     *     userCode:用户编号
     * cashoutStatus:订单状态：0待处理，1成功， 2失败
     * beginTime:开始时间
     * endTime:结束时间
     * pageSize:分页大小
     * currentPage:分页第几页
     */
    @POST("cashout/cashoutUserList")
    Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>> cashoutUserList(@Body Map<String,Object> params);
}
