/*
 * Lists ranked users for a leaderboard in rows of item_wealth_list. An optional header, filled by
 * setHeadview, shows up to three leading users. Each row shows the rank, the avatar, the nickname,
 * the age and a value with a suffix chosen by pageType. The first three rows get a medal icon. The
 * constructor's index, pageType and pageFrom fix how both the header and the rows are labelled for
 * the adapter's lifetime.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.AppUserInfoWithRankResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 财富榜 列表 adapter
 */
public class WealthListAdapter extends SuperBaseAdapter<AppUserInfoWithRankResp> {

    private Activity activity;

    /**
     * Chooses the header's period labels: 1 gives the day labels, 2 the week labels and anything
     * else the month labels.
     */
    private int index;
    /**
     * Chooses the value suffix. The header uses "金币" for 1 and "魅力" otherwise; rows use "财富" for
     * 1, "魅力" for 2 and none otherwise.
     */
    private int pageType;
    /**
     * Only 0 makes the header show its title and current-list section.
     */
    private int pageFrom;

    public WealthListAdapter(Activity activity, List<AppUserInfoWithRankResp> list ,  int index , int pageType , int pageFrom) {
        super(activity, list);
        this.activity = activity;
        this.index = index;
        this.pageType = pageType;
        this.pageFrom = pageFrom;
    }

    /**
     * An empty list returns before any header is added. The header layout is inflated only when
     * none exists yet. Later calls therefore refill the same views instead of stacking new
     * headers.
     */
    public void setHeadview(List<AppUserInfoWithRankResp> list) {
        if (list.isEmpty()){
            return;
        }

        if (getHeaderLayout() == null){
            addHeaderView(LayoutInflater.from(activity).inflate(R.layout.item_wealth_header_list, null));
        }

        LinearLayout mHeadView;
        mHeadView = getHeaderLayout();
        // This covers the case where getHeaderLayout still returns null after the add; no header
        // is then filled.
        if (mHeadView == null){
            return;
        }

        // For any other pageFrom these views are not touched, so they keep whatever visibility the
        // layout gives them.
        if (pageFrom == 0){
            TextView tvTitleTop = mHeadView.findViewById(R.id.tv_title_top);
            tvTitleTop.setVisibility(View.VISIBLE);
            // index 1 gives "昨日TOP3" with "今日榜单", and 2 gives "上周TOP3" with "本周榜单". Any other
            // value gives the month labels.
            tvTitleTop.setText(index == 1 ? "昨日TOP3" : index == 2 ? "上周TOP3" : "上月TOP3");

            mHeadView.findViewById(R.id.ll_current_list).setVisibility(View.VISIBLE);
            TextView tvCurrentList = mHeadView.findViewById(R.id.tv_current_list);
            TextView tvCountDown = mHeadView.findViewById(R.id.tv_count_down);
            tvCurrentList.setText(index == 1 ? "今日榜单" : index == 2 ? "本周榜单" : "本月榜单");
            tvCountDown.setText("倒计时 12时18分51秒");


        }

        SimpleDraweeView svHead1 = mHeadView.findViewById(R.id.sv_head_1);
        SimpleDraweeView svHead2 = mHeadView.findViewById(R.id.sv_head_2);
        SimpleDraweeView svHead3 = mHeadView.findViewById(R.id.sv_head_3);
        TextView tvName1 = mHeadView.findViewById(R.id.tv_name_1);
        TextView tvName2 = mHeadView.findViewById(R.id.tv_name_2);
        TextView tvName3 = mHeadView.findViewById(R.id.tv_name_3);
        TextView tvAge1 = mHeadView.findViewById(R.id.tv_age_1);
        TextView tvAge2 = mHeadView.findViewById(R.id.tv_age_2);
        TextView tvAge3 = mHeadView.findViewById(R.id.tv_age_3);
        TextView tvCoin1 = mHeadView.findViewById(R.id.tv_coin_1);
        TextView tvCoin2 = mHeadView.findViewById(R.id.tv_coin_2);
        TextView tvCoin3 = mHeadView.findViewById(R.id.tv_coin_3);

        // Items 0, 1 and 2 fill the three slots, and the loop returns on reaching a fourth. A
        // two-item list fills slots 1 and 2 and leaves slot 3 as it was.
        for (int x = 0; x < list.size(); x++){
            if (x == 0){
                setUserInfo(list.get(x) , svHead1 , tvName1 , tvAge1 , tvCoin1);
            }
            else if (x == 1){
                setUserInfo(list.get(x) , svHead2 , tvName2 , tvAge2 , tvCoin2);
            }
            else if (x == 2){
                setUserInfo(list.get(x) , svHead3 , tvName3 , tvAge3 , tvCoin3);
            }
            else {
                return;
            }
        }

    }

    /**
     * Fills one header slot. For example, a value of 500 with pageType 1 shows "500金币"; any other
     * pageType shows "500魅力".
     */
    private void setUserInfo(AppUserInfoWithRankResp bean , SimpleDraweeView sdHead , TextView tvName , TextView tvAge , TextView tvCoin){
        FrescoUtil.setImageUrl(sdHead , ImageUrlConfig.getGlobalUrl(bean.getAvatar()));

        tvName.setText(bean.getNickname());
        tvAge.setText(String.valueOf(bean.getAge()));
        tvCoin.setText(bean.getValue() + (pageType == 1 ? "金币" : "魅力"));
    }

    /**
     * Builds the value text for list rows. With pageType 1, 300 gives "300财富"; with 2 it gives
     * "300魅力"; with anything else it gives just "300".
     */
    private String getTypeValue(int value){
        if (pageType == 1){
            return value + "财富";
        } else if (pageType == 2){
            return value + "魅力";
        } else {
            return "" + value;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoWithRankResp userInfo, int position) {
        SimpleDraweeView svHead = holder.getView(R.id.sv_head);

        FrescoUtil.setImageUrl(svHead , ImageUrlConfig.getGlobalUrl(userInfo.getAvatar()));

        // The shown rank is one more than the position, so position 0 reads "1".
        holder.setText(R.id.tv_posi , String.valueOf(position + 1));
        holder.setText(R.id.tv_username , userInfo.getNickname());
        holder.setText(R.id.tv_age , String.valueOf(userInfo.getAge()));
        holder.setText(R.id.tv_wealth_value , getTypeValue(userInfo.getValue()));


        // 排名
        holder.getView(R.id.iv_posi).setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
        if (position < 3){
            if (position == 0){
                holder.setImageResource(R.id.iv_posi , R.drawable.topa);
            }
            if (position == 1){
                holder.setImageResource(R.id.iv_posi , R.drawable.topb);
            }
            if (position == 2){
                holder.setImageResource(R.id.iv_posi , R.drawable.topc);
            }
        }

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoWithRankResp userInfo, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoWithRankResp obj) {
        return R.layout.item_wealth_list;
    }
}
