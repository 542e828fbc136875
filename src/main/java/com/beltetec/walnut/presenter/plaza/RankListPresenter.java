/*
 * Loads a paged ranking for one skill into a list owned by this presenter and shows it through a
 * lazily created RankListAdapter. initData sets the skill id used by every page request.
 * getAdapter must have been called before a page arrives, because onNext notifies mAdapter.
 * loadPageList either restarts at page 1 or continues from lastPage, and tapping a row opens the
 * detail screen for that row's user skill id.
 */
package com.beltetec.walnut.presenter.plaza;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.Top7DayResp;
import com.beltetec.walnut.model_contract.contract.RankListContract;
import com.beltetec.walnut.model_contract.model.RankListModel;
import com.beltetec.walnut.ui.adapter.RankListAdapter;
import com.beltetec.walnut.ui.plaza.RankListFragment;
import com.beltetec.walnut.ui.plaza.UserSkillDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RankListPresenter extends BasePresenter<RankListContract.Model, RankListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    private RankListAdapter mAdapter;
    private List<Top7DayResp> mDatas = new ArrayList<>();

    private int lastPage = 1;
    private int skillId;


    private Activity activity;

    @Inject
    public RankListPresenter(RankListModel model, Fragment fragment) {
        super(model, (RankListFragment) fragment);
        activity = fragment.getActivity();
    }

    /**
     * 初始化数据
     *
     * @param skillId 技能id
     */
    public void initData(int skillId) {
        this.skillId = skillId;
    }

    /**
     * 获取适配器
     */
    public RankListAdapter getAdapter() {
        // Created once and reused. It shares mDatas, so clearing or appending in loadPageList
        // changes what it shows.
        if (mAdapter == null) {
            mAdapter = new RankListAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((holder, view, position) -> {
                // 进入技能详情
                int userSkillId = mDatas.get(position).getUserSkillId();
                UserSkillDetailActivity.startInstance(activity, null, userSkillId);
            });
        }
        return mAdapter;
    }

    /**
     * 获取分页数据
     */
    public void loadPageList(boolean pullToRefresh) {
        // Example: a refresh asks for page 1 and sets lastPage to 2, and the next load-more asks
        // for page 2. Pages hold 10 items and use the skill id from initData, which is 0 if
        // initData was never called.
        final int page = pullToRefresh ? 1 : lastPage;
        mModel.top7DayList(page, 10, skillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<Top7DayResp>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<Top7DayResp>> model) {
                        // There is no success check here, so any delivered reply advances the page
                        // and, on refresh, clears the list, even when its data is null.
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            mDatas.clear();
                        }
                        boolean hasMoreList = false;
                        if (null != model.getData() && null != model.getData().getList()) {
                            List<Top7DayResp> allData = model.getData().getList();
                            // A full page of 10 keeps load-more enabled; fewer items turn it off.
                            hasMoreList = allData.size() >= 10;
                            mDatas.addAll(allData);
                        }
                        mRootView.loadMoreEnabled(hasMoreList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
