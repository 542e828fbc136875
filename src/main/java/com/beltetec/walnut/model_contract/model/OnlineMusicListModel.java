/*
 * Builds request parameters for a keyword music search and passes a file URL straight through for
 * download, handing both to the CommonService that the repository manager in BaseModel supplies.
 * Each method returns the service's Observable without subscribing, so no request is sent until
 * the caller subscribes. The class keeps no state of its own, and its onPause only writes a debug
 * log line.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CommonService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.model_contract.contract.OnLineMusicListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class OnlineMusicListModel extends BaseModel implements OnLineMusicListContract.Model {

    @Inject
    public OnlineMusicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserMusic>>> listMusicByKeyword(String keyword, int pageNum , int pageSize) {
        // Example: listMusicByKeyword("rain", 1, 20) sends {keyword=rain, pageNo=1, pageSize=20},
        // with the page number going out under the key pageNo. A null keyword is stored unchanged,
        // because HashMap accepts null values.
        Map<String,Object> params = new HashMap<>();
        params.put("keyword",keyword);
        params.put("pageNo",pageNum);
        params.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMusicByKeyword(params);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String musicFileUrl) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).downloadFile(musicFileUrl);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

}
