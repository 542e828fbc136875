/*
 * Shows a centered popup with a chatroom user's profile and, depending on who is looking, rows of
 * moderation actions. Callers must set the seat with setChatroomSeatInfo, the room with
 * setJoinChatroomInfo and the profile with setUserInfoBasic before show, because onCreate reads
 * them once. initViews picks which actions are visible from the seat indexes and the role list,
 * and loadUserInfo fills in the profile text and avatar. Moderation and reward taps go to the
 * ItemClickListener, chat and avatar taps open other screens, and every bound tap closes the
 * dialog.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.beltetec.walnut.zego.data.ZegoDataCenter;
import com.zego.chatroom.entity.ZegoChatroomUser;

public class ChatroomUserInfoDialog extends Dialog {

    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.view_line_follow)
    View view_line_follow;
    @BindView(R.id.tv_start_chat)
    TextView tv_start_chat;
    @BindView(R.id.view_line_chat)
    View view_line_chat;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.sv_head)
    SimpleDraweeView svHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_user_code)
    TextView tv_user_code;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.ll_control)
    LinearLayout layoutControl;
    @BindView(R.id.layout_top_control)
    LinearLayout layoutTopControl;
    @BindView(R.id.tv_mute_user)
    TextView tvMuteUser;
    @BindView(R.id.tv_remove_heart_count)
    TextView tvRemoveHeartCount;
    @BindView(R.id.tv_room_msg_mute)
    TextView tv_room_msg_mute;
    @BindView(R.id.tv_remove_user)
    TextView tv_remove_user;
    @BindView(R.id.tv_mic_control)
    TextView tvMicControl;
    @BindView(R.id.tv_send_flyer)
    TextView tvSendFlyer;

    private Activity activity;
    private ChatroomSeatInfo seatInfo;
    private AppUserInfoBasic userInfoBasic;
    private ZegoChatroomUser zegoUser;
    private boolean isMySelf;
    /**
     * Position of the tapped seat in ChatroomService.getSeats(), or -1 if the seat is not in that
     * list; 0 is the first seat.
     */
    private int clickSeatIndex = -1;
    private ItemClickListener listener;
    private int roomTypeId;
    private int mySeatIndex = -1;
    /**
     * Role ids from the join info; while this is null, both role checks return false.
     */
    private int[] roles;

    public ChatroomUserInfoDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and bound right after, so the annotated fields
        // stay null until onCreate has run.
        View view = View.inflate(activity, R.layout.dialog_chatroom_info, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Both steps only read state the setters stored, so the setters must be called before
        // show.
        initViews();
        loadUserInfo();
    }

    private void initViews() {
        // The flyer action shows only when the room type id equals 3; without join info the id
        // stays 0 and the action is hidden.
        tvSendFlyer.setVisibility(roomTypeId == 3 ? View.VISIBLE : View.GONE);
        layoutControl.setVisibility(clickSeatIndex == 0 ? View.GONE : View.VISIBLE);
        // Hides the mic-mute action when the tapped seat is the first one in the list.
        tvMuteUser.setVisibility(clickSeatIndex == 0 ? View.GONE : View.VISIBLE);
        if (isMySelf) {//点击的是自己的
            tv_follow.setVisibility(View.GONE);
            view_line_follow.setVisibility(View.GONE);
            tv_start_chat.setVisibility(View.GONE);
            view_line_chat.setVisibility(View.GONE);
            layoutControl.setVisibility(clickSeatIndex == 0 ? View.VISIBLE : View.GONE);
            // For my own seat the two rows swap: on the first seat only the lower control row
            // shows, and elsewhere only the top row shows.
            layoutTopControl.setVisibility(clickSeatIndex == 0 ? View.GONE : View.VISIBLE);
        } else {
            boolean hasControllerPermission = hasControllerPermission();
            layoutControl.setVisibility(mySeatIndex == 0 || hasControllerPermission ? View.VISIBLE : View.GONE);
            layoutTopControl.setVisibility(mySeatIndex == 0 || hasControllerPermission ? View.VISIBLE : View.GONE);
            // Only the occupant of seat 0 sees the remove-heart-count action, while message mute
            // and removal need role 1 as checked by isOwner.
            tvRemoveHeartCount.setVisibility(mySeatIndex == 0 ? View.VISIBLE : View.GONE);
            tv_room_msg_mute.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
            tv_remove_user.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        }
        // This runs in both branches and reads seatInfo, so show without setChatroomSeatInfo fails
        // here.
        tvMuteUser.setText(seatInfo.isMute ? "取消禁麦" : "禁麦");
        Drawable drawable = activity.getResources().getDrawable(seatInfo.isMute ? R.drawable.icon_no_speaking : R.drawable.icon_speaking);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the minimum size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvMuteUser.setCompoundDrawables(null, drawable, null, null);
    }

    private void loadUserInfo() {
        // With no profile set, the text views and avatar keep their layout defaults.
        if (userInfoBasic != null) {
            UserInfo userInfo = CacheCenter.getCurrentUser();
            // For my own profile, when a current user is cached, its updated avatar is shown
            // instead of the profile object's avatar.
            if (userInfo != null && userInfoBasic.getUserCode() == ZegoDataCenter.getMyUserCode()) {
                FrescoUtil.setImageUrl(svHead, userInfo.getAvatarUpdate());
            } else {
                FrescoUtil.setImageUrl(svHead, userInfoBasic.getAvatar());
            }
            tvUserName.setText(userInfoBasic.getNickname());
            tv_age.setText(String.valueOf(userInfoBasic.getAge()));
            tv_level.setText(String.valueOf(userInfoBasic.getVipLevel()));
            tv_user_code.setText("ID: " + userInfoBasic.getUserShowCode());
            tv_sign.setText("签名: " + userInfoBasic.getSignature());
            // The label and its icon are both chosen by the same isMuted flag, so they always
            // switch together.
            tv_room_msg_mute.setText(userInfoBasic.isMuted() ? "取消禁言" : "禁言");
            Drawable drawable = activity.getResources().getDrawable(userInfoBasic.isMuted() ? R.drawable.icon_forbidden_words : R.drawable.icon_speak);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_room_msg_mute.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private boolean isOwner() {
        // A null role list means no roles; any entry equal to 1 makes the user the owner.
        if (roles == null) {
            return false;
        }
        for (Integer role : roles) {
            if (role == 1)
                return true;
        }
        return false;
    }

    /**
     * 是否有房间管理角色
     */
    private boolean hasControllerPermission() {
        // Returns true as soon as any role id is 3 or lower, so role 1, which isOwner checks for,
        // also passes here.
        if (roles == null) {
            return false;
        }
        for (Integer role : roles) {
            if (role <= 3)
                return true;
        }
        return false;
    }

    /**
     * Every bound click lands here. The switch decides the action, and the final dismiss runs for
     * every id.
     */
    @OnClick({R.id.ll_root, R.id.iv_close, R.id.tv_follow, R.id.tv_start_chat, R.id.tv_reward, R.id.sv_head,
            R.id.tv_mute_user, R.id.tv_remove_heart_count, R.id.tv_room_msg_mute, R.id.tv_remove_user, R.id.tv_mic_control,
            R.id.tv_send_flyer})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mic_control:
            case R.id.tv_remove_user:
            case R.id.tv_room_msg_mute:
            case R.id.tv_remove_heart_count:
            case R.id.tv_mute_user:
            // These actions are carried out by the listener; with none set, the tap only closes
            // the dialog.
            case R.id.tv_reward:
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            case R.id.tv_start_chat:
                // Reads zegoUser, which only setChatroomSeatInfo stores.
                IMManager.getInstance().startPrivateChat(activity, zegoUser.userID, zegoUser.userName);
                break;
            case R.id.tv_follow:
                ToastUtils.showToast(activity, "关注");
                break;
            case R.id.sv_head:
                // Does nothing when no profile was set, apart from the dismiss below.
                if (userInfoBasic != null) {
                    UserDetailActivity.startInstance(activity, null, userInfoBasic.getUserCode());
                }
                break;
            case R.id.iv_close:
            case R.id.ll_root:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every case, so each listed view closes the dialog once its action is done.
        dismiss();
    }

    public void setChatroomSeatInfo(ChatroomSeatInfo seatInfo) {
        this.seatInfo = seatInfo;
        // Compared by equals against the local user object to decide which branch initViews takes.
        isMySelf = seatInfo.mUser.equals(ZegoDataCenter.ZEGO_USER);
        // indexOf also relies on equals and returns -1 when the seat is not in the service list.
        clickSeatIndex = ChatroomService.getSeats().indexOf(seatInfo);
        zegoUser = seatInfo.mUser;
        // Computed from the seat list at this moment and not refreshed until this setter runs
        // again.
        mySeatIndex = getMySeatIndex();
    }

    public void setJoinChatroomInfo(JoinChatroomInfo joinChatroomInfo) {
        roles = joinChatroomInfo.getRoles();
        roomTypeId = joinChatroomInfo.getTypeId();
    }

    public void setUserInfoBasic(AppUserInfoBasic userInfoBasic) {
        this.userInfoBasic = userInfoBasic;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked view, so the caller can tell the actions apart by its id.
     */
    public interface ItemClickListener {
        void onClick(View view);
    }

    /**
     * 获取我在麦位的index 没在麦上返回-1
     */
    private int getMySeatIndex() {
        // Reports the currentSeat of the first matching seat that getSeatForUser finds.
        ChatroomSeatInfo seatInfo = getSeatForUser(ZegoDataCenter.ZEGO_USER);
        return seatInfo != null ? seatInfo.currentSeat : -1;
    }

    private ChatroomSeatInfo getSeatForUser(ZegoChatroomUser user) {
        for (ChatroomSeatInfo seatInfoTemp : ChatroomService.getSeats()) {
            // Only seats with status 1 are considered, and the first such seat holding the user is
            // returned.
            if (seatInfoTemp.mStatus == 1 && seatInfoTemp.mUser.equals(user)) {
                return seatInfoTemp;
            }
        }
        return null;
    }

    @Override
    public void show() {
        // Window settings are applied before super.show so they are in place when the dialog
        // appears.
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        super.show();
    }

}
