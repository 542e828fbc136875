/*
 * Shows a paged list of users in a chat room, fetched from the model given to setDataModel for the
 * room id given to setRoomId. onCreate inflates and binds the layout, then initViews puts the
 * adapter over a shared list, hooks pull-to-refresh and load-more to loadData, and loads page 1 at
 * once, so both setters must be called before the dialog is first shown. Each request is tracked
 * in a CompositeDisposable that is cleared on dismiss. Every request, whether it succeeds or
 * fails, ends in loadComplete, which stops the list's spinners.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.ChatroomUserInfo;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.adapter.RoomOnlineListAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatroomOnlineListDialog extends Dialog {

    /**
     * The same list instance the adapter reads from; it is only cleared and appended in place, so
     * reassigning it would leave the adapter showing stale rows.
     */
    private List<ChatroomUserInfo> mDatas = new ArrayList<>();
    /**
     * Next page to request, starting at 1. A successful refresh resets it, and each successful
     * response moves it past the page it returned.
     */
    private int lastPage = 1;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    private OnViewTagSelect listener;
    private Activity activity;
    private RoomOnlineListAdapter adapter;
    /**
     * Room id sent with every request; stays 0 if setRoomId is never called.
     */
    private int id;
    private ChatroomContract.Model model;
    /**
     * Created lazily by addDispose and cleared, not disposed, on dismiss, so a later show can
     * still add new requests to it.
     */
    protected CompositeDisposable mCompositeDisposable;



    public ChatroomOnlineListDialog(Activity activity) {
        super(activity, R.style.CommonDialog);//使用common_dialog theme
        this.activity = activity;
    }

    public void setListener(OnViewTagSelect listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_online_list, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();

        // Clearing on dismiss cancels in-flight requests, so a late response cannot update the
        // list of a closed dialog.
        setOnDismissListener(dialog -> {
            unDispose();
        });
    }



    private void initViews() {

        //设置列表线性布局
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, activity, true, LinearLayoutManager.VERTICAL);

        //设置列表适配器和数据
        adapter = new RoomOnlineListAdapter(activity, mDatas);
        mRcyView.setAdapter(adapter);

        //设置单击事件
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener<ChatroomUserInfo>() {
            @Override
            public void onItemClick(View view, ChatroomUserInfo o, int position) {
                LogUtil.e("posi==" + position);
            }
        });

        //设置上拉加载监听
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });

        //加载列表数据
        loadData(true);
    }

    private void loadData(boolean isRefresh){
        // Load-more asks for lastPage, and refresh always asks for 1. Example: a refresh returns
        // 10 users, so lastPage becomes 2 and load-more stays on; the next load-more returns 4
        // users, so lastPage becomes 3 and load-more turns off.
        int page = isRefresh ? 1 : lastPage;
        // Page size is 10, matching the hasMore threshold below; the request runs on an IO thread
        // and its result arrives on the main thread.
        addDispose(model.listRoomUser(id, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    //加载完成回调
                    loadComplete(mDatas.isEmpty());
                })
                .subscribe(listResponseBaseMessageWrapper -> {
                    // Only success advances the page; on error just a log line is written, so the
                    // next load-more repeats the same page.
                    lastPage = page + 1;

                    // Refresh drops the old rows only after the new page has arrived, so a failed
                    // refresh keeps the current list on screen.
                    if (isRefresh) {
                        mDatas.clear();
                    }

                    //是否还有更多数据
                    boolean hasMore = false;
                    if (listResponseBaseMessageWrapper != null
                            && listResponseBaseMessageWrapper.getData() != null
                            && listResponseBaseMessageWrapper.getData().getList() != null) {
                        List<ChatroomUserInfo> list = listResponseBaseMessageWrapper.getData().getList();

                        //更多数据判断
                        if (list.size() >= 10) {
                            // A full page of 10 means more may exist; a short list disables
                            // load-more, and a null response, data or list adds nothing and also
                            // disables it.
                            hasMore = true;
                        }
                        mDatas.addAll(list);
                    }

                    loadMoreEnabled(hasMore);
                    adapter.notifyDataSetChanged();
                }, throwable -> LogUtil.e(throwable.getMessage())));
    }

    /**
     * 加载完成隐藏refresh和loadmore
     *
     */
    public void loadComplete(boolean isListEmpty) {
        //停止刷新或关闭更多
        mRcyView.completeRefresh();
        // Both spinners are stopped because doFinally does not pass along whether the load was a
        // refresh or a load-more.
        mRcyView.completeLoadMore();
    }

    /**
     * 更多数据控制
     */
    public void loadMoreEnabled(boolean flag) {
        // Skips the call when the list view has not been bound.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(flag);
        }
    }

    @OnClick({R.id.ll_root, R.id.iv_close})
    void onViewClick(View view) {
        // The root view and the close icon both dismiss the dialog.
        switch (view.getId()) {
            case R.id.ll_root:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomOnlineListDialog.this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        // Side padding of 36dp on the decor view insets the dialog from the screen edges; it is
        // set before super.show so the first layout already uses it.
        int padding = DeviceUtils.dpToPixel(activity, 36);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }

    public interface OnViewTagSelect {
        void onSelectTagId(int tagId);
    }

    public void setDataModel(ChatroomContract.Model homeModel) {
        model = homeModel;
    }

    public void setRoomId(int id) {
        this.id = id;
    }

    public void addDispose(Disposable disposable){
        if (mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose(){
        if (mCompositeDisposable != null){
            mCompositeDisposable.clear();
        }
    }


}
