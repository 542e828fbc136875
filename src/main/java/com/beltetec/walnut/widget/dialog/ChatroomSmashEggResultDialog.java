/*
 * Displays a caller-supplied list of smash-egg rewards in a grid, reusing SmashEggPoolAdapter,
 * with a confirm button that dismisses it. Nothing is fetched; setResultData provides the rows.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.widget.dialog.adapter.SmashEggPoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatroomSmashEggResultDialog extends Dialog {
    @BindView(R.id.gridview)
    GridView gridView;
    private SmashEggPoolAdapter gridAdapter;
    private Activity activity;
    private List<FrenzyEggRewardsResp> mDatas = new ArrayList<>();

    public ChatroomSmashEggResultDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.popup_egg_result, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews() {
        gridAdapter = new SmashEggPoolAdapter(activity, mDatas);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * Depends on gridView and gridAdapter, which are set in onCreate, so it must be called after
     * show() has created the dialog. Rows are appended to mDatas, and the column count is capped
     * at three: 2 rewards give 2 columns, while 5 give 3 columns over two rows. A null list
     * changes nothing.
     */
    public void setResultData(List<FrenzyEggRewardsResp> list) {
        if (list != null) {
            mDatas.addAll(list);
            gridView.setNumColumns(Math.min(mDatas.size(), 3));
            gridAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.bt_confirm})
    void onViewClick(View view) {
        if (view.getId() == R.id.bt_confirm) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        // Scale animation and centered gravity through DialogUtil, then 20dp of horizontal padding
        // on the decor view before showing.
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        int padding = DeviceUtils.dpToPixel(activity, 20);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }
}
