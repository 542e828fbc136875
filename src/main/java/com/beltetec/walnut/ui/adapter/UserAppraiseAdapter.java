/*
 * Binds CommentListResp items to review rows of item_appraise. Each row shows the reviewer's
 * avatar, nickname, the update time, the review text and a star rating. The rating is set through
 * MyRatingBar.setSelectAndTotal.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.MyRatingBar;

import java.util.List;

/**
 *  用户评论 adapter
 */
public class UserAppraiseAdapter extends SuperBaseAdapter<CommentListResp> {

    private Activity activity;

    public UserAppraiseAdapter(Activity activity, List<CommentListResp> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListResp commentListResp, int position) {
        SimpleDraweeView userHead = holder.getView(R.id.sv_head);
        // The avatar URL is passed through ImageUrlConfig.getGlobalUrl. The 300 by 300 size is
        // handed on to FrescoUtil.
        FrescoUtil.setImageUrl(userHead , ImageUrlConfig.getGlobalUrl(commentListResp.getAvatar()) , 300 , 300);

        holder.setText(R.id.tv_user_name , commentListResp.getNickname());
        holder.setText(R.id.tv_appraise_date , commentListResp.getUpdatedTime());
        holder.setText(R.id.tv_appraise_msg , commentListResp.getRemark());

        // 评分
        MyRatingBar myRatingBar = holder.getView(R.id.my_ratingbar);
        // The stars come from the comment's score. A score of 0 or of 6 and up gets (0, 0), while
        // 1 to 5 get (score, score); a score of 3, for example, gives 3 of 3.
        int score = commentListResp.getScore();
        if (score == 0 || score >= 6){
            myRatingBar.setSelectAndTotal(0 , 0);
        }
        else {
            // Only 0 and values of 6 and up are caught above. A negative score reaches this branch
            // and is passed on unchanged.
            myRatingBar.setSelectAndTotal(score , score);
        }

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CommentListResp commentListResp, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, CommentListResp obj) {
        return R.layout.item_appraise;
    }
}
