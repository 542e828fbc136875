/*
 * Binds one row per ChatroomSeatInfo, where the position is also the seat number. That number is
 * used for naming, for the blind-date gender rule in isTakeSeat and for looking up heart values by
 * seat sequence. setSeats and setRoomModel refresh the whole list themselves, while setSeatValues
 * and setStartHeartbeatScore only store their input, which shows up on the next bind. The full
 * bind draws occupancy, name, mute, value and the speaking ring; a bind with any payload redraws
 * only the ring, so volume updates skip the avatar reload.
 */
package com.beltetec.walnut.zego.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.ChatroomTypeData;
import com.beltetec.walnut.entity.chatroom.SeatValue;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室麦位列表。第 0 个是主持麦，其余按房间类型命名（老板麦、守护麦、男/女嘉宾或 N 号麦）。
 * 每个麦位显示头像（空麦显示“+”，封麦显示“封”）、名称、禁麦标记、说话时的音量光圈，
 * 开启心动值时显示该麦位的心动值（setSeatValues，按麦位序号对应）。
 * notifyItemChanged(position, payload) 带 payload 时只刷新音量光圈。
 */
public class ChatroomSeatsAdapter extends RecyclerView.Adapter<ChatroomSeatsAdapter.SeatViewHolder> {

    private static final int COLOR_SOUND = Color.parseColor("#FF9F00");

    private final Activity activity;
    /**
     * Holds copies of the caller's lists, so later changes to the caller's list show only after
     * another setSeats or setSeatValues.
     */
    private final List<ChatroomSeatInfo> mSeats = new ArrayList<>();
    private final List<SeatValue> mSeatValues = new ArrayList<>();
    private boolean startHeartbeatScore;
    /** 房间类型，取值见 ChatroomTypeData */
    private int roomModel = ChatroomTypeData.NORMAL.getTypeId();
    private OnChatroomSeatClickListener mOnChatroomSeatClickListener;

    public ChatroomSeatsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 麦位列表（复制一份保存，需再调用 notifyDataSetChanged 刷新）
     */
    public void setSeats(List<ChatroomSeatInfo> seats) {
        mSeats.clear();
        if (seats != null) {
            mSeats.addAll(seats);
        }
        notifyDataSetChanged();
    }

