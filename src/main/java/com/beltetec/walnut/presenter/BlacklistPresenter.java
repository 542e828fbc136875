/*
 * Presenter for the blacklist screen: it loads blocked users ten per page into a shared list,
 * shows that list through a lazily created adapter, and removes a user after a successful unblock.
 * mDatas is the single backing list the adapter renders, so each change to it is followed by
 * notifyDataSetChanged. getAdapter must run before any response arrives, because both response
 * handlers call mAdapter directly. Requests run off the main thread, deliver on it, are bound to
 * the view's lifecycle and report errors to the injected RxErrorHandler. onDestroy releases the
 * picture engine and drops the handler.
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
import com.beltetec.walnut.entity.user.AppUserInfoFriendly;
import com.beltetec.walnut.model_contract.contract.BlacklistContract;
import com.beltetec.walnut.model_contract.model.BlacklistModel;
import com.beltetec.walnut.ui.adapter.BlacklistAdapter;
import com.beltetec.walnut.ui.mine.BlacklistActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BlacklistPresenter extends BasePresenter<BlacklistContract.Model, BlacklistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    /**
     * Shared with the adapter, so rows must be changed in place; replacing the list would leave
     * the adapter showing the old one.
     */
    private List<AppUserInfoFriendly> mDatas = new ArrayList<>();
    private BlacklistAdapter mAdapter;
    /**
     * The next page to request. It starts at 1 and moves past the requested page after every
     * response delivered to onNext.
     */
    private int lastPage = 1;
    private Activity activity;

    @Inject
    public BlacklistPresenter(BlacklistModel model, Activity activity) {
        // The injected Activity must be a BlacklistActivity, or this cast throws.
        super(model, (BlacklistActivity) activity);
        this.activity = activity;
    }

    public BlacklistAdapter getAdapter() {
        // Created on the first call only; later calls return the same adapter, still bound to
        // mDatas.
        if (mAdapter == null) {
            mAdapter = new BlacklistAdapter(activity, mDatas);
            mAdapter.setOnItemClickListener((view, itemView, position) -> {
            });

            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AppUserInfoFriendly appUserInfoFriendly = mDatas.get(position);
                if (view.getId() == R.id.ll_right_del) {
                    // A delete view that carries a tag is ignored; only an untagged one starts the
                    // unblock.
                    if (null == view.getTag()) {
                        unBlacklistSomeone(appUserInfoFriendly);
                    }
                }
            });
        }

        return mAdapter;
    }

    public void loadPageList(boolean isRefresh) {
        // A refresh requests page 1. Old rows are cleared only when a response arrives,
        // so a failed refresh keeps the previous rows on screen.
        final int page = isRefresh ? 1 : lastPage;
        mModel.listBlacklist(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoFriendly>> wrapper) {
                        LogUtil.e("listMyDispatchOrder:" + wrapper);
                        // Example: a refresh sends page 1 and sets lastPage to 2, and the next
                        // load-more sends 2 and sets it to 3. A later refresh starts again from
                        // page 1.
                        lastPage = page + 1;
                        if (isRefresh) {
                            mDatas.clear();
                        }

                        boolean hasMore = false;
                        if (null != wrapper && null != wrapper.getData() && null != wrapper.getData().getList()) {
                            List<AppUserInfoFriendly> list = wrapper.getData().getList();
                            // A full page of 10 rows means more may exist. For example, 10 rows
                            // enables load-more and 7 disables it; a missing list also leaves it
                            // disabled.
                            hasMore = list.size() >= 10 ? true : false;
                            mDatas.addAll(list);
                        }

                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void unBlacklistSomeone(AppUserInfoFriendly appUserInfoFriendly) {
        // The id is taken from the row that was clicked, and that row is removed only if the
        // server reports success.
        mModel.unBlacklistSomeone(appUserInfoFriendly.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("unBlacklistSomeone==>" + wrapper);
                            // List.remove(Object) drops the first entry equal to this user, and
                            // the same object was read from mDatas at click time.
                            mDatas.remove(appUserInfoFriendly);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the engine means a second onDestroy does nothing more to it.
        if (null != loadEngine) {
            loadEngine.release();
            loadEngine = null;
        }

        this.mErrorHandler = null;
    }
}
