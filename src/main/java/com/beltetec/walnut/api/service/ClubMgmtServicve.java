package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.entity.plaza.OrderReq;
import com.beltetec.walnut.entity.user.CommentListResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 陪玩房间管理接口
 */
public interface ClubMgmtServicve {

    /**
     * 申请陪玩
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/addTakeOrder")
    Observable<BaseMessageWrapper> addTakeOrder(@Body Map<String, Object> reqParams);

    /**
     * 查询陪玩订单列表
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/qryTakeOrderList")
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryTakeOrderList(@Body Map<String, Object> reqParams);

    /**
     * 确认加入会所陪玩
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/confirmJoinClub")
    Observable<BaseMessageWrapper> confirmJoinClub(@Body Map<String, Object> reqParams);

    /**
     * 拒绝加入会所陪玩
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/refuseJoinClub")
    Observable<BaseMessageWrapper> refuseJoinClub(@Body Map<String, Object> reqParams);

    /**
     * 陪玩订单任务完成（陪玩接受）
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/finishTakeOrderTask")
    Observable<BaseMessageWrapper> finishTakeOrderTask(@Body Map<String, Object> reqParams);

    /**
     * 发起/取消 申请开始陪玩
     */
    @POST("clubmgmt/chattingTakeOrder")
    Observable<BaseMessageWrapper> chattingTakeOrder(@Body Map<String, Object> reqParams);

    /**
     * 陪玩染色评价
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/commentTakeOrder")
    Observable<BaseMessageWrapper> commentTakeOrder(@Body Map<String, Object> reqParams);

    /**
     * 陪玩订单结束
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/finishTakeOrder")
    Observable<BaseMessageWrapper> finishTakeOrder(@Body Map<String, Object> reqParams);

    /**
     * 拒绝陪玩订单
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/refuseTakeOrder")
    Observable<BaseMessageWrapper> refuseTakeOrder(@Body Map<String, Object> reqParams);

    /**
     * 下单语音通话
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/addAgoraChatOrder")
    Observable<BaseMessageWrapper<OrderReq>> addAgoraChatOrder(@Body Object reqParams);

    /**
     * 取消语音通话
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/cancelAgoraChatOrder")
    Observable<BaseMessageWrapper> cancelAgoraChatOrder(@Body Map<String, Object> reqParams);

    /**
     * 确认语音通话
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/orderConfirmAgoraChatOrder")
    Observable<BaseMessageWrapper<OrderReq>> orderConfirmAgoraChatOrder(@Body Object reqParams);

    /**
     * 语音通话开始
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/payAgoraChatOrder")
    Observable<BaseMessageWrapper> payAgoraChatOrder(@Body Object reqParams);

    /**
     * 语音通话详情
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/chatOrderDetail")
    Observable<BaseMessageWrapper<ChatOrderDetailResp>> chatOrderDetail(@Body Map<String, Object> reqParams);

    /**
     * 最后一条语音通话记录
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/lastChatOrderDetail")
    Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(@Body Map<String, Object> reqParams);

    /**
     * 申请退款语音订单
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/applyChatRefund")
    Observable<BaseMessageWrapper> applyChatRefund(@Body Map<String, Object> reqParams);

    /**
     * 查询语音通话订单列表
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/qryChatOrderList")
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatOrderList(@Body Map<String, Object> reqParams);

    /**
     * UserCenter语音通话
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/chatPresent")
    Observable<BaseMessageWrapper> chatPresent(@Body Map<String, Object> reqParams);

    /**
     * UserCenter 退款列表
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/qryChatRefundList")
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatRefundList(@Body Map<String, Object> reqParams);

    /**
     * UserCenter 评论列表
     *
     * @param reqParams
     * @return
     */
    @POST("clubmgmt/qryCommentsList")
    Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> qryCommentsList(@Body Map<String, Object> reqParams);
}
