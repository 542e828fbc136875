/*
 * Declares Retrofit endpoints for the message center: marking pushed messages as read and fetching
 * system notices as a paged list.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.MobPushRecord;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushRecordServicve {
    /**
     * 消息中心已读推送消息
     *
     * @param reqData
     * @return
     */
    @POST("push/readed")
    Observable<BaseMessageWrapper> readed(@Body Map<String, Object> reqData);

    /**
     * Notices come back as PageInfo<MobPushRecord>, with paging fields supplied in the map.
     */
    @POST("push/sysNoticeList")
    Observable<BaseMessageWrapper<PageInfo<MobPushRecord>>> sysNoticeList(@Body Map<String, Object> reqData);
}
