/*
 * Drives a paged list of user skills for one skill. initData picks the list (pageType 0 asks
 * listRecommendUserSkill, 1 asks listNewUserSkill) and stores the skill id and name. getAdapter
 * builds one adapter over mDatas, and loadPageList fetches pages of ten rows, replacing or
 * extending mDatas. Each page that arrives moves lastPage on, refreshes the adapter and tells the
 * view whether more can load, and the view always learns at the end whether the list is empty.
 */
package com.beltetec.walnut.presenter.plaza;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.ListUserSkillBySkillResp;
import com.beltetec.walnut.model_contract.contract.SkillListContract;
import com.beltetec.walnut.model_contract.model.SkillListModel;
import com.beltetec.walnut.ui.adapter.CommendUserAdapter;
import com.beltetec.walnut.ui.plaza.SkillListFragment;
import com.beltetec.walnut.ui.plaza.UserSkillDetailActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 达人列表界面控制层
 */
public class SklillListPresenter extends BasePresenter<SkillListContract.Model, SkillListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Rows shown by the adapter; loadPageList empties it on refresh and appends each page that
     * arrives.
     */
    private List<ListUserSkillBySkillResp> mDatas = new ArrayList<>();
    private CommendUserAdapter mAdapter;
    /**
     * Next page to request, starting at 1. A pull-to-refresh requests page 1, and each page that
     * arrives moves it past that page.
     */
    private int lastPage = 1;
    private int pageType;
    private int skillId;
    private String skillName = "";

    private Activity activity;

    @Inject
    public SklillListPresenter(SkillListModel model, Fragment fragment) {
        super(model, (SkillListFragment) fragment);
        activity = fragment.getActivity();
    }

    /**
     * Should run before getAdapter, because the adapter receives skillName only when it is first
     * built; a later call changes the requests but not the name the adapter holds.
     */
    public void initData( int pageType, int skillId, String skillName) {
        this.pageType = pageType;
        this.skillId = skillId;
        this.skillName = skillName;
    }
    /**
     * 获得达人列表的适配器
     */
    public CommendUserAdapter getAdapter() {
        // Built once, so later calls return the same adapter and the same click listener reading
        // mDatas.
        if (mAdapter == null) {
            mAdapter = new CommendUserAdapter(activity, mDatas, skillName);

            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                // The position indexes mDatas directly, so it must match the rows currently in the
                // list.
                int userSkillId = mDatas.get(position).getUserSkillId();
                UserSkillDetailActivity.startInstance( activity,null, userSkillId);
            });
        }
        return mAdapter;
    }

    /**
     * 获取数据
     */
    public void loadPageList(boolean pullToRefresh) {
        // Example: after pages 1 and 2 have arrived, lastPage is 3, so load-more asks for page 3
        // while a refresh asks for page 1 again.
        final int page = pullToRefresh ? 1 : lastPage;
        Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> observable = null;
        if(pageType == 0){
            observable = mModel.listRecommendUserSkill(page,10,skillId);
        }else if(pageType == 1){
            observable = mModel.listNewUserSkill(page,10,skillId);
        }
        // A pageType other than 0 or 1 sends no request, and loadComplete is not called either.
        if(observable ==null) return;
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>> generalListBaseMessageWrapper) {
                        // Set before the null checks, so even a response with no list moves the
                        // page on.
                        lastPage = page + 1;
                        if(pullToRefresh){
                            // Old rows are cleared only once the refresh response arrives, so they
                            // stay visible while it is pending.
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if(generalListBaseMessageWrapper != null && generalListBaseMessageWrapper.getData()!=null &&generalListBaseMessageWrapper.getData().getList()!= null){
                            List<ListUserSkillBySkillResp> list = generalListBaseMessageWrapper.getData().getList();
                            // A full page is taken to mean more may follow: 10 rows enables
                            // load-more, while 7 turns it off.
                            if(list.size() >= 10){
                                hasMore =true;
                            }
                            mDatas.addAll(list);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        // mAdapter is set only in getAdapter, so that must have been called before
                        // any page arrives.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter stops holding the handler.
        this.mErrorHandler = null;
    }
}
