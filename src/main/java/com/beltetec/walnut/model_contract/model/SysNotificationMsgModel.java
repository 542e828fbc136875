/*
 * Requests one page of system notification records from the PushRecordServicve Retrofit interface
 * and returns the Observable without subscribing to it. The request map holds only the page number
 * and page size, with no filter or user key. Unlike SkillListModel, this class carries no scope
 * annotation.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.PushRecordServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.MobPushRecord;
import com.beltetec.walnut.model_contract.contract.SysNotificationMsgContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class SysNotificationMsgModel extends BaseModel implements SysNotificationMsgContract.Model {
    @Inject
    public SysNotificationMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fires on ON_PAUSE only while registered as a lifecycle observer; it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<MobPushRecord>>> sysNoticeList(int pageNo, int pageSize) {
        // The ints are boxed into the map and sent exactly under the keys pageNo and pageSize,
        // which the endpoint expects.
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(PushRecordServicve.class).sysNoticeList(data);
    }
}
