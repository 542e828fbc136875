/*
 * Backs the VIP screen. getAdapter shows a fixed list of eight perk titles. getVipLevelDetail
 * fetches VIP level detail on an IO thread and passes a successful result to the view on the main
 * thread, and onDestroy releases the injected load engine and drops the error handler.
 */
package com.beltetec.walnut.presenter.plaza;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.VipDetailResp;
import com.beltetec.walnut.model_contract.contract.VipContract;
import com.beltetec.walnut.model_contract.model.VipModel;
import com.beltetec.walnut.ui.adapter.VipAdapter;
import com.beltetec.walnut.ui.mine.VipFragment;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VipPresenter extends BasePresenter<VipContract.Model, VipContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private Activity activity;
    private VipAdapter mAdapter;
    /**
     * The adapter's rows appear in this order.
     */
    private String[] titles = {"VIP勋章", "生日祝福", "聊天室彩色文字", "陌生消息聚合", "VIP头像框", "全服榜单隐身", "访问隐身", "上线隐身"};

    @Inject
    public VipPresenter(VipModel model, Fragment fragment) {
        super(model, (VipFragment) fragment);
        activity = fragment.getActivity();
    }

    public VipAdapter getAdapter() {
        // Created once; Arrays.asList gives a fixed-size list backed by titles, so rows cannot be
        // added or removed through it.
        if (mAdapter == null)
            mAdapter = new VipAdapter(activity, Arrays.asList(titles));
        return mAdapter;
    }


    public void getVipLevelDetail() {

        mModel.getVipLevelDetail().compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<VipDetailResp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<VipDetailResp> vipDetailRespBaseMessageWrapper) {

                        // A null wrapper or one that reports failure is dropped without telling
                        // the view; the error handler sees only errors raised by the stream
                        // itself.
                        if (vipDetailRespBaseMessageWrapper != null && vipDetailRespBaseMessageWrapper.getSuccess()) {

                            mRootView.refreshDatail(vipDetailRespBaseMessageWrapper.getData());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset make a second onDestroy skip release instead of releasing
        // twice.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }

        this.mErrorHandler = null;
    }


}
