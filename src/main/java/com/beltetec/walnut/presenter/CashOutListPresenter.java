/*
 * Drives a paged list of cash-out records shown inside a fragment. getAdapter lazily builds an
 * adapter over the shared mDatas list, and loadPageList fetches pages of 10, appending to that
 * list or replacing it on refresh, then notifies the adapter. The hosting Activity is read from
 * the fragment once, in the constructor, and used to build the adapter. onDestroy releases the
 * load engine and drops the error handler.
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
import com.beltetec.walnut.entity.user.CashoutMgmtResp;
import com.beltetec.walnut.model_contract.contract.CashOutListContract;
import com.beltetec.walnut.model_contract.model.CashOutListModel;
import com.beltetec.walnut.ui.adapter.CashOutListAdapter;
import com.beltetec.walnut.ui.mine.CashOutListFragment;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CashOutListPresenter extends BasePresenter<CashOutListContract.Model, CashOutListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    /**
     * Passed to the adapter by reference and mutated in place, so the adapter always shows its
     * current contents.
     */
    private List<CashoutMgmtResp> mDatas = new ArrayList<>();
    private CashOutListAdapter mAdapter;
    private int lastPage = 1;

    private Activity mActivity;

    /**
     * The cast means the injected Fragment has to be a CashOutListFragment; the Activity is read
     * from it once, here, and not refreshed later.
     */
    @Inject
    public CashOutListPresenter(CashOutListModel model, Fragment fragment) {
        super(model, (CashOutListFragment) fragment);
        this.mActivity = fragment.getActivity();
    }

    /**
     * Creates the adapter on the first call only; the item click listener set on it does nothing.
     */
    public CashOutListAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new CashOutListAdapter(mActivity, mDatas);
            mAdapter.setOnItemClickListener((view, o, position) -> {

            });
        }
        return mAdapter;
    }

    /**
     * Asks for 10 records per page, and the view is told the load ended, with whether the list is
     * empty, on success and on error; getAdapter must have run first because onNext calls
     * notifyDataSetChanged on mAdapter directly.
     */
    public void loadPageList(boolean pullToRefresh) {

        // lastPage is the next page to request. A refresh requests page 1, and a delivered page
        // moves it to 2.
        final int page = pullToRefresh ? 1 : lastPage;

        ((CashOutListContract.Model) mModel).cashoutUserList(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> ((CashOutListContract.View) mRootView).loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<PageInfo<CashoutMgmtResp>> wrapper) {
                                LogUtil.e("listInDiamondRecord:" + wrapper);
                                // On an error onNext is skipped, lastPage stays put, and the next
                                // load-more asks for the same page again.
                                lastPage = page + 1;
                                // Clearing waits for a delivered page, so a failed refresh keeps
                                // the existing rows.
                                if (pullToRefresh) mDatas.clear();

                                boolean canLoadMore = false;
                                if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                                    List<CashoutMgmtResp> list = wrapper.getData().getList();
                                    // Example: 10 records keep load-more enabled, while 4 records,
                                    // or a missing list, turn it off as the last page.
                                    if (list.size() >= 10) {
                                        canLoadMore = true;
                                    }
                                    mDatas.addAll(list);
                                }
                                ((CashOutListContract.View) mRootView).loadMoreEnabled(canLoadMore);
                                mAdapter.notifyDataSetChanged();
                            }

                        });
    }


    /**
     * The null check means a second call does not release the engine again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadEngine) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }


}
