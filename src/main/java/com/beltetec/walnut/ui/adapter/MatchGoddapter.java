/*
 * Fills player cards from BannerBean entries. The avatar, requested at 300 by 300, and the name
 * come from each bean. The age view, order count, level, price and skill text receive the same
 * literal values on every row. The price text is styled by createPriceSpan, and the rating bar is
 * driven by the row position.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.BannerBean;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.UserInfoUtils;
import com.beltetec.walnut.widget.MyRatingBar;

import java.util.List;

public class MatchGoddapter extends SuperBaseAdapter<BannerBean> {

    private Activity activity;

    public MatchGoddapter(Activity activity, List<BannerBean> listBeans) {
        super(activity, listBeans);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean bean, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), bean.getUrl(), 300, 300);
        holder.setText(R.id.tv_user_name, bean.getName());
        UserInfoUtils.setUserAgeView((TextView) holder.getView(R.id.tv_age), activity, 1, 26);
        holder.setText(R.id.tv_order_count, "接单43次");
        holder.setText(R.id.tv_level_type, "永恒钻石");
        holder.setText(R.id.tv_sell_price, createPriceSpan("100", "\n金币/局"));
        holder.setText(R.id.tv_skill, "擅长打辅助，圣诞节啊是的 是的撒了~");
        MyRatingBar myRatingBar = (MyRatingBar) holder.getView(R.id.my_ratingbar);
        // Positions 1 to 5 pass the position as both the selected and total count, so position 3
        // calls setSelectAndTotal(3, 3). Position 0 and positions 6 and above get 0 and 0.
        if (position == 0 || position >= 6) {
            myRatingBar.setSelectAndTotal(0, 0);
        } else {
            myRatingBar.setSelectAndTotal(position, position);
        }
    }

    /**
     * Joins price and text, then enlarges the price part 2.25 times and makes it bold. The span
     * runs from 0 to the first index of text. For "100" plus the suffix, it covers indices 0 to 2,
     * the three digits. EXCLUSIVE_EXCLUSIVE keeps characters later inserted at either edge
     * unstyled.
     */
    private SpannableStringBuilder createPriceSpan(String price, String text) {
        String priceStr = price + text;
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceStr);
        ssb.setSpan(new RelativeSizeSpan(2.25f), 0, priceStr.indexOf(text), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.indexOf(text), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, BannerBean bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, BannerBean bean) {
        return R.layout.item_match_god;
    }
}
