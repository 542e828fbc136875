/*
 * Shows recommended providers of one skill; skillName comes from the constructor and is printed on
 * every row. Each row shows the avatar, nickname, city and online state, order count, price per
 * round, an optional badge and a star rating. A recommended user gets the "荐" badge ahead of a
 * beginner's "新", and the badge is hidden when neither applies. Scores are cut to an int, and the
 * rating is cleared for 0 or any score of 6 and above.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.ListUserSkillBySkillResp;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.MyRatingBar;

import java.util.List;

/**
 * 推荐用户列表
 */
public class CommendUserAdapter extends SuperBaseAdapter<ListUserSkillBySkillResp> {
    private Activity activity;
    /**
     * The same label goes into every row's recommend-type field.
     */
    private String skillName;

    public CommendUserAdapter(Activity activity, List<ListUserSkillBySkillResp> datas, String skillName) {
        super(activity, datas);
        this.activity = activity;
        this.skillName = skillName;

    }

    @Override
    protected int getItemViewLayoutId(int position, ListUserSkillBySkillResp item) {
        return R.layout.item_commend_user;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListUserSkillBySkillResp item, final int position) {
        String avatar = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        FrescoUtil.setImageUrl((SimpleDraweeView) viewHolder.getView(R.id.sv_head), avatar, 300, 300);
        viewHolder.setText(R.id.tv_user_name, item.getNickname());
        viewHolder.setText(R.id.tv_status, item.getCity() + " | " + (item.isOnline() ? "在线" : "离线"));
        viewHolder.setText(R.id.tv_order_count, "接单" + item.getNumberOfOrders() + "次");
        viewHolder.setText(R.id.tv_recommend_type, skillName);
        viewHolder.setText(R.id.tv_recommend_price, item.getCurrentPriceLevel() + "金币/局");
        // Recommended comes first: a user who is both recommended and a beginner shows the orange
        // "荐" badge.
        if (item.isRecommended()) {
            viewHolder.setText(R.id.tv_recommend, "荐");
            viewHolder.setVisible(R.id.tv_recommend, true);
            viewHolder.setBackgroundResource(R.id.tv_recommend, R.drawable.bg_orange_circle_5);
        } else if (item.isBeginner()) {
            viewHolder.setText(R.id.tv_recommend, "新");
            viewHolder.setVisible(R.id.tv_recommend, true);
            viewHolder.setBackgroundResource(R.id.tv_recommend, R.drawable.bg_orange_green_5);
        } else {
            // Hidden explicitly so a recycled row does not keep the badge of a previous user.
            viewHolder.setVisible(R.id.tv_recommend, false);
        }

        MyRatingBar myRatingBar = (MyRatingBar) viewHolder.getView(R.id.my_ratingbar);
        // The cast truncates toward zero, so 4.8 becomes 4 and 0.9 becomes 0.
        int score = (int) item.getScore();
        // A score of 0 or 6 and above shows 0 of 0; any other value sets both selected and total
        // to that value, so a score of 3 shows 3 of 3.
        if (score == 0 || score >= 6) {
            myRatingBar.setSelectAndTotal(0, 0);
        } else {
            myRatingBar.setSelectAndTotal(score, score);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, ListUserSkillBySkillResp item, int position) {

    }
}
