/*
 * Supplies a vlayout section of recommended users, one row per entry in recomCategoryList. Each
 * row shows the avatar, nickname, skill, signature and a city/online line. Binding happens in
 * onBindViewHolderWithOffset, and onBindViewHolder stays empty. A row whose roomId is non-zero
 * shows an animated chat-room entry that passes the user to the listener's onJoinRoom. Tapping
 * elsewhere on the row opens UserDetailActivity for that user's code.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.plaza.ListUserRecommendedResp;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class PlazaSkillListAdpter extends DelegateAdapter.Adapter<PlazaSkillListAdpter.MainViewHolder> {
    private static String TAG = "PlazaSkillListAdpter";
    private Activity activity;
    private LayoutHelper mLayoutHelper;
    private int viewType;
    private List<ListUserRecommendedResp> recomCategoryList;
    /**
     * Optional; while it is null, taps on the chat-room entry do nothing.
     */
    private OnItemClickListener listener;

    public PlazaSkillListAdpter(Activity context, int viewType, LayoutHelper mLayoutHelper, List<ListUserRecommendedResp> recomCategoryList) {
        activity = context;
        this.viewType = viewType;
        this.mLayoutHelper = mLayoutHelper;
        this.recomCategoryList = recomCategoryList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MainViewHolder mainViewHolder = new MainViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_skill_list, parent, false));

        return mainViewHolder;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {
        // Here position indexes this section's own list; offsetTotal, the position across the
        // whole page, is not used.
        ListUserRecommendedResp item = recomCategoryList.get(position);
        //头像
        String avatarUrl = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        // The text fields below show "" when their value is null or empty. On the location line,
        // an empty city blanks the whole text, online state included; a city "X" with the user
        // offline gives "X|".
        FrescoUtil.setImageUrl(holder.sv_head, avatarUrl, 150, 150);
        //昵称
        holder.tv_user_name.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        //技能
        holder.tv_level.setText(TextUtils.isEmpty(item.getSkillName()) ? "" : item.getSkillName());
        //签名
        holder.tv_user_sign.setText(TextUtils.isEmpty(item.getSignature()) ? "" : item.getSignature());
        //城市
        holder.tv_location.setText(TextUtils.isEmpty(item.getCity()) ? "" : item.getCity() + "|" + (item.isOnline() ? "在线" : ""));
        //房间id
        if (item.getRoomId() != 0) {
            // The animation is loaded only for rows that have a room; other rows hide the whole
            // chat entry just below.
            FrescoUtil.loadGifDrawable(holder.sv_jump, R.drawable.live2);
        }
        // Visibility is set on every bind so a reused row drops the entry when the new user has no
        // room.
        holder.ll_start_chat.setVisibility(item.getRoomId() != 0 ? View.VISIBLE : View.GONE);
        holder.tv_start_chat.setText("聊天室");
        // The tap handler looks the item up by this tag, so the tag is reset on every bind to
        // match the row's current position.
        holder.ll_start_chat.setTag(position);
        holder.ll_start_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos =(int)v.getTag();
                // The item is read again from the list at tap time rather than captured from the
                // bind.
                ListUserRecommendedResp item = recomCategoryList.get(pos);
                if (listener != null) {
                    listener.onJoinRoom(item);
                }
            }
        });

        //用户详情
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos =(int)v.getTag();
                ListUserRecommendedResp item = recomCategoryList.get(pos);
                // Passes null as the second argument, so the user is identified to
                // UserDetailActivity only by user code.
                UserDetailActivity.startInstance(activity, null,item.getUserCode());
            }
        });

    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this section reports the same type, the one the caller chose at
        // construction.
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding, which would dereference the list, never runs.
        return recomCategoryList == null ? 0 : recomCategoryList.size();
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sv_head;
        private SimpleDraweeView sv_jump;
        private TextView tv_user_name;
        private TextView tv_level;
        private TextView tv_user_sign;
        private TextView tv_location;
        private TextView tv_start_chat;
        private LinearLayout ll_start_chat;

        public MainViewHolder(View itemView) {
            super(itemView);

            sv_head = itemView.findViewById(R.id.sv_head);
            sv_jump = itemView.findViewById(R.id.sv_jump);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_user_sign = itemView.findViewById(R.id.tv_user_sign);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_start_chat = itemView.findViewById(R.id.tv_start_chat);
            ll_start_chat = itemView.findViewById(R.id.ll_start_chat);
        }

    }

    /**
     * Implemented by the host to handle taps on a row's chat-room entry.
     */
    public interface OnItemClickListener {

        /**
         * 加入房间
         */
        void onJoinRoom(ListUserRecommendedResp item);
    }

}
