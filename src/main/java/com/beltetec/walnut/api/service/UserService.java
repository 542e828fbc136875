/*
 * Declares the client's HTTP API for account, profile, social, skill, order, wallet, album and
 * real-name certification calls as a Retrofit interface, and Retrofit builds its implementation at
 * runtime. Every method sends a POST to a relative path, and the configured converter serializes
 * the @Body argument into the request body. All methods but one return an RxJava Observable, so a
 * request runs only when subscribed, and again for each new subscription. The exception is
 * refreshToken, which returns a Call. Every response is decoded into BaseMessageWrapper, typed by
 * its parameter where one is given.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ApplyGrabOrderResp;
import com.beltetec.walnut.entity.message.DispatchOrderListResp;
import com.beltetec.walnut.entity.message.GrabOrderResp;
import com.beltetec.walnut.entity.message.PriceLevelResp;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;
import com.beltetec.walnut.entity.user.AppUserInfoFriendly;
import com.beltetec.walnut.entity.user.CertifyResultRes;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.GiftWallResp;
import com.beltetec.walnut.entity.user.ListDressUpResp;
import com.beltetec.walnut.entity.user.ListMyDressUpResp;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.entity.user.MyUserSkillResp;
import com.beltetec.walnut.entity.user.NobilityDetailResp;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.entity.user.UserSkillDetailResp;
import com.beltetec.walnut.entity.user.VipDetailResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so each is resolved after the base URL's own path instead of
 * replacing it. The Observable return types work only if an RxJava call adapter is registered on
 * the Retrofit builder that creates this interface.
 */
public interface UserService {

    /**
     * This body is typed Map<String, String>, unlike the Map<String, Object> used by most methods,
     * so only string values can be sent here. The wrapper has no type argument, so no payload
     * class is bound.
     */
    @POST("user/mobileLoginSms")
    Observable<BaseMessageWrapper> mobileLoginSms(@Body Map<String, String> sms);

    /**
     * The mobile, QQ, WeChat and mob login calls all decode their payload as UserInfo, so callers
     * can handle every login path the same way.
     */
    @POST("user/login/mobile")
    Observable<BaseMessageWrapper<UserInfo>> mobilePhone(@Body Map<String, Object> userInfo);

    @POST("qq/login")
    Observable<BaseMessageWrapper<UserInfo>> qqLogin(@Body Map<String, Object> qqLoginReq);

    /**
     * The payload decodes to a plain String, separate from the UserInfo returned by qqLogin.
     * getState plays the same role for the WeChat path.
     */
    @POST("qq/getState")
    Observable<BaseMessageWrapper<String>> getQQState(@Body Map<String, Object> qqLoginReq);

    @POST("wechat/login")
    Observable<BaseMessageWrapper<UserInfo>> wxLogin(@Body Map<String, Object> wxLoginReq);

    @POST("wechat/getState")
    Observable<BaseMessageWrapper<String>> getState(@Body Map<String, Object> wxLoginReq);

    @POST("user/login/mob")
    Observable<BaseMessageWrapper<UserInfo>> mobLogin(@Body Map<String, Object> map);

    @POST("user/test")
    Observable<BaseMessageWrapper> test(@Body Map<String, Object> map);

    /**
     * Returning Call lets the caller run the request synchronously with execute() or
     * asynchronously with enqueue(). Entries in headerMap are added as headers to this request
     * only, and Retrofit rejects a null key or value in that map with an IllegalArgumentException.
     */
    @POST("user/refreshToken")
    Call<BaseMessageWrapper> refreshToken(@HeaderMap Map<String, Object> headerMap, @Body Map<String, Object> map);

    /**
     * Posts to the same path as refreshToken but adds no per-call headers and returns an
     * Observable, so it runs only once subscribed.
     */
    @POST("user/refreshToken")
    Observable<BaseMessageWrapper> refreshTokenByBody(@Body Map<String, Object> map);

    @POST("user/sendSmsForBindMobile")
    Observable<BaseMessageWrapper> sendSmsForBindMobile(@Body Map<String, String> map);

    @POST("user/bindSuperior")
    Observable<BaseMessageWrapper> bindSuperior(@Body Map<String, Object> map);

    /**
     * getUserInfo and getUserInfoInRoom decode the same AppUserInfoBasic type and differ only in
     * path, while getUserInfoDetail decodes the richer AppUserInfoDetail.
     */
    @POST("user/getUserInfo")
    Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(@Body Map<String, Object> map);

    @POST("user/getUserInfoInRoom")
    Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfoInRoom(@Body Map<String, Object> map);

    @POST("user/getUserInfoDetail")
    Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(@Body Map<String, Object> map);

    /**
     * Decodes AppUserInfoForEditResp, a type separate from the ones used for viewing other users.
     */
    @POST("user/getMyInfo")
    Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getMyInfo(@Body Map<String, Object> map);

    /**
     * This and the following change calls bind no payload type. A caller must fetch fresh data,
     * for example through getMyInfo, to see the updated fields.
     */
    @POST("user/changeMyAvatar")
    Observable<BaseMessageWrapper> changeMyAvatar(@Body Map<String, Object> map);

