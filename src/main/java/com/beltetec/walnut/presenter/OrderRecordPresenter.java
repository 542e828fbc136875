/*
 * Drives a fragment's list of chat orders, either completed or refunded depending on the status
 * passed in. loadPageList chooses one of two model queries by status, fetches pages of ten rows
 * for a given user and keeps them in mDatas, the list given to the adapter that getAdapter builds
 * once. A row click opens the order detail screen, and the start-order button opens the
 * appointment screen for that row's user. onDestroy releases the injected picture engine and drops
 * the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.model_contract.contract.OrderRecordContract;
import com.beltetec.walnut.model_contract.model.OrderRecordModel;
import com.beltetec.walnut.ui.adapter.OrderRecordAdapter;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.ui.mine.OrderRecordFragment;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContract.Model, OrderRecordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    PictureSelectorLoadEngine loadEngine;

    private OrderRecordAdapter mAdapter;
    /**
     * Rows behind the adapter. A refresh clears it, a load-more appends to it, and click positions
     * index into it.
     */
    private List<TakeOrderDetailResp> mDatas = new ArrayList();
    /**
     * One counter serves both queries, so a load-more after a status change keeps counting from
     * the previous list unless a refresh resets it to 1.
     */
    private int lastPage = 1;
    private Activity activity;

    /**
     * The fragment must be an OrderRecordFragment or the cast throws. The activity is read once
     * here from fragment.getActivity() and kept for the adapter and navigation.
     */
    @Inject
    public OrderRecordPresenter(OrderRecordModel model, Fragment fragment) {
        super(model, (OrderRecordFragment) fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * status only matters on the first call. Later calls return the existing adapter whatever
     * status they pass.
     */
    public OrderRecordAdapter getAdapter(int status) {
        if (mAdapter == null) {
            mAdapter = new OrderRecordAdapter(activity, mDatas, status);

            // 设置条目点击事件
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                TakeOrderDetailResp resp = mDatas.get(position);
                // Opens the detail screen by order number, with null as the second argument.
                OrderDetailActivity.startInstance(activity, null, resp.getOrderNo());
            });

            //设置条目里控件点击事件
            mAdapter.setOnItemChildClickListener((SuperBaseAdapter adapter, View view, int position) -> {
                TakeOrderDetailResp resp = mDatas.get(position);
                // Only a button whose tag is null reacts.
                if (view.getId() == R.id.tv_start_order && view.getTag() == null) {
                    Intent intent = new Intent();
                    // The appointment screen receives the row's user code as the "userCode" extra.
                    intent.putExtra("userCode", resp.getUserCode());
                    UserAppointmentActivity.startInstance(activity, intent);
                }
            });

        }
        return mAdapter;
    }

    /**
     * 获取列表
     *
     * @param pullToRefresh 是否重新拉取
     */
    public void loadPageList(boolean pullToRefresh, int status, int userId) {
        // Example: a refresh asks for page 1 and a later load-more asks for 2, because a
        // successful response sets lastPage to page + 1.
        final int page = pullToRefresh ? 1 : lastPage;

        // Only 0 selects the order list, and every other status, not just 1, takes the refund
        // branch.
        if (status == 0) {
            //status:0已完成订单列表，1已退款订单
            mModel.qryChatOrderList(userId, 1, page, 10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    //tRefreshlayout 完结控制
                    .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> userDateBeans) {
                            LogUtil.e("qryChatOrderList:" + userDateBeans);
                            lastPage = page + 1;
                            if (pullToRefresh) mDatas.clear();
                            boolean hasMore = false;
                            if (null != userDateBeans && userDateBeans.getData() != null && userDateBeans.getData().getList() != null) {
                                List<TakeOrderDetailResp> orderList = userDateBeans.getData().getList();
                                // 10 rows, the page size, enable load-more, and fewer rows disable
                                // it.
                                if (orderList.size() >= 10) hasMore = true;

                                mDatas.addAll(orderList);
                            }
                            mRootView.loadMoreEnabled(hasMore);
                            // mAdapter is used without a null check, so getAdapter must have been
                            // called before any response arrives.
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // The refund branch handles its response exactly as the order branch above.
            mModel.qryChatRefundList(userId, 1, page, 10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    //tRefreshlayout 完结控制
                    .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> userDateBeans) {
                            LogUtil.e("qryChatOrderList:" + userDateBeans);
                            lastPage = page + 1;
                            if (pullToRefresh) mDatas.clear();
                            boolean hasMore = false;
                            if (null != userDateBeans && userDateBeans.getData() != null && userDateBeans.getData().getList() != null) {
                                List<TakeOrderDetailResp> orderList = userDateBeans.getData().getList();
                                if (orderList.size() >= 10) hasMore = true;

                                mDatas.addAll(orderList);
                            }
                            mRootView.loadMoreEnabled(hasMore);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Nulling loadEngine after release means a second onDestroy skips the release.
        super.onDestroy();
        if(loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        mErrorHandler = null;
    }
}
