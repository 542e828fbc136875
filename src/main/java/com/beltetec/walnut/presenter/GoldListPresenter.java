/*
 * Drives a paged list of income and outcome records for GoldListFragment. getAdapter lazily
 * creates one GoldListAdapter bound to the shared mDatas list. loadPageList fetches pages of ten
 * from the model, appending them, or replacing the list on refresh, and then tells the view
 * whether more can be loaded and whether the list is empty. getAdapter has to be called before any
 * response arrives, because the response handler refreshes mAdapter without a null check.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.InOutcomeRecordResp;
import com.beltetec.walnut.model_contract.contract.GoldListContract;
import com.beltetec.walnut.model_contract.model.GoldListModel;
import com.beltetec.walnut.ui.adapter.GoldListAdapter;
import com.beltetec.walnut.ui.mine.GoldListFragment;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoldListPresenter extends BasePresenter<GoldListContract.Model,GoldListContract.View> {
    private Activity mActivity;
    /**
     * fragment 数据
     */
    private List<InOutcomeRecordResp> mDatas = new ArrayList<>();
    private GoldListAdapter mAdapter;
    /**
     * Next page to request when not refreshing; it starts at 1 and only moves forward after a
     * response reaches onNext.
     */
    private int lastPage = 1;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    @Inject
    public GoldListPresenter(GoldListModel model, Fragment fragment) {
        // The cast means the injected fragment must be a GoldListFragment, or construction throws
        // ClassCastException.
        super(model,(GoldListFragment)fragment);
        this.mActivity = fragment.getActivity();
    }
    public GoldListAdapter getAdapter(){
        if (mAdapter == null){
            mAdapter = new GoldListAdapter(mActivity,mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {

            });

        }
        return mAdapter;
    }

    public void loadPageList(boolean updateList){
        // Example: a refresh asks for page 1 and on success sets lastPage to 2, so the next
        // load-more asks for page 2 and then sets it to 3.
        final int page = updateList ? 1 : lastPage;
        // doFinally reports emptiness to the view whether the request completes, fails or is
        // disposed, so the view's loading state ends in every case.
        mModel.listInComeAndOut(page,10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<InOutcomeRecordResp>> goldRechargeListRespPageInfoBaseMessageWrapper) {
                        LogUtil.e("goldRechargeList:" + goldRechargeListRespPageInfoBaseMessageWrapper);
                        lastPage = page + 1;
                        // Old rows are dropped only once a refresh has returned, so a failed
                        // refresh leaves the previous list on screen.
                        if (updateList) {
                            mDatas.clear();
                        }
                        boolean moreEnable = false;
                        if (null != goldRechargeListRespPageInfoBaseMessageWrapper && null != goldRechargeListRespPageInfoBaseMessageWrapper.getData() && null != goldRechargeListRespPageInfoBaseMessageWrapper.getData().getList()) {
                            List<InOutcomeRecordResp> list = goldRechargeListRespPageInfoBaseMessageWrapper.getData().getList();
                            // A full page of 10 or more items is taken to mean another page may
                            // exist; a page of 9 items disables load-more.
                            if (list.size() >= 10) {
                                moreEnable = true;
                            }
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(moreEnable);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