    @POST("user/changeMyVideoAvatar")
    Observable<BaseMessageWrapper> changeMyVideoAvatar(@Body Map<String, Object> map);

    @POST("user/changeMyNickname")
    Observable<BaseMessageWrapper> changeMyNickname(@Body Map<String, Object> map);

    @POST("user/changeMySex")
    Observable<BaseMessageWrapper> changeMySex(@Body Map<String, Object> map);

    @POST("user/changeMyBirthday")
    Observable<BaseMessageWrapper> changeMyBirthday(@Body Map<String, Object> map);

    @POST("user/changeMyProfession")
    Observable<BaseMessageWrapper> changeMyProfession(@Body Map<String, Object> map);

    @POST("user/changeMyCity")
    Observable<BaseMessageWrapper> changeMyCity(@Body Map<String, Object> map);

    @POST("user/changeMySignature")
    Observable<BaseMessageWrapper> changeMySignature(@Body Map<String, Object> map);

    @POST("user/blacklistSomeone")
    Observable<BaseMessageWrapper> blacklistSomeone(@Body Map<String, Object> map);

    @POST("user/unBlacklistSomeone")
    Observable<BaseMessageWrapper> unBlacklistSomeone(@Body Map<String, Object> map);

    /**
     * Follow and unfollow decode the same FollowSomeoneResp type, so one handler can process the
     * reply to either call.
     */
    @POST("user/followSomeone")
    Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(@Body Map<String, Object> map);

    @POST("user/unFollowSomeone")
    Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(@Body Map<String, Object> map);

    @POST("user/changeMobileVerifySms")
    Observable<BaseMessageWrapper> changeMobileVerifySms(@Body Map<String, Object> map);

    @POST("user/bindMobile")
    Observable<BaseMessageWrapper> bindMobile(@Body Map<String, Object> map);

    @POST("user/getRealNameVerifyUrl")
    Observable<BaseMessageWrapper> getRealNameVerifyUrl(@Body Map<String, Object> map);

    /**
     * Returns a bare list of ListMyDressUpResp, while listAllDressUp returns ListDressUpResp
     * items, so the two lists are not interchangeable.
     */
    @POST("user/listMyDressUp")
    Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> listMyDressUp(@Body Map<String, Object> map);
    @POST("user/listAllDressUp")
    Observable<BaseMessageWrapper<List<ListDressUpResp>>> listAllDressUp(@Body Map<String, Object> map);


    @POST("user/dressUp")
    Observable<BaseMessageWrapper> dressUp(@Body Map<String, Object> map);

    @POST("user/switchHideFootprint")
    Observable<BaseMessageWrapper> switchHideFootprint(@Body Map<String, Object> map);

    @POST("user/switchInvisibleChatroom")
    Observable<BaseMessageWrapper> switchInvisibleChatroom(@Body Map<String, Object> map);  //是否在聊天室隐身

    @POST("user/switchInvisibleOnline")
    Observable<BaseMessageWrapper> switchInvisibleOnline(@Body Map<String, Object> map);   //是否上线隐身

    @POST("user/switchNewFollowerNotify")
    Observable<BaseMessageWrapper> switchNewFollowerNotify(@Body Map<String, Object> map); //是否新的粉丝关注提醒

    @POST("user/switchTeenType")
    Observable<BaseMessageWrapper> switchTeenType(@Body Map<String, Object> map);          //切换青少年模式

    /**
     * List results wrapped in PageInfo are paged, so the request map carries whatever paging
     * fields the server expects.
     */
    @POST("user/listBlacklist")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> listBlacklist(@Body Map<String, Object> map); //列出黑名单

    @POST("user/listVisitor")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listVisitor(@Body Map<String, Object> map);  //列出足迹

    /**
     * Shares the user/listFriend path with listMyFriend. This variant leaves the payload untyped,
     * while listMyFriend binds it to PageInfo of AppUserInfoBasic.
     */
    @POST("user/listFriend")
    Observable<BaseMessageWrapper> listFriend(@Body Map<String, Object> map);  //列出相互关注列表

    @POST("user/skillVerify")
    Observable<BaseMessageWrapper> skillVerify(@Body Map<String, Object> map); //设置技能

    @POST("user/deleteAccount")
    Observable<BaseMessageWrapper> deleteAccount(@Body Map<String, Object> map); //删除账户

    @POST("user/getDispatchOrderStatus")
    Observable<BaseMessageWrapper> getDispatchOrderStatus(@Body Map<String, Object> map);//查看有无派单

    @POST("user/listMyDispatchOrder")
    Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> listMyDispatchOrder(@Body Map<String, Object> map); //获取我的抢单

    @POST("user/switchCanDispatch")
    Observable<BaseMessageWrapper> switchCanDispatch(@Body Map<String, Object> map);  //是否可以接单

    /**
     * The body is typed Object rather than Map, so any object the converter can serialize may be
     * sent, for example a list of skill entries.
     */
    @POST("user/changeMyUserSkill")
    Observable<BaseMessageWrapper> changeMyUserSkill(@Body Object map);        //更新技能列表

