/*
 * Drives a paged feed of shared posts shown in a fragment. loadPageList picks one of three model
 * queries by pageType, fills the shared mDatas list and tells the adapter to redraw. getAdapter
 * builds the adapter once over that same list and routes child-view taps to a profile, an image or
 * video preview, a like toggle, or a block/report dialog. initData must set pageType before any
 * load, because a type other than 0, 4 or 8 makes loadPageList return without a request. Event-bus
 * handlers reload the first page after login and, for the followed feed only, after a follow
 * change.
 */
package com.beltetec.walnut.presenter.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.BaseRouter;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.discover.UserSharingListInfo;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.DiscoverListContract;
import com.beltetec.walnut.model_contract.model.DiscoverListModel;
import com.beltetec.walnut.ui.adapter.DiscoverListAdapter;
import com.beltetec.walnut.ui.discover.DiscoverListFragment;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.ui.discover.VideoPreViewActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class DiscoverListPresenter extends BasePresenter<DiscoverListContract.Model, DiscoverListContract.View> {

    /**
     * Filled in after construction by field injection, so it is still null inside the constructor;
     * every request passes it to its ErrorHandleSubscriber, and onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private Activity activity;
    private int pageType;
    private int userId;

    /**
     * The adapter is built over this same list instance, so it is only changed in place (clear,
     * addAll, remove) and never reassigned; otherwise the adapter would keep showing a stale list.
     */
    private List<UserSharingListInfo> mDatas = new ArrayList<>();
    private DiscoverListAdapter mAdapter;

    /**
     * Next page to request when not refreshing; it starts at 1 and becomes page + 1 after each
     * response.
     */
    private int lastPage = 1;

    @Inject
    public DiscoverListPresenter(DiscoverListModel model, Fragment fragment) {
        // The fragment must be a DiscoverListFragment, or this cast throws ClassCastException.
        super(model, (DiscoverListFragment)fragment);
        // Taken once at construction; Fragment.getActivity returns null if the fragment is not yet
        // attached, and every navigation below uses this value.
        this.activity = fragment.getActivity();
    }

    /**
     * Must run before loadPageList; userId is read only by the pageType 8 query.
     */
    public void initData(int pageType, int userId) {
        this.pageType = pageType;
        this.userId = userId;
    }

    public DiscoverListAdapter getAdapter() {
        if (mAdapter == null) {
            // Created lazily on first call and reused afterwards; loadPageList and the like and
            // block callbacks call notifyDataSetChanged on this field.
            mAdapter = new DiscoverListAdapter(activity, mDatas, 1);
            //添加自带的点击事件
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.sv_head:
                        UserDetailActivity.startInstance(activity, null, mDatas.get(position).getUserCode());
                        break;
                    case R.id.iv_more:
                        showItmeMoreController(position);
                        break;
                    case R.id.tv_praise:
                        controllerLike(position, view);
                        break;
                    case R.id.sv_share_img:
                        // Items of type 2 do not open the image preview from this view.
                        if (mDatas.get(position).getType() == 2) {
                            return;
                        }
                        startPreviewImage(view, position);

                        break;
                    case R.id.iv_cover:
                        // Both the file and the cover are resolved to full URLs and passed to the
                        // video screen as intent extras.
                        String videoUrl = ImageUrlConfig.getGlobalUrl(mDatas.get(position).getFile());
                        String videoCover = ImageUrlConfig.getGlobalUrl(mDatas.get(position).getCover());
                        Intent intent = new Intent();
                        intent.putExtra("videoUrl", videoUrl);
                        intent.putExtra("videoCover", videoCover);
                        VideoPreViewActivity.startInstance(activity, intent);
                        break;
                }
            });
            mAdapter.setOnItemClickListener((view, item, position) -> {

            });
        }
        return mAdapter;
    }

    /**
     * Opens a one-image preview at index 0, animated from the tapped view's on-screen bounds,
     * which getGlobalVisibleRect writes into rect.
     */
    private void startPreviewImage(View view, int position) {
        String fileUrl = ImageUrlConfig.getGlobalUrl(mDatas.get(position).getFile());
        // An empty resolved URL opens nothing.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        List<String> urls = new ArrayList<>();
        urls.add(fileUrl);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        BaseRouter.startPreview(activity, rect, 0, urls.toArray(new String[0]));
    }

    /**
     * Sends unlike if the item is already liked, otherwise like. The view is disabled until the
     * request ends so repeated taps cannot send overlapping requests.
     */
    private void controllerLike(int position, View view) {
        view.setClickable(false);
        UserSharingListInfo sharingListInfo = mDatas.get(position);
        Observable<BaseMessageWrapper<String>> observable;
        if (sharingListInfo.isLiked()) {
            observable = mModel.unlikeSharing(sharingListInfo.getId());
        } else {
            observable = mModel.likeSharing(sharingListInfo.getId());
        }
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // doFinally runs on success, on error and on disposal, so the button is
                    // enabled again in every case.
                    view.setClickable(true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> response) {
                        if (response.getSuccess()) {
                            // The count is adjusted before the flag flips, so it reads the old
                            // state. For example, liked with 5 likes becomes 4 likes and not
                            // liked; not liked with 5 becomes 6 and liked.
                            if (sharingListInfo.isLiked()) {
                                sharingListInfo.setLikes(sharingListInfo.getLikes() - 1);
                            } else {
                                sharingListInfo.setLikes(sharingListInfo.getLikes() + 1);
                            }
                            sharingListInfo.setLiked(!sharingListInfo.isLiked());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(response.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * A tap on tv_shield blocks the post; a tap on tv_report opens the report screen with the post
     * id and author id.
     */
    private void showItmeMoreController(int postion) {
        DialogUtil.showUserControlDialog(activity, new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View childView) {
                if (childView.getId() == R.id.tv_shield) {
                    //屏蔽
                    blockSharing(postion);
                } else if (childView.getId() == R.id.tv_report) {
                    //举报
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", mDatas.get(postion).getId());
                    intent.putExtra("userId", mDatas.get(postion).getUserId());
                    // Launched with request code 0.
                    ReportUserActivity.startInstance(activity, 0, intent);

                }
            }
        });
    }

    /**
     * The item is captured before the request and later removed by object, not by index. The right
     * post is removed even if the list shifted while the request was pending.
     */
    private void blockSharing(int position) {
        UserSharingListInfo sharingListInfo = mDatas.get(position);
        mModel.blockSharing(sharingListInfo.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> response) {
                        if (response.getSuccess()) {
                            mDatas.remove(sharingListInfo);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(response.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * A refresh always asks for page 1; a load-more asks for lastPage. Each request asks for 10
     * items.
     */
    public void loadPageList(boolean pullToRefresh) {
        final int page = pullToRefresh ? 1 : lastPage;
        Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> observable = null;
        //根据类型请求
        //pageType://0-热门 4-已关注 8-查询用户的分享
        if (pageType == 0) {
            observable =  mModel.listHotSharing(page, 10);
        } else if (pageType == 4) {
            observable =  mModel.listFollowedSharing(page, 10);

        } else if (pageType == 8) {
            observable =  mModel.listSharing(userId, page, 10);
        }

        // An unknown pageType sends no request, so loadComplete is not called either.
        if (observable == null) {
            return;
        }
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(mDatas.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingListInfo>> response) {
                        // For example, a refresh fetches page 1 and sets lastPage to 2, so the
                        // next load-more asks for page 2.
                        lastPage = page + 1;
                        if (pullToRefresh) {
                            // The list is cleared only once a response arrives, so old items stay
                            // visible if a refresh fails.
                            mDatas.clear();
                        }
                        boolean hasMore = false;
                        if (response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            List<UserSharingListInfo> items = response.getData().getList();
                            // A full page means there may be more. For example, 7 items gives
                            // false; exactly 10 gives true, even if no further page exists.
                            hasMore = items.size() >= 10;
                            mDatas.addAll(items);
                        }
                        mRootView.loadMoreEnabled(hasMore);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }


    /**
     * After a successful login, the feed reloads from page 1.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo userInfo) {
        loadPageList(true);

    }

    @Subscriber(tag = "tag_user_follow_change")
    public void onEventFollowChange(boolean needRefresh) {
        // Only the followed feed (type 4) depends on follow state, so the other feeds ignore this
        // event.
        if (pageType == 4) {
            loadPageList(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and drops the handler reference.
        this.mErrorHandler = null;
    }
}
