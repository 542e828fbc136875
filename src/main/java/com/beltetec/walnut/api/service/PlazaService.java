/*
 * Declares Retrofit endpoints for the home page: the home page data, a paged list of recently
 * online users, and a combined user or room search that returns one SearchUserOrRoomResp.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.HomePageResp;
import com.beltetec.walnut.entity.plaza.ListUserRecommendedResp;
import com.beltetec.walnut.entity.plaza.SearchUserOrRoomResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlazaService {
    @POST("user/getHomePage")
    Observable<BaseMessageWrapper<HomePageResp>> getHomePage(@Body Map<String, Object> reqData);

    /**
     * Recently online users are paged, so page values go in the request map.
     */
    @POST("user/getRecentlyOnlineUser")
    Observable<BaseMessageWrapper<PageInfo<ListUserRecommendedResp>>> getRecentlyOnlineUser(@Body Map<String, Object> reqData);

    /**
     * This search uses the "search/" prefix and returns users and rooms together in a single
     * response object.
     */
    @POST("search/searchUserOrRoom")
    Observable<BaseMessageWrapper<SearchUserOrRoomResp>> searchUserOrRoom(@Body Map<String, Object> reqData);
}
