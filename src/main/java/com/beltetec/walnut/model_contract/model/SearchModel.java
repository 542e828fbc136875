/*
 * Searches users or rooms by keyword. searchUserOrRoom packs the keyword, the paging values and a
 * type code into one map, posts it through PlazaService and returns the result wrapper observable.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.PlazaService;
import com.beltetec.walnut.entity.plaza.SearchUserOrRoomResp;
import com.beltetec.walnut.model_contract.contract.SearchContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索用户或房间
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * search/searchUserOrRoom
     */
    @Override
    public Observable<BaseMessageWrapper<SearchUserOrRoomResp>> searchUserOrRoom(String keyword, int pageNo, int pageSize, int type) {
        Map<String, Object> body = new HashMap<>();
        // An empty or null keyword goes into the map as is, with no check here.
        body.put("keyword", keyword);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        // type is forwarded as an int code that this class gives no meaning, so the caller decides
        // which kind of result is asked for.
        body.put("type", type);
        return mRepositoryManager.obtainRetrofitService(PlazaService.class).searchUserOrRoom(body);
    }
}
