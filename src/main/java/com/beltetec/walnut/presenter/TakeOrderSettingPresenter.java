/*
 * Runs the order-taking settings screen. It pages the user's skills into a list adapter, sends
 * per-skill changes (dispatch switch and price) and the overall order-taking switch to the model,
 * and passes results back to the view. Every request runs on an io thread, delivers on the main
 * thread, is bound to the view's lifecycle and sends its errors to mErrorHandler. mDatas is shared
 * by the adapter, the click handler and the paging code, so items changed in place appear after
 * notifyDataSetChanged. getAdapter must run before any list or skill result arrives, because those
 * callbacks call mAdapter directly.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.entity.user.MyUserSkillResp;
import com.beltetec.walnut.model_contract.contract.TakeOrderSettingContract;
import com.beltetec.walnut.model_contract.model.TakeOrderSettingModel;
import com.beltetec.walnut.ui.adapter.TakeOrderSettingAdapter;
import com.beltetec.walnut.ui.message.TakeOrderSettingActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.ServicePriceSettingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 接单设置
 */
public class TakeOrderSettingPresenter extends BasePresenter<TakeOrderSettingContract.Model, TakeOrderSettingContract.View> {

    @Inject
    PictureSelectorLoadEngine loadEngine;

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Built on the first getAdapter call and reused after that; it is null until then.
     */
    private TakeOrderSettingAdapter mAdapter;
    private List<MyUserSkillResp> mDatas = new ArrayList<>();
    /**
     * Next page number for load-more. It starts at 1 and is set to the requested page plus one
     * only when a page arrives, so a failed request is retried with the same page.
     */
    private int lastPage = 1;
    private Activity activity;
    /**
     * The activity is cast to TakeOrderSettingActivity to act as the view, so any other activity
     * type throws ClassCastException here.
     */
    @Inject
    public TakeOrderSettingPresenter(TakeOrderSettingModel model, Activity activity) {
        super(model, (TakeOrderSettingActivity) activity);
        this.activity = activity;
    }

    /**
     * Creates the adapter and installs the child-click handler on the first call; later calls
     * return the same instance.
     */
    public TakeOrderSettingAdapter getAdapter() {
        if (null == mAdapter) {
            mAdapter = new TakeOrderSettingAdapter(activity, this, mDatas);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyUserSkillResp item = mDatas.get(position);
                // On a switch tap the flag is flipped locally before the request is sent. Passing
                // true asks changeMyUserSkill to flip it back if the server rejects it or the call
                // fails. Only views with no tag react.
                if (view.getId() == R.id.rl_skill_sw && view.getTag() == null) {
                    item.setCanDispatch(!item.isCanDispatch());
                    changeMyUserSkill(item, true);
                } else if (view.getId() == R.id.rl_service_price && view.getTag() == null) { //金额弹出框
                    // The dialog gets the model, view and error handler. Its listener sends the
                    // edited skill without any undo on failure, then closes the dialog.
                    ServicePriceSettingDialog dialog = new ServicePriceSettingDialog(activity, item);
                    dialog.setModel(mModel);
                    dialog.setIView(mRootView);
                    dialog.setErrorHandler(mErrorHandler);
                    dialog.setListener((MyUserSkillResp userSkill) -> {
                        changeMyUserSkill(userSkill);
                        dialog.dismiss();
                    });
                    dialog.show();
                }
            });
        }
        return mAdapter;
    }

    //获取接单键状态
    public void getMyStatistic() {
        // The result is shown only when the wrapper reports success. The view then receives the
        // overall canDispatch flag.
        mModel.getMyStatistic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> userInfoDetail) {
                        if (userInfoDetail != null && userInfoDetail.getSuccess()) {
                            LogUtil.e("getUserInfoDetail==>" + userInfoDetail);
                            mRootView.onRefreshUI(userInfoDetail.getData().isCanDispatch());
                        }
                    }
                });
    }

    public void loadPageList(final boolean pullToRefresh) {
        // Page size is fixed at 10. A refresh requests page 1 and otherwise lastPage is used. For
        // example, a refresh asks for page 1 and sets lastPage to 2, and the next load-more asks
        // for page 2 and sets it to 3.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.listMyUserSkill(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MyUserSkillResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<MyUserSkillResp>> listData) {
                        LogUtil.e("listMyDispatchOrder:" + listData);
                        //当前请求的页面加一，下次请求的时候会用到
                        lastPage = page + 1;
                        // Clearing happens only once a refresh response arrives, so a failed
                        // refresh keeps the old rows.
                        if (pullToRefresh) mDatas.clear();//如果是刷新则清空列表
                        boolean mEnable = false;//控制是否能够再次加载
                        // A null wrapper, data or list adds nothing and leaves load-more disabled.
                        if (null != listData && null != listData.getData() && null != listData.getData().getList()) {
                            List<MyUserSkillResp> list = listData.getData().getList();
                            mEnable = list.size() >= 10;//因为每次都是10条数据，所以当返回小于10条的时候，说明没有更多数据可供加载了，反之判定为还有更多数据可供加载
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(mEnable);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //修改接单技能状态
    public void changeMyUserSkill(MyUserSkillResp item) {
        changeMyUserSkill(item, false);
    }

    /**
     * Sends the skill's current dispatch flag, price level, price factor and id. With
     * revertDispatchOnFail true, an unsuccessful response or an error flips canDispatch back,
     * which undoes the local toggle from the switch tap. With false, nothing is undone.
     */
    private void changeMyUserSkill(MyUserSkillResp item, boolean revertDispatchOnFail) {
        mModel.changeMyUserSkill(item.isCanDispatch(), item.getCurrentPriceLevel(), item.getCurrentPriceFactor(), item.getUserSkillId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper data) {
                        if (data != null && data.getSuccess()) {
                            LogUtil.e("refuseTakeOrder==>" + data);
                            ToastUtils.showToast(activity, "修改成功");
                            // The refresh redraws the rows with the values that were just saved.
                            mAdapter.notifyDataSetChanged();
                        } else if (revertDispatchOnFail) {
                            item.setCanDispatch(!item.isCanDispatch());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first, then the local toggle is
                        // undone.
                        super.onError(t);
                        if (revertDispatchOnFail) {
                            item.setCanDispatch(!item.isCanDispatch());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /* 切换接单状态 */
    public void switchCanDispatch(final boolean status) {
        // On success the view shows the requested status, not a value read from the response. On
        // failure the view is left unchanged.
        mModel.switchCanDispatch(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper data) {
                        if (data != null && data.getSuccess()) {
                            LogUtil.e("refuseTakeOrder==>" + data);
                            mRootView.onRefreshUI(status);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is released once and the reference is cleared, so a second onDestroy skips
        // it. The error handler reference is dropped as well.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
