/*
 * Shows a bottom-anchored dialog in which the user picks one ChatroomGuardType from a tab strip
 * and confirms it. onCreate inflates the layout, binds the views and calls initData. initData
 * builds one tab per enum constant in declaration order, selects the tab given by selectModel and
 * fills the views through updateViews; each later tab change runs updateViews again. Pressing
 * confirm hands the constant under the current tab to the registered listener and dismisses.
 * setSelectModel only has effect before the dialog is first created, since selectModel is read
 * once, during onCreate.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.ChatroomGuardType;
import com.beltetec.walnut.widget.BaseCommonTabLayout;

import java.util.ArrayList;

public class ChatroomGuardSelDialog extends Dialog {


    @BindView(R.id.ll_top)
    RelativeLayout layoutTop;
    @BindView(R.id.iv_head)
    SimpleDraweeView svHead;
    @BindView(R.id.tl_title)
    BaseCommonTabLayout commonTabLayout;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_seat)
    ImageView ivLeft;
    @BindView(R.id.iv_seat_desc)
    ImageView ivRight;
    @BindView(R.id.tv_seat)
    TextView tvLeftSeat;
    @BindView(R.id.tv_seat_desc)
    TextView tvRightSeat;
    @BindView(R.id.tv_price_gold)
    TextView tvGoldPrice;

    private Activity activity;
    private OnEventClickListener listener;
    /**
     * Holds ChatroomGuardType.values() in enum order; tab index i maps to guardTypes[i], which
     * both updateViews and the confirm handler rely on.
     */
    private ChatroomGuardType[] guardTypes;
    /**
     * One-based tab choice: 1 opens the first tab, 2 the second and so on, because initData
     * subtracts one; setSelectModel only accepts 1 to 3.
     */
    private int selectModel=1;

    public ChatroomGuardSelDialog(Activity activity) {
        super(activity, R.style.dialog_chat_type_select);
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = View.inflate(activity, R.layout.dialog_chatroom_guard_sel, null);
        setContentView(v);
        // Binding must come before initData, which uses the tab layout and the text and image
        // views.
        ButterKnife.bind(this, v);
        initData();
    }

    private void initData() {

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        guardTypes = ChatroomGuardType.values();
        for (int i = 0; i < guardTypes.length; i++) {
            // Tab titles come from getGuard(), and tab order follows the enum's declaration order.
            tabEntities.add(new TabEntity(guardTypes[i].getGuard()));
        }
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateViews();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With selectModel 2 this selects tab index 1, the second enum constant; updateViews is
        // called directly afterwards so the views match the initial tab whatever the listener
        // does.
        commonTabLayout.setCurrentTab(selectModel-1);
        updateViews();
    }

    private void updateViews() {
        Drawable drawable =null;
        int gradRes=0,medalRes=0,price=0;
        // Despite its name, tabPostion holds the id of the selected constant, not the tab index;
        // the branches below compare it with the ids of GOLD, SLIVER and COPPER to pick the
        // background, medal, shown price and header drawable.
        int tabPostion = guardTypes[commonTabLayout.getCurrentTab()].getId();
        if (tabPostion == ChatroomGuardType.GOLD.getId()){
            gradRes=R.drawable.bg_gold;
            medalRes=R.drawable.bg_gold_medal;
            price =5200;
            drawable =activity.getResources().getDrawable(R.drawable.bg_gold_top);
        }else if (tabPostion ==ChatroomGuardType.SLIVER.getId()){
            gradRes=R.drawable.bg_silver;
            medalRes=R.drawable.bg_silver_medal;
            price =520;
            drawable =activity.getResources().getDrawable(R.drawable.bg_silver_top);
        }else if (tabPostion ==ChatroomGuardType.COPPER.getId()){
            gradRes=R.drawable.bg_bronze;
            medalRes=R.drawable.bg_bronze_medal;
            price =52;
            drawable =activity.getResources().getDrawable(R.drawable.bg_copper_top);
        }

        ivLeft.setImageDrawable(activity.getResources().getDrawable(gradRes));
        ivRight.setImageDrawable(activity.getResources().getDrawable(medalRes));

        // Looks up the constant with the matching id again to fill the seat text (its guard name
        // followed by 位) and the medal text; the first match wins.
        ChatroomGuardType[] types = ChatroomGuardType.values();
        for (ChatroomGuardType type : types) {
            if (type.getId() == tabPostion) {
                tvLeftSeat.setText(type.getGuard() + "位");
                tvRightSeat.setText(type.getMedal());
                break;
            }
        }
        tvGoldPrice.setText(String.valueOf(price));
        // The header background is replaced only when one of the three branches matched; otherwise
        // the previous background stays.
        if (drawable !=null){
            layoutTop.setBackground(drawable);
        }

    }

    /**
     * ButterKnife routes confirm taps here; the listener, if set, receives the constant under the
     * current tab, and with no listener the dialog still dismisses.
     */
    @OnClick(R.id.bt_confirm)
    void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.bt_confirm) {
            if (listener != null) {
                listener.onGuardSel(guardTypes[commonTabLayout.getCurrentTab()]);
            }
            dismiss();

        }
    }

    /**
     * Minimal tab entry carrying only a title; both icon getters return 0, meaning no icon
     * resource.
     */
    private class TabEntity implements CustomTabEntity {
        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }


    public interface OnEventClickListener {
        void onGuardSel(ChatroomGuardType guardType);
    }

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }


    /**
     * Values outside 1..3 are ignored and the previous choice, 1 by default, stays.
     */
    public void setSelectModel(int selectModel) {
        if (selectModel>0&&selectModel<4) {
            this.selectModel = selectModel;
        }
    }

    @Override
    public void show() {
        // Window settings are applied before super.show so they are in place when the dialog first
        // appears.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }
}
