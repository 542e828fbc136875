/*
 * Loads a user's gift wall page by page into one list that backs a lazily built adapter. initData
 * sets the user and getAdapter binds the adapter to mDatas. myGiftWall requests pages of 20,
 * clearing the list on pull-to-refresh and appending otherwise. The page counter moves only after
 * a response arrives, and the view learns whether the list is empty and whether more can load.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.GiftWallResp;
import com.beltetec.walnut.model_contract.contract.UserGiftListContract;
import com.beltetec.walnut.model_contract.model.UserGiftListModel;
import com.beltetec.walnut.ui.adapter.UserGiftListAdapter;
import com.beltetec.walnut.ui.plaza.UserGiftListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserGiftListPresenter extends BasePresenter<UserGiftListContract.Model, UserGiftListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;
    private UserGiftListAdapter mAdapter;
    private List<GiftWallResp> mDatas=new ArrayList<>();
    /**
     * lastPage is the next page to request when not refreshing; userId stays 0 until initData
     * runs.
     */
    private int lastPage=1,userId;

    @Inject
    public UserGiftListPresenter(UserGiftListModel model, Activity activity) {
        super(model, (UserGiftListActivity) activity);
        this.activity=activity;
    }

    public void initData(int userId) {
        this.userId=userId;
    }

    public UserGiftListAdapter getAdapter(){
        if(mAdapter==null)
            mAdapter=new UserGiftListAdapter(activity,mDatas);
        return mAdapter;
    }

    public void myGiftWall(boolean pullToRefresh){
        // A refresh always restarts at page 1; for example, after pages 1 and 2 have loaded,
        // lastPage is 3.
        int page=pullToRefresh?1:lastPage;
        // doFinally runs after success or error, so the view's loading state always ends; it is
        // passed true when nothing is listed.
        mModel.myGiftWall(page,20,userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<GiftWallResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<GiftWallResp>> data) {
                        // lastPage is set only here, so a failed request leaves it unchanged and
                        // the next load retries the same page.
                        lastPage=page+1;
                        if(pullToRefresh) mDatas.clear();
                        boolean hasLoadMore=false;
                        if(data!=null && data.getData()!=null && data.getData().getList()!=null){
                            List<GiftWallResp> list=data.getData().getList();
                            // Any page of ten or more items turns load-more on, and a shorter page
                            // turns it off; for example, 7 items turn it off.
                            if(list.size()>=10) hasLoadMore=true;
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(hasLoadMore);
                        // This line uses mAdapter, so getAdapter must have been called before the
                        // first response arrives.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
