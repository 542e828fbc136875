/*
 * Presenter for a fragment that shows noble-rank privileges. It lazily builds an adapter over a
 * fixed title list and asks the model for the rank detail, passing a successful result to the
 * view. The error handler and the picture load engine arrive by field injection after
 * construction, and onDestroy releases the engine and drops the handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.NobilityDetailResp;
import com.beltetec.walnut.model_contract.contract.KnighthoodContract;
import com.beltetec.walnut.model_contract.model.KnighthoodModel;
import com.beltetec.walnut.ui.adapter.KnighthoodAdapter;
import com.beltetec.walnut.ui.mine.KnighthoodFragment;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class KnighthoodPresenter extends BasePresenter<KnighthoodContract.Model, KnighthoodContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private Activity activity;
    private KnighthoodAdapter mAdapter;

    /**
     * Eleven fixed labels, handed to the adapter as a fixed-size list backed by this array.
     */
    private String[] titles = new String[]{"贵族勋章", "专属表情", "贵族头像框", "专属礼物", "专属座驾",
            "爵位升级全服广播", "防被踢", "SVIP管家客服", "聊天室隐身","全服榜单隐身", "麦上讲话光波颜色"};

    @Inject
    public KnighthoodPresenter(KnighthoodModel model, Fragment fragment) {
        // The cast requires the supplied fragment to be a KnighthoodFragment; any other Fragment
        // throws ClassCastException here.
        super(model, (KnighthoodFragment) fragment);
        // Read once at construction, so a fragment that is not yet attached stores a null
        // activity, which is later passed to the adapter.
        this.activity = fragment.getActivity();
    }

    public KnighthoodAdapter getAdapter() {
        // Created on the first call and reused afterwards, so every caller shares one adapter.
        if (mAdapter == null) {
            mAdapter = new KnighthoodAdapter(activity, Arrays.asList(titles));
        }
        return mAdapter;
    }

    public void getNobilityLevelDetail() {
        // The request runs on io, the result is delivered on the main thread, and the subscription
        // ends with the view's lifecycle. Failures go to mErrorHandler, so this must be called
        // before onDestroy clears it.
        mModel.getNobilityLevelDetail().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<NobilityDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<NobilityDetailResp> msg) {
                        // Null or unsuccessful responses are dropped without telling the view.
                        if (msg != null && msg.getSuccess()) {
                            mRootView.refreshDatail(msg.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy a no-op for the engine.
        if(loadEngine!=null){
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
