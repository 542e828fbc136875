/*
 * Shows a screen where the user picks one reason for cancelling a taken order and submits it.
 * startInstance opens it for a result and copies the caller's extras, so the order id arrives
 * under ORDERID. initData lists every CancelOderReason constant and records the tapped row in the
 * adapter. On confirm, the chosen reason id and the order id go to the presenter's
 * stopMyGrabOrder. That presenter is injected through setupActivityComponent before initData runs.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.CancelOderReason;
import com.beltetec.walnut.model_contract.contract.CancelOrderContract;
import com.beltetec.walnut.presenter.CancelOrderPresenter;
import com.beltetec.walnut.ui.adapter.CancelOrderAdapter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 取消接单
 */
public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> implements CancelOrderContract.View {

    /**
     * Extra key under which the caller passes the order id.
     */
    public static  final  String ORDERID = "orderId";

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    /**
     * Becomes -1 when the extra is absent, and is forwarded to the presenter without a check.
     */
    private int orderId;//接单id

    private CancelOrderAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
    }

    /**
     * id is the request code for startActivityForResult, not an order id. The order id must
     * already be in intent's extras. A null intent starts the screen with no order id.
     */
    public static void startInstance(Activity activity,Intent intent ,int id){
        Intent intent1 = new Intent(activity, CancelOrderActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivityForResult(intent1,id);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("取消订单");
        orderId = getIntent().getIntExtra(ORDERID,-1);
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView,this,false,1);
        // One row per enum constant, in declaration order.
        List<CancelOderReason> skillList = Arrays.asList(CancelOderReason.values());
        adapter = new CancelOrderAdapter(this,skillList);
        mRcyView.setAdapter(adapter);
        // Only the third click argument is used, as the index of the selected row.
        adapter.setOnItemClickListener((v, position1, position2) -> adapter.setSelectIndex(position2));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back_img,R.id.bt_confirm})
    void onViewClick(View view){
        switch (view.getId()){
            case  R.id.back_img:
                finish();
                break;
            case  R.id.bt_confirm:
                // A result of -1 means no reason is selected yet, so the user is prompted and
                // nothing is sent.
                int selectId = adapter.getSelectId();
                if(selectId == -1){
                    showMessage("请选择取消原因");
                    return;
                }
                mPresenter.stopMyGrabOrder(orderId,selectId);
                break;
        }
    }
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this,message);
    }
}
