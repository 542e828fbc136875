/*
 * Retrofit endpoints for the chatroom egg feature: loading a user's egg records, listing the
 * possible rewards, and smashing eggs a chosen number of times. Each call posts a parameter map as
 * the body and emits the server's wrapped result, lists for the first two and one result for the
 * smash.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.egg.FrenzyEggRecordsResp;
import com.beltetec.walnut.entity.egg.FrenzyEggResult;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatroomEggService {



    /**
         * 1. 彩蛋记录
     *a)入参：用户id，心愿值使用环境（0:所有房间，1:公聊，2：专属）
         *b)返回成功：code=200
         *c)返回信息：结果集
         */
    @POST("egg/listRecord")
    Observable<BaseMessageWrapper<List<FrenzyEggRecordsResp>>> listRecord(@Body Map<String, Object> params);

    /**
         * 2. 彩蛋奖项列表
     *a)入参：无
         *b)返回成功：code=200
         *c)返回信息：结果集
         */
    @POST("egg/listRewards")
    Observable<BaseMessageWrapper<List<FrenzyEggRewardsResp>>> listRewards(@Body Map<String, Object> params);

    /**
         * 3. 狂热砸蛋
     *a)入参：砸蛋次数，心愿值使用环境（0:所有房间，1:公聊，2：专属）
         *b)返回成功：code=200
         *c)返回信息：返回生成的订单信息，消息通知
         */
    @POST("egg/frenzyEgg")
    Observable<BaseMessageWrapper<FrenzyEggResult>> frenzyEgg(@Body Map<String, Object> params);
}
