/*
 * Drives a paged list of grab orders for the call center screen and lets the user sign up for an
 * order from that list. The shared mDatas list is both filled by loadPageList and read by the
 * adapter that getAdapter builds lazily, so the adapter must exist before a page arrives. A
 * sign-up click in the adapter calls applyGrabOrder, and a successful sign-up reloads the list
 * from page one. Network work runs off the main thread, and results come back on the main thread
 * tied to the view's lifecycle.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ApplyGrabOrderResp;
import com.beltetec.walnut.entity.message.GrabOrderResp;
import com.beltetec.walnut.model_contract.contract.CallCenterContract;
import com.beltetec.walnut.model_contract.model.CallCenterModel;
import com.beltetec.walnut.ui.adapter.CallCenterAdapter;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CallCenterPresenter extends BasePresenter<CallCenterContract.Model, CallCenterContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    /**
     * Backing list handed to the adapter by reference; it is mutated in place, followed by
     * notifyDataSetChanged, and never replaced.
     */
    private List<GrabOrderResp> mDatas = new ArrayList<>();
    private CallCenterAdapter mAdapter;
    /**
     * Next page to request when loading more; starts at 1 and only moves after a page is
     * delivered.
     */
    private int lastPage = 1;

    private Activity activity;

    @Inject
    public CallCenterPresenter(CallCenterModel model, Activity activity) {
        super(model, (CallCenterActivity) activity);
        this.activity = activity;
    }

    /**
     * Builds the adapter once and returns the same instance afterwards, so its listeners are wired
     * only on the first call.
     */
    public CallCenterAdapter getAdapter() {

        if (mAdapter == null) {
            mAdapter = new CallCenterAdapter(activity, mDatas);
            // Opens the detail screen for the boss code of the clicked row, indexing mDatas with
            // the adapter position, so the list and the adapter must stay in step.
            mAdapter.setOnItemClickListener((view, o, position) -> UserDetailActivity.startInstance(activity, null, mDatas.get(position).getBossCode()));

            mAdapter.setOnClickSignUpLinsttener(new CallCenterAdapter.OnClickSignUpLinsttener() {
                @Override
                public void setOnClickSignUpListener(int position, int orderId) {
                    // Only the order id is used; the position argument is ignored.
                    applyGrabOrder(orderId);
                }
            });

        }
        return mAdapter;
    }


    /**
     * Requests 10 orders per page: page 1 on a pull-to-refresh, otherwise lastPage; doFinally
     * tells the view the load ended, passing whether the list is now empty, on success and on
     * error alike.
     */
    public void loadPageList(boolean pullToRefresh) {

        final int page = pullToRefresh ? 1 : lastPage;

        ((CallCenterContract.Model) mModel).listMyGrabOrder(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> ((CallCenterContract.View) mRootView).loadComplete(this.mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<GrabOrderResp>>>(mErrorHandler) {
                            // Needs getAdapter to have run first, because it calls
                            // notifyDataSetChanged on mAdapter without a null check.
                            @Override
                            public void onNext(BaseMessageWrapper<PageInfo<GrabOrderResp>> wrapper) {
                                LogUtil.e("listMyDispatchOrder:" + wrapper);
                                // Example: loading more with lastPage 3 requests page 3, and on
                                // success lastPage becomes 4; on an error onNext never runs, so
                                // the same page is asked for again next time.
                                lastPage = page + 1;
                                // The old rows are cleared only once a refreshed page has arrived,
                                // so a failed refresh leaves the current list on screen.
                                if (pullToRefresh) mDatas.clear();

                                boolean canLoadMore = false;
                                if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                                    List<GrabOrderResp> list = wrapper.getData().getList();
                                    // A full page of 10 enables load-more; a page of 7, or a
                                    // missing list, disables it because no further page is
                                    // expected.
                                    if (list.size() >= 10) {
                                        canLoadMore = true;
                                    }
                                    mDatas.addAll(list);
                                }
                                ((CallCenterContract.View) mRootView).loadMoreEnabled(canLoadMore);
                                mAdapter.notifyDataSetChanged();
                            }

                        });
    }


    /**
     * Uses explicit io/main schedulers instead of the shared transformer, and has no doFinally
     * because no loading state is shown for a sign-up.
     */
    public void applyGrabOrder(int orderId) {

        ((CallCenterContract.Model) mModel).applyGrabOrder(orderId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<ApplyGrabOrderResp>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<ApplyGrabOrderResp> response) {
                                LogUtil.e("applyGrabOrder==>" + response);
                                // A null response or one flagged unsuccessful is dropped with no
                                // message shown.
                                if (response == null || !response.getSuccess()) return;

                                // When the order has reached its limit, a toast is shown and the
                                // list is not reloaded.
                                if (response.getData().isReachMax()) {
                                    ToastUtils.showToast(activity, "报名已满");
                                    return;
                                }
                                ToastUtils.showToast(activity, "报名成功");
                                // Reloads from page 1 so the list reflects the new sign-up state.
                                loadPageList(true);
                            }
                        });
    }


    /**
     * Releases the load engine and drops the error handler after the base cleanup; the null check
     * keeps a second call from releasing twice.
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
