/*
 * Serves the profession picker screen. getAdapter builds a list adapter once from every Profession
 * row stored locally through LitePal. Tapping a row sends that row's professionId to the server
 * through changeMyProfession. On success the view is told to refresh with the chosen id; on
 * failure the user sees nothing beyond what mErrorHandler does. onDestroy releases the injected
 * picture loading engine and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.model_contract.contract.ProfessionlistContract;
import com.beltetec.walnut.model_contract.model.ProfessionlistModel;
import com.beltetec.walnut.ui.adapter.ProfessionlistAdapter;
import com.beltetec.walnut.ui.mine.ProfessionlistActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.litepal.LitePal;

public class ProfessionlistPresenter extends BasePresenter<ProfessionlistContract.Model, ProfessionlistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * 适配器列表
     */
    private ProfessionlistAdapter mAdapter;
    /**
     * 数据用于适配器
     */
    private List<Profession> mDatas = new ArrayList<>();
    /**
     * 图片选择引擎
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private Activity activity;

    @Inject
    public ProfessionlistPresenter(ProfessionlistModel model, Activity activity) {
        // The injected Activity must be a ProfessionlistActivity. It is also kept as the adapter's
        // context.
        super(model, (ProfessionlistActivity) activity);
        this.activity = activity;
    }

    public ProfessionlistAdapter getAdapter() {
        // Built on the first call only, so the database is read once and mDatas is not filled
        // twice. Later calls return the same adapter even if the stored professions change.
        if (mAdapter == null) {
            List<Profession> list = LitePal.findAll(Profession.class);
            mDatas.addAll(list);
            mAdapter = new ProfessionlistAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                // The click position is looked up in mDatas, the list handed to the adapter.
                int statusId = mDatas.get(position).getProfessionId();
                changeMyProfession(statusId);
            });
        }
        return mAdapter;
    }

    /**
     * 修改专业
     */
    public void changeMyProfession(int professionId) {
        mModel.changeMyProfession(professionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper res) {
                        // Only a non-null, successful response refreshes the view; otherwise
                        // nothing changes on screen.
                        if (res != null && res.getSuccess()) {
                            LogUtil.e("changeMyProfession==>" + res);
                            mRootView.refreshData(professionId);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown. The null check and reset keep a second onDestroy call
        // from releasing the engine again.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        // After this, a call to changeMyProfession would build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
