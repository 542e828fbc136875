/*
 * Bottom-sheet dialog showing a vertical list in a SuperRecyclerView. onCreate binds the view, and
 * initViews builds twenty identical BannerBean entries, configures a linear layout and attaches a
 * SeatIncomeListAdapter. Item clicks only log their position. A click on the root layout or the
 * close icon dismisses the dialog.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.BannerBean;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.adapter.SeatIncomeListAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatroomSeatIncomeDialog extends Dialog {

  private Activity activity;

  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;

  private OnViewTagSelect listener;
  private SeatIncomeListAdapter adapter;

  public ChatroomSeatIncomeDialog(Activity activity) {
    super(activity, R.style.CommonDialog);
    this.activity = activity;
  }

  public void setListener(OnViewTagSelect listener) {
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View contentView = View.inflate(activity, R.layout.dialog_chatroom_seat_income, null);
    setContentView(contentView);

    ButterKnife.bind(this, contentView);
    initViews();
  }

  private void initViews() {
    // The list is built locally on each onCreate, so every creation starts from the same twenty
    // entries and no caller can supply its own.
    List<BannerBean> datas = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      BannerBean bean = new BannerBean();
      bean.setName("点单");
      bean.setUrl("http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
      datas.add(bean);
    }

    RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, activity, true,
        RecyclerView.VERTICAL);

    adapter = new SeatIncomeListAdapter(activity, datas);
    mRcyView.setAdapter(adapter);
    adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, Object o, int i) {
        // Only the position is logged; the clicked view and item arguments are not used.
        LogUtil.e("posi==" + i);
      }
    });
    adapter.notifyDataSetChanged();
  }

  @OnClick({R.id.rl_root, R.id.iv_close})
  void onViewClick(View view) {
    // Both cases are empty, so every bound click, including a tap on the root layout, falls
    // through to dismiss.
    switch (view.getId()) {
      case R.id.rl_root:
        break;
      case R.id.iv_close:
        break;
    }
    dismiss();
  }

  @Override
  public void show() {
    // DialogUtil applies the bottom slide animation and bottom gravity before super.show, so they
    // take effect from the first display.
    DialogUtil.showDialogConfig(ChatroomSeatIncomeDialog.this,
        R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
    super.show();
  }

  public interface OnViewTagSelect {
    void onSelectTagId(int resId);
  }
}
