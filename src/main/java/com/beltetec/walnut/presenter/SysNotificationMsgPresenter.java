/*
 * Pages system notification records from the model into a list shared with a lazily created
 * adapter, and turns item taps into navigation. getAdapter must run before the first load response
 * arrives, because loadPageList updates mDatas and then calls notifyDataSetChanged on mAdapter
 * directly. The paging state is the next page number in lastPage, which advances only when a
 * response arrives.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.MobPushRecord;
import com.beltetec.walnut.model_contract.contract.SysNotificationMsgContract;
import com.beltetec.walnut.model_contract.model.SysNotificationMsgModel;
import com.beltetec.walnut.ui.adapter.SysNotificationMsgAdapter;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotificationMsgPresenter extends BasePresenter<SysNotificationMsgContract.Model, SysNotificationMsgContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private SysNotificationMsgAdapter mAdapter;

    /**
     * Backing list owned by the presenter and passed by reference to the adapter, so changes made
     * here show after notifyDataSetChanged.
     */
    private List<MobPushRecord> mDatas = new ArrayList<>();
    /**
     * Next page to request for load-more; it starts at 1 and becomes page + 1 after each response.
     */
    private int lastPage = 1;
    private Activity activity;

    @Inject
    public SysNotificationMsgPresenter(SysNotificationMsgModel model, Activity activity) {
        super(model, (SysNotificationMsgActivity) activity);
        this.activity = activity;
    }


    /**
     * Creates the adapter once and wires its click handler, which reads a tapped item's extras as
     * JSON. A non-empty url wins and opens a web view after passing through
     * ImageUrlConfig.getGlobalUrl; otherwise a non-empty orderNo opens the order details. Empty
     * extras, neither key, or malformed JSON (only printed) lead to no navigation.
     */
    public SysNotificationMsgAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new SysNotificationMsgAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                try {
                    MobPushRecord item = mDatas.get(position);
                    if(!TextUtils.isEmpty(item.getExtras())) {
                        JSONObject jsonObject = new JSONObject(item.getExtras());
                        String orderNo = jsonObject.has("orderNo") ? jsonObject.getString("orderNo") : "";
                        String url = jsonObject.has("url") ? jsonObject.getString("url") : "";
                        if(!TextUtils.isEmpty(url)){
                            WebViewActivity.startInstance(activity, ImageUrlConfig.getGlobalUrl(url), null);
                        }else if (!TextUtils.isEmpty(orderNo)) {
                            OrderDetailActivity.startInstance(activity, null, orderNo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
        return mAdapter;
    }



    /**
     * Loads 10 records per page: page 1 on pull-to-refresh, otherwise lastPage. Example: starting
     * at lastPage 1, a load-more requests page 1 and sets lastPage to 2; a refresh then asks for
     * page 1 again and also sets lastPage to 2. On error lastPage stays the same, so the next load
     * retries that page.
     */
    public void loadPageList(boolean pullToRefresh) {

        final int page = pullToRefresh ? 1 : lastPage;
        mModel.sysNoticeList(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MobPushRecord>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<MobPushRecord>> baseMessageWrapper) {
                        LogUtil.e("listMyDispatchOrder:" + baseMessageWrapper);
                        lastPage = page + 1;
                        // Old items are cleared only when the refresh response arrives, so they
                        // stay visible during the request; a response without a page still clears
                        // them.
                        if (pullToRefresh) mDatas.clear();
                        boolean canLoadMore = false;
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null
                                && baseMessageWrapper.getData().getList() != null) {
                            List<MobPushRecord> list = baseMessageWrapper.getData().getList();
                            // A full page means more may follow: 10 items enable load-more, 7
                            // disable it, and a missing list disables it.
                            canLoadMore = list.size() >= 10;
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(canLoadMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Releases the load engine and drops the error handler after the base cleanup; loadEngine is
     * nulled so release runs at most once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