    /**
     * Returns a plain List rather than a PageInfo, so all system skills arrive in one response.
     */
    @POST("user/listSystemSkill")
    Observable<BaseMessageWrapper<List<Skill>>> listSystemSkill(@Body Map<String, Object> map);        //获取系统技能列表

    @POST("user/getUserSkillDetail")            //获取技能的详细信息，点进去看
    Observable<BaseMessageWrapper<UserSkillDetailResp>> getUserSkillDetail(@Body Map<String, Object> map);

    @POST("user/listMyUserSkill")            //获取天梯信息
    Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> listMyUserSkill(@Body Map<String, Object> map);

    @POST("user/getNobilityLevelDetail")            //获取等级信息
    Observable<BaseMessageWrapper<NobilityDetailResp>> getNobilityLevelDetail(@Body Map<String, Object> map);

    @POST("user/getVipLevelDetail")            //获取Vip等级信息
    Observable<BaseMessageWrapper<VipDetailResp>> getVipLevelDetail(@Body Map<String, Object> map);

    /**
     * Grab orders use GrabOrderResp pages, while listMyDispatchOrder uses DispatchOrderListResp,
     * so the two order lists need separate adapters.
     */
    @POST("user/listMyGrabOrder")
    Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> listMyGrabOrder(@Body Map<String, Object> map);        //获取抢单列表

    /**
     * Hits the same path as listFriend but decodes the payload into PageInfo of AppUserInfoBasic.
     */
    @POST("user/listFriend")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFriend(@Body Map<String, Object> map);      //获取好友列表(相互关注)

    @POST("user/listFollower")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollower(@Body Map<String, Object> map);      //获取我的粉丝

    @POST("user/listFollowing")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollowing(@Body Map<String, Object> map);      //获取我的关注

    /**
     * Returns an unpaged List of PriceLevelResp.
     */
    @POST("user/listPriceLevel")
    Observable<BaseMessageWrapper<List<PriceLevelResp>>> listPriceLevel(@Body Map<String, Object> map);      //获取价格列表

    /**
     * Uses the album path root instead of user. The element type is the nested PhotoAlbumBean of
     * AppUserInfoDetail, so photos from this call and from the detail response share one class.
     */
    @POST("album/listPhotosByUserId")
    Observable<BaseMessageWrapper<List<AppUserInfoDetail.PhotoAlbumBean>>> listPhotosByUserId(@Body Map<String, Object> map);

    @POST("user/saveIdea")
    Observable<BaseMessageWrapper> saveIdea(@Body Map<String, Object> map);

    @POST("user/getMyStatistic")
    Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic(@Body Map<String, Object> map);

    @POST("user/logout")
    Observable<BaseMessageWrapper> logout(@Body Map<String, Object> map);

    @POST("user/resetPwd")
    Observable<BaseMessageWrapper> resetPwd(@Body Map<String, Object> map);

    @POST("user/changeStrangeMsgShowType")
    Observable<BaseMessageWrapper> changeStrangeMsgShowType(@Body Map<String, Object> map);

    @POST("user/switchPublisherLiveNotify")
    Observable<BaseMessageWrapper> switchPublisherLiveNotify(@Body Map<String, Object> map);

    @POST("user/sendSms")
    Observable<BaseMessageWrapper> sendSms(@Body Map<String, Object> map);

    /**
     * Unlike most order actions here, this call decodes a typed ApplyGrabOrderResp payload.
     */
    @POST("user/applyGrabOrder")
    Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(@Body Map<String, Object> map);

    /**
     * Uses the cashout path root and decodes a single UserEWallet, not a list.
     */
    @POST("cashout/myEWalletQry")
    Observable<BaseMessageWrapper<UserEWallet>> myWallet(@Body Map<String, Object> map);
    /**
     * Uses the clubmgmt path root, and gift wall entries arrive paged in PageInfo.
     */
    @POST("clubmgmt/myGiftWall")
    Observable<BaseMessageWrapper<PageInfo<GiftWallResp>> > myGiftWall(@Body Map<String, Object> map);

    /**
     * Starting certification and querying its result both decode CertifyResultRes, so one model
     * covers both steps of the real-name flow.
     */
    @POST("realauth/unifiedCertifyOpenCertify")
    Observable<BaseMessageWrapper<CertifyResultRes>> unifiedCertifyOpenCertify(@Body Map<String, Object> map);        //发起认证

    @POST("realauth/certifyOpenQuery")
    Observable<BaseMessageWrapper<CertifyResultRes>> certifyOpenQuery(@Body Map<String, Object> map);        //查询认证结果

    /**
     * Photo deletion and saving bind no payload type, so callers should reload the album through
     * listPhotosByUserId to see the change.
     */
    @POST("album/deleteMyPhoto")
    Observable<BaseMessageWrapper> deleteMyPhoto(@Body Map<String, Object> map);        //删除照片

    @POST("album/saveMyPhoto")
    Observable<BaseMessageWrapper> saveMyPhoto(@Body Map<String, Object> map);        //保存照片
}
