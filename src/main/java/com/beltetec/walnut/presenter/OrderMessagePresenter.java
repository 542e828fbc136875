/*
 * Drives a list of incoming order requests shown in an OrderMessageActivity. loadPageList fetches
 * pages of ten rows from the model into mDatas, the list handed to the adapter that getAdapter
 * builds, so getAdapter must run before the first response arrives. A row click opens a private
 * chat with that order's user. The refuse and accept buttons call refuseTakeOrder and
 * addTakeOrder, and each of these reloads page 1 once the server reports success. onDestroy
 * releases the injected picture engine and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.OrderMessageContract;
import com.beltetec.walnut.model_contract.model.OrderMessageModel;
import com.beltetec.walnut.ui.adapter.OrderMessageAdapter;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderMessagePresenter extends BasePresenter<OrderMessageContract.Model, OrderMessageContract.View> {

    /**
     * Receives errors from all three request subscribers in place of onNext. It is assigned after
     * construction and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Within this class it is only released, in onDestroy.
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private OrderMessageAdapter mAdapter;
    /**
     * Rows behind the adapter. A refresh clears it and a load-more appends to it, and click
     * positions index into it.
     */
    private List<TakeOrderDetailResp> mDatas = new ArrayList();
    /**
     * Next page to request on load-more. It moves forward only after a successful response, so a
     * failed load-more retries the same page.
     */
    private int lastPage = 1;
    private Activity activity;

    /**
     * The activity must be an OrderMessageActivity, because the cast that makes it the view throws
     * ClassCastException otherwise.
     */
    @Inject
    public OrderMessagePresenter(OrderMessageModel model, Activity activity) {
        super(model, (OrderMessageActivity) activity);
        this.activity = activity;
    }

    /**
     * Builds the adapter and its listeners once, then returns the same instance on later calls.
     */
    public OrderMessageAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new OrderMessageAdapter(activity, mDatas);

            // 设置条目点击事件
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                TakeOrderDetailResp resp = mDatas.get(position);
                // The chat target is the user code turned into a string, labelled with the row's
                // nickname.
                IMManager.getInstance().startPrivateChat(activity, String.valueOf(resp.getUserCode()), resp.getNickname());
            });

            //设置条目里控件点击事件
            mAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
                    TakeOrderDetailResp resp = mDatas.get(position);
                    // A button with a non-null tag does nothing, so both actions fire only on
                    // views whose tag is still null.
                    if (view.getId() == R.id.tv_refuse && view.getTag() == null) {
                        refuseTakeOrder(position, resp.getOrderNo(), resp.getUserId());
                    } else if (view.getId() == R.id.tv_addtake && view.getTag() == null) {
                        addTakeOrder(resp.getOrderNo(), resp.getUserId(), resp.getUserCode());
                    }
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
    public void loadPageList(boolean pullToRefresh) {
        // A refresh requests page 1. The list is cleared only when the response arrives,
        // so old rows stay visible until then and remain if the request fails.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.qryTakeOrderList(2, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                //tRefreshlayout 完结控制
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> userDateBeans) {
                        LogUtil.e("listMyDispatchOrder:" + userDateBeans);
                        // Example: a refresh requests page 1 and sets lastPage to 2, so the next
                        // load-more asks for page 2.
                        lastPage = page + 1;
                        // Clearing here rather than before the request keeps mDatas in step with
                        // what the adapter has shown.
                        if (pullToRefresh) mDatas.clear();
                        boolean hasMore = false;
                        if (null != userDateBeans && userDateBeans.getData() != null && userDateBeans.getData().getList() != null) {
                            List<TakeOrderDetailResp> orderList = userDateBeans.getData().getList();
                            // A full page of 10 rows enables load-more, while 7 rows or none
                            // disable it. If the total is an exact multiple of 10, one extra
                            // request returns an empty page.
                            if (orderList.size() >= 10) hasMore = true;

                            mDatas.addAll(orderList);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        // mAdapter is used without a null check, which is why getAdapter has to
                        // come first.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 接单
     *
     * @param orderNo
     * @param userId
     * @param userCode
     */
    public void addTakeOrder(String orderNo, int userId, int userCode) {
        // Accepts an order. A null response or one whose getSuccess is false leaves the list
        // unchanged, and errors go to mErrorHandler.
        mModel.addTakeOrder(orderNo, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        if (null != resp) {
                            if (resp.getSuccess()) {
                                LogUtil.e("addTakeOrder==>" + resp);
                                //本地发送通知
                                IMManager.getInstance().sendInformationNotificationMessage(userCode + "", "陪陪已收到订单，会尽快确认");
                                // Reloads from page 1 so the accepted order's new state replaces
                                // the current rows.
                                loadPageList(true);
                            }
                        }
                    }
                });
    }

    /**
     * 拒绝接单
     *
     * @param position
     * @param orderNo
     * @param userId
     */
    public void refuseTakeOrder(int position, String orderNo, int userId) {
        // Refuses an order and, on success only, reloads page 1. The list is rebuilt from the
        // server, and the row at position is not removed locally.
        mModel.refuseTakeOrder(orderNo, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        if (null != resp) {
                            if (resp.getSuccess()) {
                                LogUtil.e("refuseTakeOrder==>" + resp);
                                loadPageList(true);
                            }
                        }
                    }
                });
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
