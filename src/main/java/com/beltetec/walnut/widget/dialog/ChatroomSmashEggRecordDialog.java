/*
 * Shows the logged-in user's smash-egg history as one flat list. Each day becomes a date row,
 * followed for each tier by a title row and one row per reward. onCreate binds the
 * SuperRecyclerView, attaches ChatroomEggRecordAdapter over beanList and requests records with the
 * user's code. With no cached user, it opens the login screen instead and the list stays empty.
 * Responses are handled on the main thread, where praseRecord appends rows to beanList and
 * refreshes the adapter.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.egg.FrenzyEggRecordsResp;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.entity.egg.HammarRewards;
import com.beltetec.walnut.entity.egg.RecordBean;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.model.ChatroomEggModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.adapter.ChatroomEggRecordAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatroomSmashEggRecordDialog extends Dialog {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    private Activity activity;
    /**
     * One mixed list of date, title and reward rows, shared with the adapter. Rows are appended to
     * it and it is never cleared.
     */
    private List<RecordBean> beanList = new ArrayList<>();

    private ChatroomEggRecordAdapter adapter;

    private ChatroomEggModel mModel;
    private RxErrorHandler mErrorHandler;

    public ChatroomSmashEggRecordDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(activity);
        this.mErrorHandler = component.rxErrorHandler();
        this.mModel = new ChatroomEggModel(component.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.popup_egg_record, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
        getDataList();
    }

    private void initViews() {
        adapter = new ChatroomEggRecordAdapter(activity, beanList);
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, activity, false, 1);
        mRcyView.setAdapter(adapter);
    }

    private void getDataList() {
        final UserInfo loginUser = CacheCenter.getCurrentUser();
        // With no logged-in user, no request is made. LoginBaseActivity is started and the dialog
        // is not dismissed.
        if (loginUser == null) {
            LoginBaseActivity.startInstance(activity, null);
            return;
        }

        mModel.listRecord(loginUser.getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<FrenzyEggRecordsResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<FrenzyEggRecordsResp>> eventResult) {
                        // On failure the server's error message is shown as a toast. A success
                        // with null data adds no rows.
                        if (eventResult.getSuccess()){
                            List<FrenzyEggRecordsResp> respList = eventResult.getData();
                            if (respList != null) {
                                praseRecord(respList);
                            }
                        } else {
                            ToastUtils.showToast(activity, eventResult.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Rows follow the response order. For days D1 and D2 the list reads: date D1, then D1's
     * copper, silver and gold sections, then date D2 and its sections.
     */
    private void praseRecord(List<FrenzyEggRecordsResp> respList) {
        for (FrenzyEggRecordsResp resp : respList) {
            beanList.add(RecordBean.obtainDate(resp.getDay()));
            addReward("铜", resp.getCopperRewards());
            addReward("银", resp.getSilverRewards());
            addReward("金", resp.getGoldRewards());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A tier whose rewards object is null, or whose count is zero or less, adds no rows. Otherwise
     * a title row carrying the tier label and the count, for example 3 inside the parentheses, is
     * followed by one row per reward. A null reward list leaves a title row with nothing under it.
     */
    private void addReward(String name, HammarRewards bean) {
        if (bean != null && bean.getCount() > 0) {
            RecordBean title = RecordBean.obtainTitle(name + "锤砸蛋" + " (砸" + bean.getCount() + "次)");
            beanList.add(title);
            if (bean.getRewards() != null) {
                for (FrenzyEggRewardsResp resp : bean.getRewards()) {
                    RecordBean rel = RecordBean.obtainRewards(resp);
                    beanList.add(rel);
                }
            }
        }
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        if (view.getId() == R.id.back_img) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        // Uses the same presentation as the pool dialog: scale animation, centered gravity, and
        // 20dp of side padding on the decor view before showing.
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        int padding = DeviceUtils.dpToPixel(activity, 20);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }
}
