/*
 * Backs the skill list screen. It owns the list of Skill items, lazily creates the adapter that
 * shows them, loads the system skill list from the model into that same list, and opens
 * SkillCertificationActivity for the tapped item. The list is shared by reference with the
 * adapter, so loadPageList refreshes the display by replacing the list contents and notifying the
 * adapter. onDestroy releases the injected picture-loading engine and drops the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.model_contract.contract.SkillCertificationListContract;
import com.beltetec.walnut.model_contract.model.SkillCertificationListModel;
import com.beltetec.walnut.ui.adapter.SkillCertificationListAdapter;
import com.beltetec.walnut.ui.mine.SkillCertificationActivity;
import com.beltetec.walnut.ui.mine.SkillCertificationListActivity;
import com.beltetec.walnut.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 技能列表
 */

public class SkillCertificationListPresenter extends BasePresenter<SkillCertificationListContract.Model, SkillCertificationListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Handed to the adapter by reference. It is cleared and refilled in place, never replaced, so
     * the adapter always sees the current contents.
     */
    private List<Skill> mDatas = new ArrayList<>();

    private SkillCertificationListAdapter mAdapter;

    private Activity activity;

    private int lastPage = 1;

    @Inject
    public SkillCertificationListPresenter(SkillCertificationListModel model, Activity activity) {
        // The activity must be a SkillCertificationListActivity, or the cast throws
        // ClassCastException.
        super(model, (SkillCertificationListActivity) activity);
        this.activity = activity;

    }

    public SkillCertificationListAdapter getAdapter() {
        // Created once and cached. loadPageList calls notifyDataSetChanged on mAdapter, so
        // getAdapter must have run before a load delivers data.
        if (mAdapter == null) {
            mAdapter = new SkillCertificationListAdapter(activity, mDatas);
            // Clicks on a whole item get an empty handler and do nothing.
            mAdapter.setOnItemClickListener((view, item, position) -> {
            });
            mAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter adapter, View view, int i) {
                    Intent intent = new Intent();
                    // Uses the clicked position as the index into mDatas and passes that Skill as
                    // an extra. The cast requires Skill to implement Serializable at runtime.
                    intent.putExtra("skill", (Serializable) mDatas.get(i));
                    SkillCertificationActivity.startInstance(activity, intent);
                }
            });
        }
        return mAdapter;
    }

    public void loadPageList() {
        // doFinally runs on completion, on error and on disposal, and tells the view whether
        // mDatas is empty at that moment. After a failed load, that reflects the previous
        // contents.
        mModel.listSystemSkill()
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Skill>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Skill>> wrapper) {
                        LogUtil.e("listSystemSkill:" + wrapper);
                        // The list is cleared before the null check, so a reply with no data
                        // leaves an empty list rather than the old one.
                        mDatas.clear();
                        if (wrapper != null && wrapper.getData() != null) {
                            mDatas.addAll(wrapper.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Injected after construction, alongside mErrorHandler, and released and nulled in onDestroy.
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards a second onDestroy call after the engine has already been released
        // and cleared.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        // Clears the handler reference so the presenter no longer holds it after destruction.
        this.mErrorHandler = null;
    }
}
