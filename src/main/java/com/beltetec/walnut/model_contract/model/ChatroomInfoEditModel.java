/*
 * Three setters share one shape: a fresh map holding the roomId plus one string under a key named
 * after the field, sent through ChatroomService. The string is passed on exactly as given, with no
 * trimming, length limit or null check, and each returned Observable is left for the caller to
 * subscribe to.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.model_contract.contract.ChatroomInfoEditContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 聊天室名称/欢迎语/规则修改
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ChatroomInfoEditModel extends BaseModel implements ChatroomInfoEditContract.Model {

    @Inject
    public ChatroomInfoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * chatroom/setName
     */
    @Override
    public Observable<BaseMessageWrapper> chatroomSetName(int roomId, String name) {
        // E.g. room 7 renamed to "abc" gives {roomId=7, name="abc"}; the result carries no typed
        // payload.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("name", name);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetName(body);
    }

    /**
     * chatroom/setWelcome
     */
    @Override
    public Observable<BaseMessageWrapper> chatroomSetWelcome(int roomId, String welcome) {
        // The same shape as chatroomSetName with the key welcome; a null welcome is stored in the
        // map as a null value, since HashMap allows one.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("welcome", welcome);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetWelcome(body);
    }

    /**
     * chatroom/setRule
     */
    @Override
    public Observable<BaseMessageWrapper> chatroomSetRule(int roomId, String rule) {
        // The same shape again with the key rule; an empty string is sent as is rather than
        // rejected.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("rule", rule);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetRule(body);
    }
}