    /**
     * 各麦位的心动值
     */
    public void setSeatValues(List<SeatValue> seatValues) {
        mSeatValues.clear();
        if (seatValues != null) {
            mSeatValues.addAll(seatValues);
        }
    }

    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        this.startHeartbeatScore = startHeartbeatScore;
    }

    public void setRoomModel(int roomModel) {
        this.roomModel = roomModel;
        notifyDataSetChanged();
    }

    public void setOnChatroomSeatClickListener(OnChatroomSeatClickListener listener) {
        mOnChatroomSeatClickListener = listener;
    }

    /**
     * 自己能否上这个麦位。相亲房（相亲麦）里 1~4 号为男嘉宾麦、5~8 号为女嘉宾麦，
     * 只能上与自己性别相同的麦位（性别未知时不限）；其它房间不限。
     */
    public boolean isTakeSeat(int position) {
        // Only seats 1 and above in a DOUBLE_LOOK room are restricted; the host seat and every
        // seat in other room types are open.
        if (roomModel != ChatroomTypeData.DOUBLE_LOOK.getTypeId() || position <= 0) {
            return true;
        }
        // Sex stays 0 when there is no current user, which falls through to no restriction.
        int sex = 0;
        UserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null) {
            sex = userInfo.getSex();
        }
        // Sex 1 may take only seats 1 to 4, and sex 2 any other seat, 9 and above included; e.g.
        // sex 1 at seat 6 gives false.
        if (sex == 1) {
            return isMaleSeat(position);
        } else if (sex == 2) {
            return !isMaleSeat(position);
        }
        return true;
    }

    private boolean isMaleSeat(int position) {
        return position >= 1 && position <= 4;
    }

    /**
     * 麦位名称
     */
    public String getSeatName(int position) {
        // Checks run in order, so seat 0 is the host in every room type, and a DOUBLE_LOOK room
        // names seats 1 to 4 male guest and every higher seat female guest; other rooms fall back
        // to the position plus the suffix, e.g. 3 gives 3号麦.
        if (position == 0) {
            return "主持";
        }
        if (roomModel == ChatroomTypeData.BOSS.getTypeId() && position == 1) {
            return "老板麦";
        }
        if (roomModel == ChatroomTypeData.GUARD.getTypeId() && position == 1) {
            return "守护麦";
        }
        if (roomModel == ChatroomTypeData.DOUBLE_LOOK.getTypeId()) {
            return isMaleSeat(position) ? "男嘉宾" : "女嘉宾";
        }
        return position + "号麦";
    }

    /**
     * A linear scan matches seatSeq to the position; the first match wins on duplicates, and a
     * missing seat reads as 0.
     */
    private int getSeatValue(int position) {
        for (SeatValue value : mSeatValues) {
            if (value.getSeatSeq() == position) {
                return value.getVal();
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chatroom_seat, parent, false);
        return new SeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any payload, whatever its value, means sound only; the seat list must already hold the
        // updated mSoundLevel for this position.
        if (!payloads.isEmpty()) {
            // 只刷新音量
            bindSoundLevel(holder, mSeats.get(position));
            return;
        }
        // An empty payload list falls back to the full two-argument bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {
        final ChatroomSeatInfo seat = mSeats.get(position);
        // A seat counts as taken only with status 1 and a user; status 2 shows the closed mark,
        // and any other status, or status 1 without a user, shows the plus.
        boolean occupied = seat.mStatus == 1 && seat.mUser != null;
        if (occupied) {
            holder.tvEmpty.setVisibility(View.GONE);
            holder.svAvatar.setVisibility(View.VISIBLE);
            // The picture comes from the seat's own avatar field, not from mUser; without one the
            // image is cleared, so a recycled holder does not keep the previous occupant's
            // picture.
            String avatar = seat.avatar;
            if (!TextUtils.isEmpty(avatar)) {
                FrescoUtil.setImageUrl(holder.svAvatar, ImageUrlConfig.getGlobalUrl(avatar), 120, 120);
            } else {
                holder.svAvatar.setImageURI((String) null);
            }
            String name = seat.mUser.userName;
            // An occupant without a name is labelled with the seat name instead.
            holder.tvName.setText(TextUtils.isEmpty(name) ? getSeatName(position) : name);
        } else {
            holder.svAvatar.setVisibility(View.GONE);
            holder.tvEmpty.setVisibility(View.VISIBLE);
            holder.tvEmpty.setText(seat.mStatus == 2 ? "封" : "+");
            holder.tvName.setText(getSeatName(position));
        }
        holder.ivMute.setVisibility(seat.isMute ? View.VISIBLE : View.GONE);
        if (startHeartbeatScore) {
            holder.tvValue.setVisibility(View.VISIBLE);
            holder.tvValue.setText(String.valueOf(getSeatValue(position)));
        } else {
            holder.tvValue.setVisibility(View.GONE);
        }
        bindSoundLevel(holder, seat);
        // The listener field is read at click time, so a listener set after binding is still used;
        // the seat passed is the object bound here.
        holder.itemView.setOnClickListener(v -> {
            if (mOnChatroomSeatClickListener != null) {
                mOnChatroomSeatClickListener.onChatroomSeatClick(seat);
            }
        });
    }

    /**
     * 有人在麦上且音量大于 0 时显示光圈，音量越大光圈越不透明
     */
    private void bindSoundLevel(SeatViewHolder holder, ChatroomSeatInfo seat) {
        // The ring stays hidden for empty, closed or muted seats even if a sound level is still
        // set; INVISIBLE keeps its layout space.
        boolean speaking = seat.mStatus == 1 && seat.mUser != null && seat.mSoundLevel > 0 && !seat.isMute;
        if (!speaking) {
            holder.vSound.setVisibility(View.INVISIBLE);
            return;
        }
        // Zego 的音量约为 0~100
        float level = Math.min(100f, seat.mSoundLevel) / 100f;
        // Alpha runs from 80 to 255 with the level capped at 100; e.g. level 40 gives 80 + 175 *
        // 0.4 = 150.
        holder.soundDrawable.setAlpha((int) (80 + 175 * level));
        holder.vSound.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mSeats.size();
    }

    static class SeatViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView svAvatar;
        final TextView tvEmpty;
        final TextView tvName;
        final TextView tvValue;
        final ImageView ivMute;
        final View vSound;
        final GradientDrawable soundDrawable;

        SeatViewHolder(View itemView) {
            super(itemView);
            svAvatar = itemView.findViewById(R.id.sv_seat_avatar);
            svAvatar.getHierarchy().setRoundingParams(RoundingParams.asCircle());
            tvEmpty = itemView.findViewById(R.id.tv_seat_empty);
            tvName = itemView.findViewById(R.id.tv_seat_name);
            tvValue = itemView.findViewById(R.id.tv_seat_value);
            ivMute = itemView.findViewById(R.id.iv_seat_mute);
            vSound = itemView.findViewById(R.id.v_seat_sound);
            // Each holder builds its own ring drawable, so setting alpha for one seat does not
            // change another seat's ring.
            soundDrawable = new GradientDrawable();
            soundDrawable.setShape(GradientDrawable.OVAL);
            soundDrawable.setStroke((int) (3 * itemView.getResources().getDisplayMetrics().density), COLOR_SOUND);
            vSound.setBackground(soundDrawable);
            GradientDrawable emptyDrawable = new GradientDrawable();
            emptyDrawable.setShape(GradientDrawable.OVAL);
            emptyDrawable.setColor(Color.parseColor("#33FFFFFF"));
            tvEmpty.setBackground(emptyDrawable);
        }
    }

    /**
     * 麦位点击
     */
    public interface OnChatroomSeatClickListener {
        void onChatroomSeatClick(ChatroomSeatInfo seat);
    }
}
