/*
 * Manages the user's own dress-up items for GroomMeFragment and the host PersonalGroomActivity.
 * listMyDressUp appends the owned items to mDatas, preselects the first one marked as dressed and
 * reports emptiness to the view. Row clicks change the selection, and dressUp sends the selected
 * item's id to the model and shows a success or failure toast. getAdapter must be called before
 * listMyDressUp's response arrives, because the handler uses mAdapter without a null check.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.ListMyDressUpResp;
import com.beltetec.walnut.model_contract.contract.GroomMeContract;
import com.beltetec.walnut.model_contract.model.GroomMeModel;
import com.beltetec.walnut.ui.adapter.GroomMeAdapter;
import com.beltetec.walnut.ui.mine.GroomMeFragment;
import com.beltetec.walnut.ui.mine.PersonalGroomActivity;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroomMePresenter extends BasePresenter<GroomMeContract.Model, GroomMeContract.View> {
    private Activity activity;
    /**
     * This changes on item click and on the preselection in listMyDressUp, and starts at 0.
     */
    private int position;
    /**
     * fragment 数据
     */
    private List<ListMyDressUpResp> mDatas = new ArrayList<>();
    private GroomMeAdapter mAdapter;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    @Inject
    public GroomMePresenter(GroomMeModel model, Fragment fragment) {
        // The cast requires the injected fragment to be a GroomMeFragment; the activity read next
        // is later cast to PersonalGroomActivity.
        super(model,(GroomMeFragment)fragment);
        this.activity = fragment.getActivity();
    }
    public GroomMeAdapter getAdapter(){
        if (mAdapter == null){
            mAdapter = new GroomMeAdapter(activity,mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                // Stored so that a later dressUp sends this row's id.
                this.position = position;
                mAdapter.setSelectPosition(position);
                ((PersonalGroomActivity)activity).setGroom(mDatas.get(position).getImage());
            });

        }
        return mAdapter;
    }
    public void listMyDressUp() {
        mModel.listMyDressUp()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListMyDressUpResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListMyDressUpResp>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper != null && listBaseMessageWrapper.getSuccess()){
                            mDatas.addAll(listBaseMessageWrapper.getData());
                            // Example: for items [not dressed, dressed, dressed] the loop selects
                            // index 1 and stops; if none is dressed, position keeps its earlier
                            // value, which is 0 on a first load.
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).isDressed()){
                                    ((PersonalGroomActivity)activity).setGroom(mDatas.get(i).getImage());
                                    mAdapter.setSelectPosition(i);
                                    GroomMePresenter.this.position = i;
                                    break;
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged from this response alone, not from the whole
                            // mDatas list.
                            mRootView.loadComplete(listBaseMessageWrapper.getData().isEmpty());
                        }
                    }
                });
    }

    public void dressUp(){
        // Needs at least one loaded item: with an empty mDatas, get(position) throws
        // IndexOutOfBoundsException before any request is made.
        mModel.dressUp(mDatas.get(position).getDressUpId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // A null wrapper or a false success flag shows the failure toast; network
                        // and parsing errors go to mErrorHandler instead and show neither toast.
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, "装扮成功 ");
                        } else {
                            ToastUtils.showToast(activity, "装扮失败 ");
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadEngine is set to null after release, so a second onDestroy does not release it
        // again.
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
