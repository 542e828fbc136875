/*
 * Binds MyUserSkillResp items to rows of item_take_order_setting_list. Each row shows the skill
 * name, a take-order switch and a discounted price. Taps on the switch row and on the price row go
 * to the adapter's child-click listener, which tells them apart by view id.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.MyUserSkillResp;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter;

import java.util.List;

/**
 *  接单设置 adapter
 */
public class TakeOrderSettingAdapter extends SuperBaseAdapter<MyUserSkillResp> {

    private Activity activity;
    private TakeOrderSettingPresenter presenter;

    public TakeOrderSettingAdapter(Activity activity, TakeOrderSettingPresenter presenter, List<MyUserSkillResp> list) {
        super(activity, list);
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyUserSkillResp myUserSkillResp, int position) {
        // This registers a listener on the row holding the switch; the CheckBox itself gets no
        // listener here. The checked state is set only from the item, as shown below.
        holder.setOnClickListener(R.id.rl_skill_sw , new OnItemChildClickListener());

        // 价格设置
        holder.setOnClickListener(R.id.rl_service_price , new OnItemChildClickListener());

        holder.setText(R.id.tv_skill_name , myUserSkillResp.getSkillName());

        // 接单开关
        CheckBox cbSkillSwitch = holder.getView(R.id.cb_skil_switch);
        // The switch mirrors isCanDispatch on each bind. A tap changes the list only if the click
        // handler updates the item and the row is rebound.
        cbSkillSwitch.setChecked(myUserSkillResp.isCanDispatch());

        // 价格
        holder.setText(R.id.tv_service_price , myUserSkillResp.getPriceAfterDiscount() + "金币/" + myUserSkillResp.getUnit());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MyUserSkillResp myUserSkillResp, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, MyUserSkillResp obj) {
        return R.layout.item_take_order_setting_list;
    }
}
