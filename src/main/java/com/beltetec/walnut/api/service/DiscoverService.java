/*
 * Declares Retrofit endpoints for a discovery feed. It covers publishing, listing, liking,
 * blocking and reporting user sharings, paged user-skill lists and a seven-day ranking. It also
 * includes start and stop calls for my grab order. Each call posts a map body and returns an
 * RxJava Observable wrapping the server's BaseMessageWrapper.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.discover.UserSharingListInfo;
import com.beltetec.walnut.entity.plaza.ListUserSkillBySkillResp;
import com.beltetec.walnut.entity.plaza.Top7DayResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DiscoverService {

    /**
     * 发布动态
     */
    @POST("user/saveSharing")
    Observable<BaseMessageWrapper> saveSharing(@Body Map<String, Object> reqParams);

    /**
     * Sharings come back paged as PageInfo<UserSharingListInfo>, the same shape as the followed
     * and hot lists, so one list handler can serve all three.
     */
    @POST("user/listSharing")
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listSharing(@Body Map<String, Object> reqParams);

    @POST("user/blockSharing")
    Observable<BaseMessageWrapper> blockSharing(@Body Map<String, Object> reqParams);

    /**
     * likeSharing and unlikeSharing are separate endpoints with raw wrappers, so the caller tracks
     * the resulting like state.
     */
    @POST("user/likeSharing")
    Observable<BaseMessageWrapper> likeSharing(@Body Map<String, Object> reqParams);

    @POST("user/unlikeSharing")
    Observable<BaseMessageWrapper> unlikeSharing(@Body Map<String, Object> reqParams);

    @POST("user/listFollowedSharing")
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listFollowedSharing(@Body Map<String, Object> reqParams);

    /**
     * This complain posts to "user/complain", a different endpoint from CommonService.complain,
     * which posts to "chatroom/complain".
     */
    @POST("user/complain")
    Observable<BaseMessageWrapper> complain(@Body Map<String, Object> reqParams);

    /**
     * 发现--推荐
     */
    @POST("user/listRecommendUserSkill")
    Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listRecommendUserSkill(@Body Map<String, Object> reqParams);

    /**
     * 发现--新星
     */
    @POST("user/listNewUserSkill")
    Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listNewUserSkill(@Body Map<String, Object> reqParams);

    /**
     * 发现--热榜
     */
    @POST("user/listHotSharing")
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listHotSharing(@Body Map<String, Object> reqParams);

    /**
     * Avatars come back as a plain List<String> with no paging wrapper.
     */
    @POST("user/listUserAvatarBySkill")
    Observable<BaseMessageWrapper<List<String>>> listUserAvatarBySkill(@Body Map<String, Object> reqParams);

    /**
     * 陪玩排行榜
     */
    @POST("clubmgmt/top7DayList")
    Observable<BaseMessageWrapper<PageInfo<Top7DayResp>>> top7DayList(@Body Map<String, Object> reqParams);

    /**
     * Starting returns a ResponseObj payload, while stopping below returns only a raw wrapper.
     */
    @POST("user/startMyGrabOrder")
    Observable<BaseMessageWrapper<ResponseObj>> startMyGrabOrder(@Body Map<String, Object> reqParams);

    @POST("user/stopMyGrabOrder")
    Observable<BaseMessageWrapper> stopMyGrabOrder(@Body Map<String, Object> reqParams);

}
