/*
 * Runs one paged ranking list inside a fragment. initData fixes the list type, index and room,
 * getAdapter builds the adapter over mDataList, and loadPageList fetches pages of 10. Each
 * response may carry two parts: getList1 holds entries for the adapter header and is used only on
 * a refresh, while getList2 holds the rows appended below. The page counter advances only after a
 * response arrives.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.AppUserInfoWithRankResp;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.WealthListContract;
import com.beltetec.walnut.model_contract.model.WealthListModel;
import com.beltetec.walnut.ui.adapter.WealthListAdapter;
import com.beltetec.walnut.ui.chatroom.WealthListPageFragment;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WealthListPresenter extends BasePresenter<WealthListContract.Model, WealthListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;
    private WealthListAdapter mAdapter;
    private List<AppUserInfoWithRankResp> mTopsList=new ArrayList<>();
    private List<AppUserInfoWithRankResp> mDataList=new ArrayList<>();
    /**
     * lastPage is the next page for a non-refresh load; the other four ints come from initData and
     * are passed unchanged to the adapter or the request.
     */
    private int lastPage=1,pageFrom,pageType,index,roomId;

    @Inject
    public WealthListPresenter(WealthListModel model, Fragment fragment) {
        super(model, (WealthListPageFragment) fragment);
        // The activity is read only once, here, so the fragment must already be attached;
        // otherwise a null activity would reach the adapter and the detail screen.
        this.activity=fragment.getActivity();
    }

    public void initData(int pageFrom, int pageType, int index, int roomId) {
        this.pageFrom=pageFrom; this.pageType=pageType; this.index=index; this.roomId=roomId;
    }

    public WealthListAdapter getAdapter(){
        if(mAdapter==null) {
            mAdapter = new WealthListAdapter(activity, mDataList, index, pageType, pageFrom);
            // Rows flagged isHideInfo ignore taps; other rows open the user detail screen by
            // userCode.
            mAdapter.setOnItemClickListener((view, item, position) -> {
                if(!mDataList.get(position).isHideInfo())
                    UserDetailActivity.startInstance(activity, null, mDataList.get(position).getUserCode());
            });
        }
        return mAdapter;
    }

    public void loadPageList(boolean pullToRefresh){
        // page is final so the callback can read it; a refresh restarts at 1, and otherwise
        // lastPage is used, for example 3 after two pages have loaded.
        final int page=pullToRefresh?1:lastPage;
        // On success or error, doFinally tells the view whether mDataList is empty.
        mModel.getUserRichCharmList(pageType,page,10,index,roomId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDataList.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserRankResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserRankResp> data) {
                        lastPage=page+1;
                        // Both lists are cleared on a refresh; loading a later page leaves the
                        // header list untouched.
                        if(pullToRefresh) {mTopsList.clear(); mDataList.clear();}
                        boolean hasLoadMore=false;
                        if(data.getData()!=null){
                            PageInfo<AppUserInfoWithRankResp> tops=data.getData().getList1();
                            // Header entries are taken only on a refresh, so later pages never
                            // change the header even if they carry list1.
                            if(pullToRefresh && tops!=null && tops.getList()!=null){
                                mTopsList.addAll(tops.getList());
                                // Like notifyDataSetChanged below, this line uses mAdapter, so
                                // getAdapter must run before the first response arrives.
                                mAdapter.setHeadview(mTopsList);
                            }
                            PageInfo<AppUserInfoWithRankResp> list=data.getData().getList2();
                            if(list!=null && list.getList()!=null){
                                // Load-more stays on only when list2 brings a full page of 10; for
                                // example, 10 items turn it on, 9 turn it off, and a missing list2
                                // also turns it off.
                                if(list.getList().size()>=10) hasLoadMore=true;
                                mDataList.addAll(list.getList());
                            }
                        }
                        mRootView.loadMoreEnabled(hasLoadMore);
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
