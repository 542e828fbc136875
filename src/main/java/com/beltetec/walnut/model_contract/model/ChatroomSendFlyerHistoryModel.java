/*
 * Fetches a room's dispatch-order history page by page. dispatchOrderHistory packs the room id and
 * paging values into a map and returns the Retrofit observable as it is, so no request runs until
 * the presenter subscribes.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.DispatchOrderResp;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.ChatroomSendFlyerHistoryContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 派单记录
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ChatroomSendFlyerHistoryModel extends BaseModel implements ChatroomSendFlyerHistoryContract.Model {

    @Inject
    public ChatroomSendFlyerHistoryModel(IRepositoryManager repositoryManager) {
        // The superclass keeps the manager as mRepositoryManager, which the method below uses to
        // reach ChatroomService.
        super(repositoryManager);
    }

    /**
     * chatroom/dispatchOrderHistory
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> dispatchOrderHistory(int roomId, int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        // The keys are the server's field names, so renaming one silently changes the request body
        // instead of failing to compile.
        body.put("roomId", roomId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).dispatchOrderHistory(body);
    }
}
