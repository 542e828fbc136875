/*
 * Builds request maps for two remote calls, a paged list of the user's dispatch orders and a
 * chatroom join, and sends them through Retrofit services taken from the repository manager
 * inherited from BaseModel. Each method returns the service's Observable as is, so the subscriber
 * decides when the call runs and how errors are handled.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.DispatchOrderListResp;
import com.beltetec.walnut.model_contract.contract.DispatchCenterContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class DispatchCenterModel extends BaseModel implements DispatchCenterContract.Model {

    @Inject
    public DispatchCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> listMyDispatchOrder(int pageNo, int pageSize) {
        // Page values are boxed and forwarded without checks: listMyDispatchOrder(1, 20) sends
        // pageNo=1, pageSize=20.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyDispatchOrder(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>>  joinChatroom(String password, int roomId) {
        Map<String,Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and a zero-length string, so in either case only
        // roomId is sent.
        if(!TextUtils.isEmpty(password)){
            map.put("password",password);
        }
        map.put("roomId",roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    /**
     * Runs on an ON_PAUSE event of a lifecycle this model observes and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
