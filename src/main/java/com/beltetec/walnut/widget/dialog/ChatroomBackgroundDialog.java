/*
 * A bottom sheet that fetches a room's background images and shows them in a three-column grid for
 * the user to pick one. The caller sets the room id, data model and listener before the first
 * show, because onCreate builds the grid and starts the request with them. Clicking an enabled
 * image marks it and reports its URL at once through onItemClick. Dismissing reports the final
 * choice through onItemSelect, or null when nothing is marked. The request's subscription is held
 * in a CompositeDisposable and cleared on dismiss, and a later show reloads if the list is still
 * empty.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.ListRoomBgImagesResp;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.adapter.BackgroundSelAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatroomBackgroundDialog extends Dialog {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    private Activity activity;
    /**
     * One list instance is shared with the adapter, so results are added into it rather than
     * replacing it.
     */
    private List<ListRoomBgImagesResp> mDatas = new ArrayList<>();
    private BackgroundSelAdapter adapter;

    private int id;
    private ChatroomContract.Model model;

    protected CompositeDisposable mCompositeDisposable;

    public ChatroomBackgroundDialog(Activity context) {
        super(context, R.style.dialog_chat_type_select);
        activity = context;
    }

    private OnItemSelect listener;

    public void setListener(OnItemSelect listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_background_sel, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();

        // This runs on every dismissal, whether from the close icon, the root layout or the
        // system, so the caller always gets a final onItemSelect.
        this.setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                int pos = adapter.getSelectIndex();
                // -1 means nothing is selected; any other value is used as an index into mDatas.
                if (pos == -1) {
                    listener.onItemSelect(null);
                } else {
                    listener.onItemSelect(mDatas.get(pos).getUrl());
                }
            }
            // Clearing here cancels a request still in flight, so its result cannot land after the
            // dialog has closed.
            unDispose();
        });
    }

    private void initViews() {
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, activity, 3, false);
        adapter = new BackgroundSelAdapter(activity, mDatas);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, posi) -> {
            ListRoomBgImagesResp resp = mDatas.get(posi);
            // Only items with status 1 can be selected. A tap on any other status leaves the
            // current selection unchanged.
            if (resp.getStatus() == 1) {
                adapter.setSelectIndex(posi);
                if (listener != null) listener.onItemClick(resp.getUrl());
            }
        });

        loadData();
    }

    private void loadData() {
        addDispose(model.listRoomBgImages(id)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(resp -> {
                    if (resp.getSuccess()) {
                        // Items are appended, and show only reloads while the list is empty, so a
                        // reload does not duplicate them.
                        mDatas.addAll(resp.getData());
                    } else {
                        ToastUtils.showToast(activity, resp.getErrorMessage());
                    }
                    // The grid is refreshed in both branches, so it is redrawn even when the
                    // server reports a failure.
                    adapter.notifyDataSetChanged();
                }, throwable -> LogUtil.e(throwable.getMessage())));
    }

    @OnClick({R.id.iv_close, R.id.ll_root})
    void onViewClick(View view) {
        // The switch has no cases, so both bound views only close the dialog; the selection is
        // reported by the dismiss listener.
        switch (view.getId()) {

            default:
                break;
        }
        dismiss();
    }


    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomBackgroundDialog.this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        // adapter is null before the first onCreate, which loads on its own. On later shows, a
        // list left empty by a failed or cancelled load starts a fresh request, and any old
        // subscription is cleared first.
        if (adapter != null && mDatas.isEmpty()) {
            unDispose();
            loadData();
        }
        super.show();
    }

    public void setRoomId(int roomId) {
        this.id = roomId;
    }

    public void setDataModel(ChatroomContract.Model model) {
        this.model = model;
    }

    public void addDispose(Disposable disposable) {//管理订阅者者
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {//取消订阅者
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but leaves the container usable, so addDispose
            // keeps working after a dismiss.
            mCompositeDisposable.clear();//取消所有订阅
        }
    }

    public interface OnItemSelect {
        void onItemClick(String imgUrl);

        void onItemSelect(String imgUrl);
    }
}
