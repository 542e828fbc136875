/*
 * Binds each Skill to a row of item_skill_certification_list. The row shows the skill's image,
 * name and remark, then a status label and an action button. The label's text and color, the
 * button's selected and clickable state, its text and its click listener all depend on getStatus
 * and, for status 2, on getStatusEdit. Clicks on the button go through the adapter's child-click
 * listener.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 职业认证列表 adapter
 */
public class SkillCertificationListAdapter extends SuperBaseAdapter<Skill> {

    /**
     * Used only to resolve the label colors from resources.
     */
    private Activity activity;

    public SkillCertificationListAdapter(Activity activity, List<Skill> list) {
        super(activity, list);
        this.activity = activity;
    }

    /**
     * Image, name and remark are set for every row. The status branches set only the label and the
     * button, so a status outside 0 to 3 leaves both views unset by this method.
     */
    @Override
    protected void convert(BaseViewHolder holder, Skill skill, int position) {
        SimpleDraweeView skillImg = holder.getView(R.id.sv_skill_img);
        FrescoUtil.setImageUrl(skillImg ,ImageUrlConfig.getGlobalUrl(skill.getImage()));

        holder.setText(R.id.tv_skill_name , skill.getName());
        holder.setText(R.id.tv_skill_remark , skill.getRemark());

        TextView tvState = holder.getView(R.id.tv_skill_state);
        TextView tvStart = holder.getView(R.id.tv_modifies);

        // Status 0 is the only case whose button reads "去认证". Like statuses 2 and 3, it makes the
        // button selected and clickable and gives it a click listener.
        if (skill.getStatus() == 0){
            tvState.setText("未认证");
            tvState.setTextColor(activity.getResources().getColor(R.color.black_55));
            tvStart.setSelected(true);
            tvStart.setClickable(true);
            tvStart.setText("去认证");
            holder.setOnClickListener(R.id.tv_modifies , new OnItemChildClickListener());
        }
        else if (skill.getStatus() == 1){
            tvState.setText("审核中");
            tvState.setTextColor(activity.getResources().getColor(R.color.color_FF9F00));
            tvStart.setSelected(false);
            tvStart.setClickable(false);
            tvStart.setText("修改资料");
        }
        else if (skill.getStatus() == 2){
            // A certified skill with statusEdit 1 is shown exactly like status 1: orange label,
            // inert button and no listener. Any other statusEdit value takes the "已认证" branch.
            if (skill.getStatusEdit() == 1){
                tvState.setText("审核中");
                tvState.setTextColor(activity.getResources().getColor(R.color.color_FF9F00));
                tvStart.setSelected(false);
                tvStart.setClickable(false);
                tvStart.setText("修改资料");
            }
            else {
                tvState.setText("已认证");
                tvState.setTextColor(activity.getResources().getColor(R.color.black_55));
                tvStart.setSelected(true);
                tvStart.setClickable(true);
                tvStart.setText("修改资料");
                holder.setOnClickListener(R.id.tv_modifies , new OnItemChildClickListener());
            }
        }
        else if (skill.getStatus() == 3){
            tvState.setText("审核未通过");
            tvState.setTextColor(activity.getResources().getColor(R.color.black_55));
            tvStart.setSelected(true);
            tvStart.setClickable(true);
            tvStart.setText("修改资料");
            holder.setOnClickListener(R.id.tv_modifies , new OnItemChildClickListener());
        }
    }

    /**
     * Partial-change binds do nothing, so a row only updates through a full convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, Skill skill, int position) {

    }

    /**
     * Every row uses the same layout, whatever its position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, Skill obj) {
        return R.layout.item_skill_certification_list;
    }
}
