/*
 * Declares shared Retrofit endpoints for multipart upload, streamed download, province and
 * profession lookups, storage authorization, start settings and paged music search. Most calls
 * post a map body; the upload and download calls instead use multipart parts and a caller-supplied
 * URL.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonService {
    /**
     * Each element of the parts array becomes one part of a single multipart request, and the
     * response payload is a String.
     */
    @Multipart
    @POST("common/upload")
    Observable<BaseMessageWrapper<String>> uploadFile(@Part MultipartBody.Part[] imgs);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String downloadUrl);

    @POST("common/getCities")
    Observable<BaseMessageWrapper<List<Province>>> getCities(@Body Map<String, Object> reqData);

    @POST("common/getProfessions")
    Observable<BaseMessageWrapper<List<Profession>>> getProfessions(@Body Map<String, Object> reqData);

    /**
     * Despite its place in this interface, complain posts to "chatroom/complain".
     */
    @POST("chatroom/complain")
    Observable<BaseMessageWrapper> complain(@Body Map<String, Object> reqData);

    @POST("oss/authorize")
    Observable<BaseMessageWrapper<AuthorizeResp>> authorize(@Body Map<String, Object> reqData);

    @POST("app/getStartSetting")
    Observable<BaseMessageWrapper<StartSetting>> getStartSetting(@Body Map<String, Object> reqData);

    @POST("music/listMusicByKeyword")
    Observable<BaseMessageWrapper<PageInfo<UserMusic>>> listMusicByKeyword(@Body Map<String, Object> reqData);
}
