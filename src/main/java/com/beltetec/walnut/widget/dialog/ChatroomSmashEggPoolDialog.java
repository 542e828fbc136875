/*
 * Shows the reward pool of the smash-egg feature in a grid, with one list for each of three
 * radio-button types, and fetches each type from ChatroomEggModel.listRewards when needed.
 * onCreate binds the views, builds the adapter over tongList and requests type 1. Checking a radio
 * button hands that type's cached list to the adapter and fetches it only while that list is still
 * empty. Responses arrive on the main thread, refill the matching list in place, and then notify
 * the adapter. A type whose list is still empty after a response is requested again the next time
 * its button is checked.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.model_contract.model.ChatroomEggModel;
import com.beltetec.walnut.widget.dialog.adapter.SmashEggPoolAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatroomSmashEggPoolDialog extends Dialog {
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.gridview)
    GridView gridView;
    private SmashEggPoolAdapter gridAdapter;
    private Activity activity;
    /**
     * Cached rows for types 1, 2 and 3. They are cleared and refilled in place, never replaced,
     * and kept across button switches for the life of the dialog.
     */
    private List<FrenzyEggRewardsResp> tongList = new ArrayList<>();
    private List<FrenzyEggRewardsResp> yinList = new ArrayList<>();
    private List<FrenzyEggRewardsResp> jinList = new ArrayList<>();

    private ChatroomEggModel mModel;
    private RxErrorHandler mErrorHandler;

    public ChatroomSmashEggPoolDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        // The error handler and repository manager come from the app-wide component, while each
        // dialog builds its own ChatroomEggModel.
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(activity);
        this.mErrorHandler = component.rxErrorHandler();
        this.mModel = new ChatroomEggModel(component.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.popup_egg_pool, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
        // Requests type 1 to match the tongList that the adapter is built over in initViews.
        getData(1);
    }

    private void initViews() {
        // Each button shows its cached list at once and requests data only when that list is
        // empty. For example, checking rb_yin a second time after a successful load reuses yinList
        // and sends no request.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ton) {
                gridAdapter.resetData(tongList);
                if (tongList.isEmpty()) {
                    getData(1);
                }
            } else if (checkedId == R.id.rb_yin) {
                gridAdapter.resetData(yinList);
                if (yinList.isEmpty()) {
                    getData(2);
                }
            } else if (checkedId == R.id.rb_jin) {
                gridAdapter.resetData(jinList);
                if (jinList.isEmpty()) {
                    getData(3);
                }
            }
        });
        // Starts on tongList, which pairs with the getData(1) call made in onCreate.
        gridAdapter = new SmashEggPoolAdapter(activity, tongList);
        gridView.setAdapter(gridAdapter);
    }

    private void getData(final int type) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the lists and the adapter are only touched there. Errors go to mErrorHandler.
        mModel.listRewards(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<FrenzyEggRewardsResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseMessageWrapper<List<FrenzyEggRewardsResp>> resp) {
                        // A failed response, or one with null data, leaves the list unchanged, so
                        // it stays empty and a later switch to that button retries. A type outside
                        // 1 to 3 fills no list.
                        if (resp.getSuccess() && resp.getData() != null) {
                            if (type == 1) {
                                tongList.clear();
                                tongList.addAll(resp.getData());
                            } else if (type == 2) {
                                yinList.clear();
                                yinList.addAll(resp.getData());
                            } else if (type == 3) {
                                jinList.clear();
                                jinList.addAll(resp.getData());
                            }
                            // The adapter is notified even when the response is for a button that
                            // is not currently checked.
                            if (gridAdapter != null) {
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        if (view.getId() == R.id.back_img) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        // DialogUtil applies the scale animation and centered gravity before super.show(). Then
        // 20dp of horizontal padding is set on the decor view.
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        int padding = DeviceUtils.dpToPixel(activity, 20);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }
}
