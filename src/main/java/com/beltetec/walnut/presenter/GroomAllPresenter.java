/*
 * Shows every available dress-up item for GroomAllFragment. getAdapter lazily builds one
 * GroomAllAdapter over the shared mDatas list, and listAllDressUp appends the server's list to it
 * and refreshes the adapter. Tapping a row marks it as selected in the adapter and passes that
 * item's image to the host PersonalGroomActivity. getAdapter must run before the response arrives,
 * since the handler uses mAdapter directly.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.ListDressUpResp;
import com.beltetec.walnut.model_contract.contract.GroomAllContract;
import com.beltetec.walnut.model_contract.model.GroomAllModel;
import com.beltetec.walnut.ui.adapter.GroomAllAdapter;
import com.beltetec.walnut.ui.mine.GroomAllFragment;
import com.beltetec.walnut.ui.mine.PersonalGroomActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroomAllPresenter extends BasePresenter<GroomAllContract.Model, GroomAllContract.View> {
    private Activity activity;
    /**
     * fragment 数据
     */
    private List<ListDressUpResp> mDatas = new ArrayList<>();
    private GroomAllAdapter mAdapter;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    @Inject
    public GroomAllPresenter(GroomAllModel model, Fragment fragment) {
        super(model, (GroomAllFragment)fragment);
        // The activity is read once, here; it is null if the fragment is not yet attached when the
        // presenter is built, and clicks later cast it to PersonalGroomActivity.
        this.activity = fragment.getActivity();
    }
    public GroomAllAdapter getAdapter() {
        if (mAdapter == null){
            mAdapter = new GroomAllAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                mAdapter.setSelectPosition(position);
                ((PersonalGroomActivity)activity).setGroom(mDatas.get(position).getImage());

            });

        }
        return mAdapter;
    }

    public void listAllDressUp() {
        mModel.listAllDressUp()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListDressUpResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListDressUpResp>> listBaseMessageWrapper) {
                        // A null wrapper, or one whose success flag is false, leaves the list
                        // untouched; failed requests go to mErrorHandler instead of onNext.
                        if (listBaseMessageWrapper != null && listBaseMessageWrapper.getSuccess()){
                            // Items are appended, and this class never clears mDatas, so each call
                            // adds the returned items after any already shown.
                            mDatas.addAll(listBaseMessageWrapper.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling loadEngine after release means a repeated onDestroy skips the release call.
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
