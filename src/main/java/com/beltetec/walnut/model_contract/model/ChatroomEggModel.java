package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomEggService;
import com.beltetec.walnut.entity.egg.FrenzyEggRecordsResp;
import com.beltetec.walnut.entity.egg.FrenzyEggResult;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 砸蛋: 狂热砸蛋, 彩蛋记录, 奖项列表 (used by the smash-egg dialogs, created with new)
 */
public class ChatroomEggModel extends BaseModel {

    @Inject
    public ChatroomEggModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * egg/frenzyEgg
     *
     * @param count    砸蛋次数
     * @param roomId   房间id
     * @param type     锤子类型 (1, 2, 3: the hammer picked in the dialog)
     * @param userCode 用户code
     */
    public Observable<BaseMessageWrapper<FrenzyEggResult>> frenzyEgg(int count, int roomId, int type, int userCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("count", count);
        body.put("roomId", roomId);
        body.put("type", type);
        body.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomEggService.class).frenzyEgg(body);
    }

    /**
     * egg/listRecord: 彩蛋记录 of a user
     */
    public Observable<BaseMessageWrapper<List<FrenzyEggRecordsResp>>> listRecord(int userCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomEggService.class).listRecord(body);
    }

    /**
     * egg/listRewards: 奖项列表 of a wish-value environment
     */
    public Observable<BaseMessageWrapper<List<FrenzyEggRewardsResp>>> listRewards(int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ChatroomEggService.class).listRewards(body);
    }
}
