/*
 * Runs the voice chat room screen. It reads the room info from the launching intent, sets up the
 * seat grid, the message list and the input bar, and registers itself with the ZegoChatroom
 * singleton for room, IM and command callbacks, which exitRoomInner removes again in onDestroy.
 * Seat state lives in ChatroomService's static seat list, which ChatroomSeatsAdapter shares; SDK
 * seat callbacks change those entries in place and then refresh the adapter. Seat actions go to
 * the SDK through ZegoSeatUpdateCallbackWrapper, which shows the loading overlay until the SDK
 * completes. Successful results are reported to ChatroomPresenter. Room-wide switches arrive as
 * type-10 room messages or custom commands carrying a small JSON map, and EventBus subscribers
 * apply room edits and role changes.
 */
package com.beltetec.walnut.ui.chatroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.event.ChatroomEditInfo;
import com.beltetec.walnut.app.event.ChatroomUserRole;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.chatroom.ChatroomGuardType;
import com.beltetec.walnut.entity.chatroom.ChatroomTypeData;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.LiveExtraInfo;
import com.beltetec.walnut.entity.chatroom.SeatValue;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomPresenter;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StatusBarUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.ChatroomEmojiDialog;
import com.beltetec.walnut.widget.dialog.ChatroomMusicDialog;
import com.beltetec.walnut.widget.dialog.ChatroomPkDialog;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.widget.dialog.RoomSettingDialog;
import com.beltetec.walnut.widget.dialog.TextListDialog;
import com.beltetec.walnut.zego.adapter.ChatroomSeatsAdapter;
import com.beltetec.walnut.zego.adapter.MsgAdapter;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.beltetec.walnut.zego.data.ZegoDataCenter;
import com.beltetec.walnut.zego.view.PickUpUserSelectDialog;
import com.beltetec.walnut.zego.view.SeatOperationDialog;
import com.beltetec.walnut.zego.view.TipDialog;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.block.ZegoOperationGroupBlock;
import com.zego.chatroom.callback.ZegoChatroomCMDCallback;
import com.zego.chatroom.callback.ZegoChatroomCallback;
import com.zego.chatroom.callback.ZegoChatroomIMCallback;
import com.zego.chatroom.callback.ZegoSeatUpdateCallback;
import com.zego.chatroom.constants.ZegoChatroomLoginEvent;
import com.zego.chatroom.constants.ZegoChatroomLoginStatus;
import com.zego.chatroom.constants.ZegoChatroomReconnectStopReason;
import com.zego.chatroom.entity.ZegoChatroomMessage;
import com.zego.chatroom.entity.ZegoChatroomSeat;
import com.zego.chatroom.entity.ZegoChatroomUser;
import com.zego.chatroom.manager.entity.ResultCode;
import com.zego.chatroom.manager.room.ZegoUserLiveQuality;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The activity is itself the SDK callback object, so the same instance that initData registers
 * must be unregistered in exitRoomInner. Choices from the seat-operation and pick-up dialogs come
 * back through onOperationItemClick and onPickUpUser.
 */
public class ChatroomActivity extends BaseActivity<ChatroomPresenter> implements ChatroomContract.View,
        ZegoChatroomCallback, ZegoChatroomIMCallback, ZegoChatroomCMDCallback,
        SeatOperationDialog.OnOperationItemClickListener, PickUpUserSelectDialog.OnPickUserUpListener {
    /**
     * Parsed once in initData and then changed in place as settings, role commands and edit events
     * arrive. Later checks such as isTakeSeatFree, getRoles or isMuted therefore read the latest
     * state, not the state at launch.
     */
    private JoinChatroomInfo chatroomInfo;
    /**
     * Intent key for the parcelable room info. startInstance will not launch without it, and
     * initData finishes the screen if it cannot read it back.
     */
    public static final String EXTRA_KEY_INFO = "chatroom_info";
    public static final String ROOMID = "roomId";
    private static final String TAG = "ChatroomActivity";
    /**
     * Positional format of sender name, a colon, then the content. For example, sender u1 with
     * content hi renders as u1:hi.
     */
    private static final String USER_MESSAGE_FORMAT = "%1$s:%2$s";
    @BindView(R.id.root_layout)
    RelativeLayout layoutRoot;
    @BindView(R.id.fl_input)
    FrameLayout mFlInput;
    @BindView(R.id.tv_room_id)
    TextView tvRoomId;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.sv_bg)
    SimpleDraweeView svBackground;
    @BindView(R.id.layout_msg_filter)
    LinearLayout layoutMsgFilter;
    /**
     * Bound in the order all, chat, gift. resetLayoutMsgFilter uses the measured width of index 0
     * to size the collapsed panel.
     */
    @BindViews({R.id.tv_msg_all, R.id.tv_msg_chat, R.id.tv_msg_gift})
    List<TextView> filterMsg;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.layout_gift_samll)
    LinearLayout layoutGiftSmall;
    @BindView(R.id.comment_edit_text)
    EditText mEtComment;
    @BindView(R.id.fl_loading)
    View mFlLoading;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @Inject
    Gson gson;
    /**
     * Created in initMessageRecyclerView. Every SDK callback that logs to the room feed writes
     * through it, so it must exist before the callbacks are registered.
     */
    public MsgAdapter mMsgAdapter;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Copied from the room info in initData and only handed out through getAudioChannelCount.
     */
    private int mAudioChannelCount;
    @BindView(R.id.tv_seat_control)
    TextView tvSeatControl;
    @BindView(R.id.tv_seat_list)
    TextView tvSeatList;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    /**
     * The tag holds a Boolean speaker-mute flag. initRoomViews sets it to false before anything
     * casts it.
     */
    @BindView(R.id.iv_speaker_state)
    ImageView mTvSpeakerState;
    /**
     * The tag holds a Boolean mic-mute flag, where true means muted. initRoomViews seeds it with
     * false so that isMicMute and changeMicState can cast it safely.
     */
    @BindView(R.id.iv_mic_state)
    ImageView mTvMicState;
    @BindView(R.id.tv_diandan)
    TextView tvDiandan;
    @BindView(R.id.ic_lock)
    ImageView ivLock;
    @BindView(R.id.rv_seats)
    RecyclerView rvSeats;
    /**
     * Built in initData with its own intent that carries only the room info, and torn down in
     * exitRoomInner. Seat queries use ChatroomService's static accessors instead.
     */
    ChatroomService service;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    private ChatroomSeatsAdapter mSeatsAdapter;
    /**
     * Created lazily on the first music request and reused afterwards. releaseDialog dismisses it
     * and drops the reference.
     */
    private ChatroomMusicDialog mMusicPlayerDialog;
    /**
     * Reused by showPickedUpTipDialog through reset(), and cleared in releaseDialog.
     */
    private TipDialog mTipDialog;
    private SeatOperationDialog mSeatOperationDialog;
    private PickUpUserSelectDialog mPickUpUserSelectDialog;
    @BindView(R.id.svgaImage)
    SVGAImageView svgaImageView;

    private Set<ZegoChatroomUser> mRoomUsers = new HashSet<>();
    /**
     * The largest visible-frame bottom seen so far. It serves as the keyboard-hidden baseline, so
     * the measured keyboard height is the drop below this maximum.
     */
    private int screenHeight = 0;

    /**
     * Launches the room only when the caller's intent carries the room info. In that case it
     * copies all of the caller's extras into a new intent for this activity and plays the enter
     * transition. Otherwise it only shows a toast and starts nothing.
     */
    public static void startInstance(Activity target, Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_KEY_INFO)) {
            Intent inIntent = new Intent(target, ChatroomActivity.class);
            inIntent.putExtras(intent);
            target.startActivity(inIntent);
            ChangePageUtils.changeViewInAnim(target);
        } else {
            ToastUtils.showToast(target, "参数异常");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component and injects this instance, which
        // fills the @Inject fields such as gson.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent and returns the layout id that the base class inflates.
     */
    @Override
    public int initView(@Nullable Bundle view) {
        StatusBarUtil.setTransparent(this);
        setStatusBar(0);
        return R.layout.activity_chatroom;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies hideBottomUIMenu again each time the window regains or loses focus, for example
        // after a dialog closes.
        hideBottomUIMenu();
    }

    @Override
    protected void onPause() {
        // Hides the input bar and the soft keyboard when leaving the foreground, so neither is
        // left open when the user returns.
        super.onPause();
        mFlInput.setVisibility(View.GONE);
        DeviceUtils.hideSoftKeyboard(this, mEtComment);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, the screen finishes here. The return matters because every
        // later step dereferences chatroomInfo.
        chatroomInfo = getIntent().getParcelableExtra(EXTRA_KEY_INFO);
        if (chatroomInfo == null) {
            ToastUtils.showToast(this, "获取房间信息异常");
            finish();
            return;
        }
        // ChatroomService gets a fresh intent that holds only the room info, not the whole
        // launching intent.
        service = new ChatroomService();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_INFO, chatroomInfo);
        service.setIntent(intent);
        this.mAudioChannelCount = chatroomInfo.getAudio_channel_count();
        // The presenter needs the room id and code before initRoomViews, which can already call
        // seatIncomingList.
        mPresenter.initParams(chatroomInfo.getId(), chatroomInfo.getRoomCode());
        // Views and adapters are created before the SDK callbacks are added below, because those
        // callbacks write to mMsgAdapter and mSeatsAdapter immediately.
        initRoomViews();
        ZegoChatroom.shared().setEnableUserStateUpdate(true);
        ZegoChatroom.shared().addZegoChatroomCallback(this);
        ZegoChatroom.shared().addIMCallback(this);
        ZegoChatroom.shared().addCMDCallback(this);
        // Measured widths exist only after the first layout pass. The listener removes itself
        // after one run so that the margins are not reapplied on every later layout.
        layoutGiftSmall.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetSmallGiftLayout();
                layoutGiftSmall.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Runs once for the same reason as the gift panel listener: resetLayoutMsgFilter needs
        // measured widths, and it seeds the arrow tag that onMsgFilterClick casts.
        layoutMsgFilter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetLayoutMsgFilter();
                layoutMsgFilter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Handles the arrow and the three filter labels together. The arrow toggles the panel, and a
     * label passes its own view id to MsgAdapter.filterMessage to choose the filter.
     */
    @OnClick({R.id.iv_arrow, R.id.tv_msg_all, R.id.tv_msg_chat, R.id.tv_msg_gift})
    void onMsgFilterClick(View v) {
        if (v.getId() == R.id.iv_arrow) {
            // The tag is the Boolean flag that resetLayoutMsgFilter sets to true. Its current
            // value drives the animation, and it is then inverted for the next click.
            boolean isExPand = (boolean) ivArrow.getTag();
            ivArrow.setTag(!isExPand);
            playMsgAnimation(isExPand);
            ivArrow.setImageDrawable(getResources().getDrawable(isExPand
                    ? R.drawable.icon_news_set2 : R.drawable.icon_news_set1));
        } else {
            mMsgAdapter.filterMessage(v.getId());
        }
        // Called for the arrow too, but updateItemSelect ignores anything that is not a TextView,
        // so only label clicks change the highlight.
        updateItemSelect(v);
    }

    /**
     * Marks the clicked label as selected in color_FF9F00 and sets every other label to unselected
     * white. The match is by view identity.
     */
    private void updateItemSelect(View v) {
        if (v instanceof TextView) {
        } else {
            return;
        }
        for (TextView textView : filterMsg) {
            textView.setSelected(textView == v);
            int color = textView == v ? R.color.color_FF9F00 : R.color.white;
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * The panel sits partly off-screen because of the negative right margin set in
     * resetLayoutMsgFilter. Expanding translates it left by that margin, and collapsing returns it
     * to 0. For example, with a right margin of -150 px, expanding animates translationX to -150
     * px over 700 ms.
     */
    private void playMsgAnimation(boolean isExpand) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutMsgFilter.getLayoutParams();
        float initWidth = isExpand ? layoutParams.rightMargin : 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(layoutMsgFilter, "translationX", initWidth).setDuration(700);
        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.start();
    }


    /**
     * Pushes the filter panel past the right edge so that only the first label plus 30 dp stays
     * visible. For example, a 300 px panel with a 60 px first label and 30 dp = 90 px gives length
     * 150 and a right margin of -150.
     */
    private void resetLayoutMsgFilter() {
        ivArrow.setTag(true);
        // The 30 dp converts with the screen density, so it is 90 px at 3x density.
        int expandLength = DeviceUtils.dpToPixel(this, 30);
        int length = filterMsg.get(0).getMeasuredWidth() + expandLength;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutMsgFilter.getLayoutParams();
        layoutParams.setMargins(0, 0, -(layoutMsgFilter.getMeasuredWidth() - length), 0);
        layoutMsgFilter.setLayoutParams(layoutParams);
    }

    /**
     * A negative left margin equal to the panel's own measured width places the small gift panel
     * just beyond the left edge. Any pending view animation is cleared first.
     */
    private void resetSmallGiftLayout() {
        layoutGiftSmall.clearAnimation();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGiftSmall.getLayoutParams();
        layoutParams.setMargins(-layoutGiftSmall.getMeasuredWidth(), 0, 0, 0);
        layoutGiftSmall.setLayoutParams(layoutParams);
    }

    private void initRoomViews() {
        // Type id 3 is the one room type that shows this button at start.
        if (chatroomInfo.getTypeId() == 3) {
            //点单
            tvDiandan.setVisibility(View.VISIBLE);
        }
        // The loading overlay stays up until the join-complete event, a login event of 1, or a
        // reconnect stop hides it.
        mFlLoading.setVisibility(View.VISIBLE);
        mTvMicState.setTag(false);
        mTvSpeakerState.setTag(false);
        initGridRecyclerView();
        initMessageRecyclerView();
        initInputLayout();
        followRoom(chatroomInfo.isFollowed());
        showRoomTag(chatroomInfo.getTagId());
        tvRoomName.setText(chatroomInfo.getName());
        // Seat score values are fetched only when heartbeat scoring is already on. Later switches
        // go through onSwitchHeartbeatScore and the heartnum_status message.
        if (chatroomInfo.isStartHeartbeatScore()) {
            mPresenter.seatIncomingList();
        }
        // Fills the room id string resource with the room code and the popularity value.
        tvRoomId.setText(getResources().getString(R.string.chatroom_id_title,
                chatroomInfo.getRoomCode(), chatroomInfo.getPopularity()));
        ivLock.setVisibility(chatroomInfo.isHasPwd() ? View.VISIBLE : View.GONE);
        changeBackground(chatroomInfo.getCurrentBgImage());
    }

    /**
     * An empty url keeps the current background. Otherwise the image is requested at full screen
     * width and height through ImageUrlConfig's global url.
     */
    @Override
    public void changeBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int width = (int) DeviceUtils.getScreenWidth(this);
        int height = (int) DeviceUtils.getScreenHeight(this);
        FrescoUtil.setImageUrl(svBackground, ImageUrlConfig.getGlobalUrl(url), width, height);
    }

    /**
     * Detects the soft keyboard from layout changes and shows or hides the input bar to match.
     * This is skipped while the presenter reports an open dialog.
     */
    private void initInputLayout() {
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mPresenter.isShowDialoging()) {
                    return;
                }
                Rect rect = new Rect();
                layoutRoot.getWindowVisibleDisplayFrame(rect);// 获取当前可视部分
                // The height of the keyboard is how far the visible bottom is below the tallest
                // bottom seen. For example, with a baseline of 2340 and rect.bottom at 1500, the
                // keyboard is 840 px.
                screenHeight = Math.max(screenHeight, rect.bottom);
                int keyboardHeight = screenHeight - rect.bottom;// 键盘高度
                // Drops of 100 px or less count as no keyboard.
                if (keyboardHeight > 100) {
                    // 键盘显示
                    mFlInput.postDelayed(() -> mFlInput.scrollTo(0, keyboardHeight), 100);
                    mFlInput.setVisibility(View.VISIBLE);
                    mEtComment.requestFocus();
                } else {
                    mFlInput.scrollTo(0, 0);
                    mFlInput.setVisibility(View.GONE);
                }
                // Runs after every handled layout pass, in both the keyboard and no-keyboard
                // branches.
                hideBottomUIMenu();
            }
        });
    }

    /**
     * Seat grid with 4 columns where position 0 takes a whole row. For example, 9 seats give seat
     * 0 alone on row one, then seats 1 to 4 and 5 to 8.
     */
    private void initGridRecyclerView() {
        mSeatsAdapter = new ChatroomSeatsAdapter(this);
        mSeatsAdapter.setStartHeartbeatScore(chatroomInfo.isStartHeartbeatScore());
        mSeatsAdapter.setRoomModel(chatroomInfo.getTypeId());
        mSeatsAdapter.setOnChatroomSeatClickListener(this::onSeatClick);
        rvSeats.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = rvSeats.getItemAnimator();
        // Turning off change animations stops the cross-fade that notifyItemChanged would
        // otherwise play on each frequent sound-level refresh.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        rvSeats.setAdapter(mSeatsAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        rvSeats.setLayoutManager(gridLayoutManager);
        // Each item gets 8 dp on every side, so neighbouring seats end up 16 dp apart.
        final int spacing = DeviceUtils.dpToPixel(this, 8);
        rvSeats.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(spacing, spacing, spacing, spacing);
            }
        });
    }

    /**
     * Returns true if any role is 1 or 3, and false when the roles array is null. roleChange adds
     * role 3 on a publisher_status command, which grants this permission.
     */
    private boolean hasCenterPermission() {
        if (chatroomInfo.getRoles() != null) {
            for (int role : chatroomInfo.getRoles()) {
                if (role == 1 || role == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Routes a seat tap. Rapid double taps and seats no longer in the shared list are ignored, and
     * an occupied or closed seat opens the user info. On an empty seat, a user already on mic can
     * open the controller only if they have permission and sit at seat 0. Otherwise, seat 0 needs
     * permission, other seats must pass the adapter's gender check, guard rooms query the guard
     * model, and free rooms take the seat directly while the rest apply for it.
     */
    private void onSeatClick(ChatroomSeatInfo seatInfo) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // Position in the static seat list. It is -1 when the clicked entry is no longer in that
        // list.
        int index = ChatroomService.getSeats().indexOf(seatInfo);
        if (index == -1) {
            return;
        }
        boolean isTakeSeatFree = chatroomInfo.isTakeSeatFree();
        boolean hasCenterPermission = hasCenterPermission();
        boolean isOnMic = ChatroomService.isOnMic();
        // Status 0 is what this class treats as an empty seat, as getEmptySeat and takeBossSeat
        // also do.
        if (seatInfo.mStatus == 0) {
            if (isOnMic) {
                if (hasCenterPermission && ChatroomService.getMySeatIndex() == 0) {
                    mPresenter.showChatroomController(seatInfo, index);
                } else {
                    ToastUtils.showToast(this, "你已在麦上");
                }
            } else {
                if (index == 0) {
                    if (hasCenterPermission) {
                        takeSeatAtIndex(0);
                    } else {
                        ToastUtils.showToast(this, "暂无权限");
                    }
                } else {
                    if (!mSeatsAdapter.isTakeSeat(index)){
                        ToastUtils.showToast(this, "请根据性别选择麦位");
                        return;
                    }
                    if (chatroomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId()) {
                        mPresenter.queryGuardModel(index);
                        return;
                    }
                    if (isTakeSeatFree) {
                        takeSeatAtIndex(index);
                    } else {
                        mPresenter.applySeat(tvSeatControl, index);
                    }
                }
            }
        } else {
            mPresenter.getUserInfoInRoom(seatInfo, chatroomInfo);
        }
    }

    /**
     * Asks the SDK for the opposite of the seat's current isMute. The local flag changes only when
     * onSeatsUpdate later reports it, and a failure only shows a toast.
     */
    @Override
    public void seatMute(ChatroomSeatInfo chatroomSeatInfo, int index) {
        ZegoChatroom.shared().muteSeat(!chatroomSeatInfo.isMute, index, new ZegoSeatUpdateCallbackWrapper() {
            @Override
            public void onCompletion(ResultCode resultCode) {
                super.onCompletion(resultCode);
                if (!resultCode.isSuccess()) {
                    Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public SVGAImageView getGiftView() {
        return svgaImageView;
    }

    /**
     * Removes the seat's user through the SDK. The wrapper handles the loading overlay, and a
     * failure shows a toast.
     */
    @Override
    public void seatkickOut(ChatroomSeatInfo chatroomSeatInfo) {
        ZegoChatroom.shared().kickOut(chatroomSeatInfo.mUser, new ZegoSeatUpdateCallbackWrapper() {
            @Override
            public void onCompletion(ResultCode resultCode) {
                super.onCompletion(resultCode);
                if (!resultCode.isSuccess()) {
                    Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Gives MsgAdapter its own RecyclerView and the room code, and uses a top-to-bottom linear
     * layout.
     */
    private void initMessageRecyclerView() {
        mMsgAdapter = new MsgAdapter(this, rvMessage, chatroomInfo.getRoomCode());
        rvMessage.setAdapter(mMsgAdapter);
        rvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Posted when joining finishes. It hides the loading overlay and hands the shared seat list to
     * the adapter. The seat button refreshes 800 ms later through a post on the overlay view.
     */
    @Subscriber(tag = "tag_chatroom_join_complete")
    public void onEventChatroomJoin(String event) {
        mFlLoading.setVisibility(View.GONE);
        mSeatsAdapter.setSeats(ChatroomService.getSeats());
        mSeatsAdapter.notifyDataSetChanged();
        notifyPickUpUserDataSet();
        mFlLoading.postDelayed(() -> changeSeatControlBtn(), 800);

    }

    /**
     * Only the user at seat 0 can open the music player, and that user must also be on mic. The
     * seat-index check runs first, so it decides which toast appears.
     */
    private void playBackgroundMusic() {
        if (ChatroomService.getMySeatIndex() != 0) {
            Toast.makeText(this, "只有主持位才能播放背景音乐", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ChatroomService.isOnMic() == false) {
            Toast.makeText(this, "上麦成功后才能播放背景音乐", Toast.LENGTH_SHORT).show();
            return;
        }
        showMusicPlayerDialog();
    }

    /**
     * A tag of true means muted. Each call flips the icon, the tag and the SDK mic mute together
     * so the three stay in step.
     */
    private void changeMicState() {
        if ((boolean) mTvMicState.getTag()) {
            mTvMicState.setImageDrawable(getResources().getDrawable(R.drawable.btn_open_microphone));
            mTvMicState.setTag(false);
            ZegoChatroom.shared().muteMic(false);
        } else {
            mTvMicState.setImageDrawable(getResources().getDrawable(R.drawable.btn_close_microphone));
            mTvMicState.setTag(true);
            ZegoChatroom.shared().muteMic(true);
        }
    }

    private boolean isMicMute() {
        return (boolean) mTvMicState.getTag();
    }

    private boolean isSpeakerMute() {
        return (boolean) mTvSpeakerState.getTag();
    }

    /**
     * Mirrors changeMicState for the speaker, with a tag of true meaning the speaker is muted.
     */
    private void changeSpeakerState() {
        if (isSpeakerMute()) {
            mTvSpeakerState.setTag(false);
            mTvSpeakerState.setImageDrawable(getResources().getDrawable(R.drawable.btn_un_mute));
            ZegoChatroom.shared().muteSpeaker(false);
        } else {
            mTvSpeakerState.setImageDrawable(getResources().getDrawable(R.drawable.btn_mute));
            mTvSpeakerState.setTag(true);
            ZegoChatroom.shared().muteSpeaker(true);
        }
    }


    @OnClick({R.id.tv_send_msg,
            R.id.iv_comment,
            R.id.iv_emoji,
            R.id.fl_input,
            R.id.iv_exit_room,
            R.id.iv_collect,
            R.id.iv_setting,
            R.id.tv_play_way,
            R.id.iv_send_gift,
            R.id.iv_news,
            R.id.tv_list_level,
            R.id.iv_more,
            R.id.tv_diandan,
            R.id.iv_mic_state,
            R.id.tv_seat_list,
            R.id.iv_speaker_state,
            R.id.tv_seat_control,
            2131298292
    })
    public void onClick(View v) {
        // One handler for every listed view, dispatched by view id.
        switch (v.getId()) {
            case R.id.tv_send_msg:
                // send returns true both after sending and when the room blocks chat, so the
                // keyboard toggles in both cases. It returns false only for empty input.
                boolean send = send();
                if (send) {
                    DeviceUtils.toogleSoftKeyboard(this);
                }
                break;
            // When on mic, the button asks to leave. Otherwise, order rooms go for the boss seat,
            // guard rooms make non-owners pick a seat type, free rooms take the first eligible
            // empty seat, and other rooms apply for that seat.
            case R.id.tv_seat_control:
                if(ClickUtils.isDoubleClick()){
                    return;
                }
                if (ChatroomService.isOnMic()) {
                    leaveSeat();
                } else {
                    if(chatroomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId()){
                        takeBossSeat();
                        return;
                    }
                    if(chatroomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId() && !isOwner()){
                        showRoomSeatTypeSelectDialog();
                        return;
                    }
                    if (chatroomInfo.isTakeSeatFree()) {
                        takeSeatAtIndex(-1);
                    } else {
                        int emptySeat = getEmptySeat(-1);
                        if (emptySeat == -1) {
                            ToastUtils.showToast(this, "暂无空麦");
                        } else {
                            mPresenter.applySeat(tvSeatControl, emptySeat);
                        }
                    }
                }
                break;
            // Tapping the input overlay hides the bar and toggles the keyboard away.
            case R.id.fl_input:
                mFlInput.setVisibility(View.GONE);
                DeviceUtils.toogleSoftKeyboard(this);
                break;


            case R.id.iv_collect:
                //关注
                mPresenter.followRoom(chatroomInfo);
                break;
            case R.id.iv_news:
                mPresenter.startSmashEgg();
                break;
            case R.id.iv_more:
            // The more and settings buttons open the same settings dialog.
            case R.id.iv_setting:
                showSettingDialog();
                break;

            case R.id.iv_send_gift:
                mPresenter.showGiftDialog(0);
                break;

            case R.id.iv_comment:
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                DeviceUtils.showKeyboard(this, mEtComment);
                break;
            case R.id.iv_emoji:
                // A new emoji dialog is built on each tap, and the chosen emoji type and position
                // go to the room through IMManager, keyed by the room code as a string.
                ChatroomEmojiDialog emojiDialog = new ChatroomEmojiDialog(this);
                emojiDialog.setListener((type, pos) ->
                        IMManager.getInstance().sendEmojiMessageToChatroom(
                                String.valueOf(chatroomInfo.getRoomCode()), type, pos));
                emojiDialog.show();
                break;
            case R.id.iv_exit_room:
                // Goes through onBackPressed, so leaving the room also needs the confirm dialog.
                onBackPressed();
                break;
            case R.id.iv_mic_state:
                changeMicState();
                break;
            case R.id.iv_speaker_state:
                changeSpeakerState();
                break;
            case R.id.tv_list_level:
                // Opens the wealth list for this room, passing the room id under ROOMID.
                Intent intent = new Intent();
                intent.putExtra(ROOMID, chatroomInfo.getId());
                WealthListActivity.startInstance(this, intent, 4, 0);
                break;
            case R.id.tv_play_way:
                DialogUtil.showTipsDialog(this, "玩法", chatroomInfo.getRule());
                break;
            case R.id.tv_seat_list:
                mPresenter.seatQueueList();
                break;
            case R.id.tv_diandan:
                //点单
                if(chatroomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId()){
                    if(hasCenterPermission() && ChatroomService.getMySeatIndex() == 0){
                        ChatroomSeatInfo chatroomSeatInfo = ChatroomService.getSeats().get(1);
                        if(chatroomSeatInfo.mStatus == 1){
                            mPresenter.dispatchOrder(chatroomSeatInfo);
                        }else{
                            ToastUtils.showToast(this, "老板麦为空不能进行派单");
                        }
                    }else{
                        takeBossSeat();
                    }
                }
                break;
        }
    }

    /**
     * Slides the hidden small gift panel in with a bounce, then fades it out, then hides it again.
     * With a 200 px panel and 16 dp = 48 px, leftEnd is 248 px, so the panel's left edge comes to
     * rest 48 px inside the screen.
     */
    private void playSmallGiftAnimation() {
        layoutGiftSmall.setAlpha(1f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layoutGiftSmall, "alpha", 1f, 0f).setDuration(600);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGiftSmall.getLayoutParams();
        // The left margin is minus the panel width, so leftStart is the panel width.
        int leftStart = -layoutParams.leftMargin;
        int leftEnd = leftStart + DeviceUtils.dpToPixel(this, 16);
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(layoutGiftSmall, "translationX", 0, leftEnd).setDuration(3600);
        // Damped-sine easing that overshoots and settles: f(0) = 1 + sin(-π/2) = 0, and f(1) = 1 -
        // 2^-10, about 0.999. The 0.2 period makes it swing about five times as it decays.
        translationXAnim.setInterpolator(input -> (float) (Math.pow(2, -10 * input) * Math.sin(2 * Math.PI * (input - 0.05f) / 0.2f) + 1));//回弹
        AnimatorSet set = new AnimatorSet();
        // The 3600 ms slide finishes before the 600 ms fade starts.
        set.play(translationXAnim).before(alphaAnim);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Moves the faded panel back behind the left edge through its margin.
                resetSmallGiftLayout();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Builds one list entry per ChatroomGuardType, with its label as the text and its id as the
     * value. The picked id goes to the presenter's queryGuardModel.
     */
    private void showRoomSeatTypeSelectDialog() {
        ChatroomGuardType[] chatroomGuardType = ChatroomGuardType.values();
        List<TextListDialog.ItemBean> itemBeans = new ArrayList<>();
        for (ChatroomGuardType type : chatroomGuardType) {
            TextListDialog.ItemBean itemBean = new TextListDialog.ItemBean();
            itemBean.setMsg(type.getGuard());
            itemBean.setSelectValue(type.getId());
            itemBeans.add(itemBean);
        }
        new TextListDialog(this, itemBeans, "请选择要上的麦位", (adapter, view, position, id) -> {
            int type = (int) itemBeans.get(position).getSelectValue();
            ((ChatroomPresenter)mPresenter).queryGuardModel(type);
        }).show();
    }

    /**
     * Seat index 1 is the boss seat here. It is taken only when its status is 0, and otherwise a
     * toast is shown. The list must hold at least two seats.
     */
    private void takeBossSeat() {
        ChatroomSeatInfo chatroomSeatInfo = ChatroomService.getSeats().get(1);
        if (chatroomSeatInfo.mStatus == 0) {
            takeSeatAtIndex(1);
        } else {
            ToastUtils.showToast(this, "老板麦无空缺");
        }
    }

    /**
     * The settings dialog reports the chosen entry as a string resource id. On/off pairs share a
     * case because the presenter decides the direction from chatroomInfo.
     */
    private void showSettingDialog() {
        RoomSettingDialog roomSettingDialog = new RoomSettingDialog(this);
        roomSettingDialog.setListener(new RoomSettingDialog.RoomSettingListener() {
            @Override
            public void onSelect(int type) {
                switch (type) {
                    case R.string.chatroom_setting_PK:
                        new ChatroomPkDialog(ChatroomActivity.this).show();
                        break;
                    case R.string.chatroom_setting_bg:
                        mPresenter.roomBackground(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_on_screen:
                    case R.string.chatroom_setting_close_screen:
                        mPresenter.switchScreen(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_heart:
                        mPresenter.switchHeartbeatScore(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_info:
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_KEY_INFO, chatroomInfo);
                        ChatroomInfoActivity.startInstance(ChatroomActivity.this, intent);
                        break;
                    case R.string.chatroom_setting_label:
                        mPresenter.showRoomTagView(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_lock:
                        mPresenter.lockRoom(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_mic:
                        //切换自由麦/公共麦
                        mPresenter.switchTakeSeatFree(chatroomInfo);
                        break;
                    case R.string.chatroom_setting_music:
                        playBackgroundMusic();
                        break;
                    case R.string.chatroom_setting_online_user:
                        mPresenter.getRoomOnlineList();
                        break;
                    case R.string.chatroom_setting_play_on:
                    case R.string.chatroom_setting_play_off:
                        //直播
                        mPresenter.liveStatus(chatroomInfo);
                        break;
                }
            }
        });
        roomSettingDialog.setRoomInfo(chatroomInfo);
        roomSettingDialog.show();
    }

    /**
     * Replaces the default back action with a confirm dialog. The activity finishes only on
     * confirm, which then runs the cleanup in onDestroy.
     */
    @Override
    public void onBackPressed() {
        DialogUtil.showTipsDialogByBtn(this, "提示", "确定退出房间？", "取消", "确定", new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                ChatroomActivity.this.finish();
            }
        });
    }

    /**
     * -1 means the first eligible empty seat. For example, if seat 0 is taken, seat 1 fails the
     * adapter check and seat 2 is empty, position becomes 2. If no seat qualifies, a toast is
     * shown and no SDK call is made.
     */
    @Override
    public void takeSeatAtIndex(int position) {
        if (position == -1) {
            position = getEmptySeat(position);
        }
        if (position == -1) {
            ToastUtils.showToast(this, "暂无空麦");
            return;
        }
        // Copied into a final local so the callback can read the seat that was actually requested.
        int finalPosition = position;
        ZegoChatroom.shared().takeSeatAtIndex(position, new ZegoSeatUpdateCallbackWrapper() {
            @Override
            public void onCompletion(ResultCode resultCode) {
                super.onCompletion(resultCode);
                // On success, the presenter records the seat, the avatar and seat are broadcast as
                // live extra info, and a room tip names either the host seat or the seat number.
                if (resultCode.isSuccess()) {
                    mPresenter.takeSeat(finalPosition);
                    sendExtraInfo(finalPosition);
                    mMsgAdapter.sendRoomTipsMessage(finalPosition == 0 ? "上了主持麦" : "上了" + finalPosition + "号麦");
                } else {
                    Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                }
                // Runs on success and on failure so that the button text always follows
                // ChatroomService.isOnMic.
                changeSeatControlBtn();
            }
        });
    }

    /**
     * Looks up this user's seat before asking, so the tip after leaving can name the seat. After a
     * confirmed and successful leave, it tells the presenter and stops the music player. Cancel
     * only refreshes the button.
     */
    private void leaveSeat() {
        ChatroomSeatInfo currentSeat = getSeatForUser(ZegoDataCenter.ZEGO_USER);
        DialogUtil.showTipsDialogByBtn(this, null, "确定下麦", "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                ZegoChatroom.shared().leaveSeat(new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (resultCode.isSuccess()) {
                            mPresenter.leaveSeat();
                            ZegoChatroom.shared().getMusicPlayer().stop();
                        } else {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                        changeSeatControlBtn();
                        mMsgAdapter.sendRoomTipsMessage(currentSeat.currentSeat == 0 ? "下了主持麦" : "下了" + currentSeat.currentSeat + "号麦");
                    }
                });
            }

            @Override
            public void onDialogCancel() {
                changeSeatControlBtn();
            }
        });
    }

    /**
     * Returns the first empty seat this user may take. Seat 0 counts only with center permission,
     * and other seats count only if the adapter allows them. If none qualifies, the passed-in
     * value comes back unchanged, which is -1 from every caller here.
     */
    private int getEmptySeat(int position) {
        List<ChatroomSeatInfo> seats = ChatroomService.getSeats();
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).mStatus == 0) {
                // 找到第一个空麦位
                if (i == 0) {
                    if (hasCenterPermission()) {
                        position = i;
                        break;
                    }
                } else {
                    if (!mSeatsAdapter.isTakeSeat(i)) {
                        continue;
                    }
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Publishes this user's avatar, when a current user is cached, and the seat index as a JSON
     * string on the SDK. Other clients read it in onLiveExtraInfoUpdate to fill the seat avatar
     * and currentSeat.
     */
    private void sendExtraInfo(int index) {
        LiveExtraInfo extraInfo = new LiveExtraInfo();
        UserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null) {
            extraInfo.setAvatar(userInfo.getAvatar());
        }
        extraInfo.setSeat(index);
        ZegoChatroom.shared().setLiveExtraInfo(gson.toJson(extraInfo));
    }

    /**
     * Type-10 messages hold a JSON map, and only the first key found in the order checked is
     * applied. Gson turns JSON booleans into Boolean, which makes the casts work. Every message,
     * including type 10, is then added to the feed.
     */
    @Override
    public void onRecvRoomMessage(ZegoChatroomMessage[] messageList) {
        // 收到新的房间内消息
        Log.d(TAG, "onRecvRoomMessage messageList.length: " + messageList.length);
        for (ZegoChatroomMessage message : messageList) {
            Log.d(TAG, "onRecvRoomMessage message: " + message);
            if (message.mType == 10) {
                Map<String, Object> map = gson.fromJson(message.mContent, Map.class);
                if (map.containsKey("seat_status")) {
                    // Switches between free seat taking and applying, which later changes the
                    // paths in onSeatClick and the seat control button.
                    chatroomInfo.setTakeSeatFree((boolean) map.get("seat_status"));
                } else if (map.containsKey("screen_status")) {
                    boolean screenStatus = (boolean) map.get("screen_status");
                    // Turning the screen off empties the shared message store before the adapter
                    // refreshes, so the list shows nothing.
                    if (!screenStatus) {
                        ChatroomService.getChatroomMessage().clear();
                    }
                    chatroomInfo.setShowScreen(screenStatus);
                    mMsgAdapter.notifyDataSetChanged();
                } else if (map.containsKey("change_bg")) {
                    // The new background url is stored first so that changeBackground and any
                    // later reads see the same value.
                    chatroomInfo.setCurrentBgImage((String) map.get("change_bg"));
                    changeBackground(chatroomInfo.getCurrentBgImage());
                } else if (map.containsKey("heartnum_status")) {
                    boolean heartnumStatus = (boolean) map.get("heartnum_status");
                    chatroomInfo.setStartHeartbeatScore(heartnumStatus);
                    onSwitchHeartbeatScore(heartnumStatus);
                } else if (map.containsKey("clear_heartbeat_count")) {
                    // Only the seat values are fetched again. The key's value is not read.
                    mPresenter.seatIncomingList();
                }
            }

            mMsgAdapter.addRoomMsg(String.format(Locale.CHINA, USER_MESSAGE_FORMAT, message.mFromUser.userName, message.mContent));
        }
    }

    @Override
    public void onOnlineCountUpdate(int onlineCount) {
        Log.d(TAG, "onOnlineCountUpdate onlineCount: " + onlineCount);
    }

    @Override
    public void onUserJoin(ZegoChatroomUser[] userList) {
        // 有新用户加入房间
        Log.d(TAG, "onUserJoin users.length: " + userList.length);
        notifyPickUpUserDataSet();
    }

    @Override
    public void onUserLeave(ZegoChatroomUser[] userList) {
        // 有用户离开房间
        Log.d(TAG, "onUserLeave users.length: " + userList.length);
        notifyPickUpUserDataSet();
    }

    /**
     * Merges an SDK seat snapshot into the shared list by index, and drops it whole if the counts
     * differ. A seat that still has the same user updates only its mute flag. Any other seat takes
     * the new status, user and mute, and its sound level, delay and live status go back to 0.
     */
    @Override
    public void onSeatsUpdate(List<ZegoChatroomSeat> zegoChatroomSeats) {
        LogUtil.e("onSeatsUpdate==>" + zegoChatroomSeats.size());
        // 座位发生变化
        if (zegoChatroomSeats.size() != ChatroomService.getSeats().size()) {
            Log.w(TAG, "onSeatsUpdate zegoChatroomSeats.size() != mSeats.size() ");
            return;
        }
        for (int i = 0; i < zegoChatroomSeats.size(); i++) {
            ChatroomSeatInfo seatInfo = ChatroomService.getSeats().get(i);
            ZegoChatroomSeat newSeat = zegoChatroomSeats.get(i);

            // A status of 1 comes first, so equals is only called on seats reported as occupied.
            if (newSeat.mStatus == 1 && newSeat.mZegoUser.equals(seatInfo.mUser)) {
                // 麦位上仍是同一个用户，只需要更新一下 seatInfo.isMute
                seatInfo.isMute = newSeat.isMute;

            } else {

                seatInfo.mStatus = newSeat.mStatus;
                seatInfo.mUser = newSeat.mZegoUser;
                seatInfo.isMute = newSeat.isMute;

                // 原有的信息需要全部更新部分
                seatInfo.mSoundLevel = 0;
                seatInfo.mDelay = 0;
                seatInfo.mLiveStatus = 0;

                // Reset to the list index, and onLiveExtraInfoUpdate may overwrite it later.
                seatInfo.currentSeat = i;
            }
        }
        mSeatsAdapter.notifyDataSetChanged();
        // Tells EventBus subscribers on this tag that seat occupancy may have changed.
        EventBus.getDefault().post(true, "tag_chatroom_take_seat_change");
        notifyPickUpUserDataSet();
    }

    /**
     * Syncs the seat controls with ChatroomService.isOnMic. The mic button shows only on mic. The
     * queue list button shows only on mic, outside free-seat mode, with center permission, at seat
     * 0. It also posts chatroomInfo on the seat-change tag.
     */
    private void changeSeatControlBtn() {
        boolean onMic = ChatroomService.isOnMic();
        // Returns before touching any view when the bound field is null.
        if (tvSeatControl == null) {
            return;
        }
        LogUtil.e("当前mic状态==>" + onMic);
        tvSeatControl.setText(onMic ? "下麦" : "上麦");
        tvSeatControl.setClickable(true);
        EventBus.getDefault().post(chatroomInfo, "tag_chatroom_seat_change");
        mTvMicState.setVisibility(onMic ? View.VISIBLE : View.GONE);
        if (onMic && !chatroomInfo.isTakeSeatFree() && hasCenterPermission() && ChatroomService.getMySeatIndex() == 0) {
            tvSeatList.setVisibility(View.VISIBLE);
        } else {
            tvSeatList.setVisibility(View.GONE);
        }
    }

    /**
     * Each login event is added to the feed as a system line with readable event and status names.
     * An event of 1 also hides the loading overlay.
     */
    @Override
    public void onLoginEventOccur(int event, int status, ResultCode errorCode) {
        Log.d(TAG, "onLoginEventOccur event: " + event + " status: " + status + " errorCode: " + errorCode);
        mMsgAdapter.addRoomMsg("系统:onLoginEventOccur  event: " + ZegoChatroomLoginEvent.getLoginEventString(event)
                + " status: " + ZegoChatroomLoginStatus.getLoginStatusString(status)
                + " errorCode: " + errorCode);
        if (event == 1) {
            mFlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAutoReconnectStop(int stopReason) {
        Log.d(TAG, "onAutoReconnectStop stopReason: " + stopReason);
        mMsgAdapter.addRoomMsg("系统:onAutoReconnectStop  stopReason: " + ZegoChatroomReconnectStopReason.getReconnectStopReasonString(stopReason));

        // When reconnecting stops, the loading overlay is hidden whatever the reason.
        mFlLoading.setVisibility(View.GONE);
    }

    /**
     * Stores the live status on the occupied seat of that user, if there is one, and refreshes the
     * whole grid.
     */
    @Override
    public void onLiveStatusUpdate(ZegoChatroomUser user, int liveStatus) {
        Log.d(TAG, "onLiveStatusUpdate user: " + user + " liveStatus: " + liveStatus);
        ChatroomSeatInfo seatInfo = getSeatForUser(user);
        if (seatInfo != null) {
            seatInfo.mLiveStatus = liveStatus;
            mSeatsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLiveQualityUpdate(ZegoChatroomUser user, ZegoUserLiveQuality quality) {
        Log.v(TAG, "onLiveQualityUpdate user: " + user + " quality: " + quality);
    }

    @Override
    public void onSoundLevelUpdate(ZegoChatroomUser user, float soundLevel) {
        Log.v(TAG, "onSoundLevelUpdate user: " + user + " soundLevel: " + soundLevel);
        // Levels of 1 or less are dropped without touching the seat, so the seat keeps the last
        // level above 1.
        if (soundLevel <= 1) {
            return;
        }
        ChatroomSeatInfo seatInfo = getSeatForUser(user);
        if (seatInfo != null) {
            seatInfo.mSoundLevel = soundLevel;
            // 使用 payload 参数的局部刷新方式刷新麦位快一些
            mSeatsAdapter.notifyItemChanged(ChatroomService.getSeats().indexOf(seatInfo), true);
        }
    }


    /**
     * Parses the extra info JSON from sendExtraInfo and copies the avatar and seat onto that
     * user's occupied seat. Bad JSON is caught and printed, which leaves the seat unchanged.
     */
    @Override
    public void onLiveExtraInfoUpdate(ZegoChatroomUser user, String extraInfo) {
        LogUtil.e(TAG, "onLiveExtraInfoUpdate user: " + user + " extraInfo: " + extraInfo);
        mMsgAdapter.addRoomMsg("extraInfoUpdate user: " + user.userName + " extraInfo: " + extraInfo);
        ChatroomSeatInfo seatInfo = getSeatForUser(user);
        if (seatInfo != null) {
            try {
                LiveExtraInfo liveExtraInfo = gson.fromJson(extraInfo, LiveExtraInfo.class);
                seatInfo.avatar = liveExtraInfo.getAvatar();
                seatInfo.currentSeat = liveExtraInfo.getSeat();
                mSeatsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onUserTakeSeat(ZegoChatroomUser user, int toIndex) {
        Log.d(TAG, "onUserTakeSeat user: " + user + " index: " + toIndex);
        mMsgAdapter.addRoomMsg("user: " + user.userName + "，上麦，位置:" + toIndex);

        // Stores the index on the seat entry already holding this user. If onSeatsUpdate has not
        // placed the user yet, nothing changes.
        setChatroomSeatInfoSeat(user, toIndex);
        changeSeatControlBtn();
    }

    @Override
    public void onUserLeaveSeat(ZegoChatroomUser user, int fromIndex) {
        Log.d(TAG, "onUserLeaveSeat user: " + user + " fromIndex: " + fromIndex);
        mMsgAdapter.addRoomMsg("user: " + user.userName + "，下麦，位置:" + fromIndex);
        // -1 marks the entry as no longer seated, but only if the entry still holds this user.
        setChatroomSeatInfoSeat(user, -1);
        changeSeatControlBtn();
    }

    @Override
    public void onUserChangeSeat(ZegoChatroomUser user, int fromIndex, int toIndex) {
        Log.d(TAG, "onUserChangeSeat user: " + user + " fromIndex: " + fromIndex + " toIndex: " + toIndex);
        mMsgAdapter.addRoomMsg("user: " + user.userName + "，换麦，从:" + fromIndex + "->" + toIndex);
    }

    /**
     * fromUser may be null and is printed as the text null. When this client is the one picked up,
     * it mutes the mic if not muted, broadcasts its seat, refreshes the button, clears the button
     * tag and records the seat with the presenter.
     */
    @Override
    public void onUserPickUp(ZegoChatroomUser fromUser, ZegoChatroomUser toUser, int index) {
        Log.d(TAG, "onUserPickUp fromUser: " + fromUser + " toUser: " + toUser + " index: " + index);
        String fromName = null == fromUser ? null : fromUser.userName;
        mMsgAdapter.addRoomMsg("user: " + fromName + "，将user: " + toUser.userName + "，抱上麦，位置:" + index);
        if (ZegoDataCenter.ZEGO_USER.equals(toUser)) {
            if (!isMicMute()) {
                changeMicState();
            }
            sendExtraInfo(index);
            changeSeatControlBtn();
            tvSeatControl.setTag(null);
            mPresenter.takeSeat(index);
        }
    }

    @Override
    public void onUserKickOut(ZegoChatroomUser fromUser, ZegoChatroomUser toUser, int fromIndex) {
        Log.d(TAG, "onUserKickOut fromUser: " + fromUser + " toUser: " + toUser + " fromIndex: " + fromIndex);
        // The music player stops only when this client is the user removed and also the owner.
        if (ZegoDataCenter.ZEGO_USER.equals(toUser) && isOwner()) {
            ZegoChatroom.shared().getMusicPlayer().stop();
        }
        String fromName = null == fromUser ? null : fromUser.userName;
        mMsgAdapter.addRoomMsg("user: " + fromName + "，将user: " + toUser.userName + "，抱下麦，位置:" + fromIndex);
    }

    @Override
    public void onSeatMute(ZegoChatroomUser fromUser, boolean isMute, int index) {
        Log.d(TAG, "onSeatMute fromUser: " + fromUser + " isMute: " + isMute + " index: " + index);
        String muteStr = isMute ? "禁" : "解禁";
        mMsgAdapter.addRoomMsg("user: " + fromUser.userName + "，" + muteStr + "麦位，位置:" + index);
    }

    @Override
    public void onSeatClose(ZegoChatroomUser fromUser, boolean isClose, int index) {
        Log.d(TAG, "onSeatClose fromUser: " + fromUser + " isMute: " + isClose + " index: " + index);
        String muteStr = isClose ? "封" : "解封";
        mMsgAdapter.addRoomMsg("user: " + fromUser.userName + "，" + muteStr + "麦位，位置:" + index);
    }

    /**
     * Handles per-user commands sent as a JSON map, for example by onRoomUserRoleChange on another
     * client. Gson reads JSON numbers as Double, which is why kickout_code goes through a double
     * before the int. Parse and cast errors are caught and printed.
     */
    @Override
    public void onRecvCustomCommand(String content, ZegoChatroomUser fromUser) {
        LogUtil.e("cmd: " + content + ",from:" + fromUser.userName);
        if (!TextUtils.isEmpty(content)) {
            try {
                Map<String, Object> map = gson.fromJson(content, Map.class);
                if (map.containsKey("kickout_code")) {
                    int kickOut = (int) (double) map.get("kickout_code");
                    // Only a code of 1 closes the room, after a toast.
                    if (kickOut == 1) {
                        showMessage("您已被请出房间");
                        finish();
                    }
                } else if (map.containsKey("mute_status")) {
                    chatroomInfo.setMuted((boolean) map.get("mute_status"));
                    if (chatroomInfo.isMuted()) {
                        ToastUtils.showToast(this, "你已被禁言");
                    }
                } else if (map.containsKey("publisher_status")) {
                    // publisher_status changes role 3, which hasCenterPermission checks, and
                    // manager_status changes role 2.
                    roleChange(3, (boolean) map.get("publisher_status"));
                } else if (map.containsKey("manager_status")) {
                    roleChange(2, (boolean) map.get("manager_status"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds or removes one role value and stores the result as a new array. The set removes
     * duplicates, and null roles count as empty. For example, [1, 2] with role 3 added gives {1,
     * 2, 3}, and removing 2 then gives {1, 3}. The order follows HashSet iteration, not the old
     * array.
     */
    private void roleChange(int role, boolean isAdd) {
        int[] roles = chatroomInfo.getRoles();
        if (roles == null) {
            roles = new int[0];
        }
        Set<Integer> set = new HashSet<>();
        for (int i : roles) {
            set.add(i);
        }
        if (isAdd) {
            set.add(role);
        } else {
            set.remove(role);
        }
        int[] rs = new int[set.size()];
        int index = 0;
        for (int i : set) {
            rs[index] = i;
            index++;
        }
        chatroomInfo.setRoles(rs);
    }

    @Override
    public void onOperationItemClick(int position, int action, ChatroomSeatInfo seatInfo) {
        // Action codes from the seat operation dialog: 0 take, 1 move to this seat, 2 leave, 3
        // pick a user, 4 kick, 5 toggle mute, 6 toggle close, 7 mute all seats but seat 0.
        switch (action) {
            case 0:
                takeSeatAtIndex(position);
                break;
            case 1:
                ZegoChatroom.shared().changeSeatTo(position, new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (!resultCode.isSuccess()) {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // After a successful move, the new seat index is broadcast so other
                        // clients update this user's currentSeat.
                        sendExtraInfo(position);
                    }
                });
                break;
            case 2:
                leaveSeat();
                break;
            case 3:
                showPickUpUserSelectDialog(position);
                break;
            case 4:
                ZegoChatroom.shared().kickOut(seatInfo.mUser, new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (!resultCode.isSuccess()) {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 5:
                ZegoChatroom.shared().muteSeat(!seatInfo.isMute, position, new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (!resultCode.isSuccess()) {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 6:
                // Status 2 is read as a closed seat here, so the request asks for the opposite
                // state.
                boolean isClose = (seatInfo.mStatus == 2);

                ZegoChatroom.shared().closeSeat(!isClose, position, new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (!resultCode.isSuccess()) {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 7:
                // The per-seat mutes run as one group with null callbacks of their own, and the
                // single wrapper reports the group result.
                ZegoChatroom.shared().runSeatOperationGroup(new ZegoOperationGroupBlock() {
                    @Override
                    public void execute() {
                        // Starting at 1 leaves seat 0 unmuted.
                        for (int wIndex = 1; wIndex < ChatroomService.getSeatsCount(); ++wIndex) {
                            ZegoChatroom.shared().muteSeat(true, wIndex, null);
                        }
                    }
                }, new ZegoSeatUpdateCallbackWrapper() {
                    @Override
                    public void onCompletion(ResultCode resultCode) {
                        super.onCompletion(resultCode);
                        if (!resultCode.isSuccess()) {
                            Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onPickUpUser(ZegoChatroomUser user, int index) {
        // Places the chosen user on the given seat through the SDK. A failure shows a toast, and
        // the seat change itself arrives through the seat callbacks.
        ZegoChatroom.shared().pickUp(user, index, new ZegoSeatUpdateCallbackWrapper() {
            @Override
            public void onCompletion(ResultCode resultCode) {
                super.onCompletion(resultCode);
                if (!resultCode.isSuccess()) {
                    Toast.makeText(ChatroomActivity.this, "操作失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onAVEngineStop() {

    }

    @Override
    public boolean isOwner() {
        // Ownership is read from ChatroomService, not from chatroomInfo.
        return ChatroomService.isOwner();
    }

    private void setChatroomSeatInfoSeat(ZegoChatroomUser user, int seat) {
        ChatroomSeatInfo seatInfo = getSeatForUser(user);
        if (seatInfo != null) {
            seatInfo.currentSeat = seat;
        }
    }

    /**
     * Linear search for the first seat with status 1 whose user equals the given user, or null.
     * Checking the status first keeps equals away from seats that have no user.
     */
    private ChatroomSeatInfo getSeatForUser(ZegoChatroomUser user) {
        for (ChatroomSeatInfo seat : ChatroomService.getSeats()) {
            if (seat.mStatus == 1 && seat.mUser.equals(user)) {
                return seat;
            }
        }
        return null;
    }

    private void notifyPickUpUserDataSet() {
    }

    /**
     * Base for every SDK seat callback here. Building an instance shows the loading overlay, which
     * happens right as the SDK call is made. Subclasses must call super.onCompletion so the
     * overlay hides again.
     */
    abstract class ZegoSeatUpdateCallbackWrapper implements ZegoSeatUpdateCallback {
        private ZegoSeatUpdateCallbackWrapper() {
            mFlLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCompletion(ResultCode resultCode) {
            mFlLoading.setVisibility(View.GONE);
        }
    }

    private void showPickUpUserSelectDialog(int index) {
    }

    @Override
    public void followRoom(boolean followed) {
        // Guards against an unbound view and switches the collect icon between the followed and
        // not-followed drawables.
        if (ivCollect != null) {
            ivCollect.setImageDrawable(getResources().getDrawable(
                    followed ? R.drawable.nav_collected : R.drawable.nav_not_collected_room));
        }
    }

    @Override
    public void showRoomTag(int roomTag) {
        if (tvRoomType != null) {
            // Resolves the tag id to display text through LitePalUtil.
            tvRoomType.setText(LitePalUtil.getChatroomTagById(roomTag));
        }
    }

    @Override
    public void onSwitchHeartbeatScore(boolean isOpen) {
        // Does nothing until initGridRecyclerView has created the adapter. Otherwise it pushes the
        // flag and redraws every seat.
        if (mSeatsAdapter != null) {
            mSeatsAdapter.setStartHeartbeatScore(isOpen);
            mSeatsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSeatValues(List<SeatValue> valueList) {
        // Stores the presenter's per-seat values in the adapter and redraws every seat. Before the
        // adapter exists, this does nothing.
        if (mSeatsAdapter != null) {
            mSeatsAdapter.setSeatValues(valueList);
            mSeatsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses one music dialog and calls initEvent before each show.
     */
    private void showMusicPlayerDialog() {
        if (mMusicPlayerDialog == null) {
            mMusicPlayerDialog = new ChatroomMusicDialog(this);
        }
        mMusicPlayerDialog.initEvent();
        mMusicPlayerDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);

    }

    @Override
    public int getAudioChannelCount() {
        return mAudioChannelCount;
    }

    /**
     * Applies a room edit by type code: 0 sets the name and its label, 4 the rule, 8 the welcome
     * text, and 22 the room type, which is parsed as a number and pushed to the seat adapter.
     * Other codes and null are ignored.
     */
    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo info) {
        if (info == null) {
            return;
        }
        if (info.getType() == 0) {
            tvRoomName.setText(info.getContent());
            chatroomInfo.setName(info.getContent());
        } else if (info.getType() == 4) {
            chatroomInfo.setRule(info.getContent());
        } else if (info.getType() == 8) {
            chatroomInfo.setWelcome(info.getContent());
        } else if (info.getType() == 22) {
            chatroomInfo.setTypeId(StrUtils.numberStrToInt(info.getContent()));
            mSeatsAdapter.setRoomModel(chatroomInfo.getTypeId());
        }
    }

    /**
     * Turns a local role change into a custom command for that one user: 0 sends publisher_status,
     * 4 manager_status and 8 mute_status, each with isAdd. The target user is built from the user
     * code and nickname. Other types send an empty map.
     */
    @Subscriber(tag = "tag_chatroom_user_role_change")
    public void onRoomUserRoleChange(ChatroomUserRole change) {
        ZegoChatroomUser user = new ZegoChatroomUser();
        user.userID = String.valueOf(change.getUserCode());
        user.userName = change.getNickname();
        ZegoChatroomUser[] users = new ZegoChatroomUser[]{user};
        Map<String, Object> values = new HashMap<>();
        if (change.getType() == 0) {
            values.put("publisher_status", change.isAdd());
        } else if (change.getType() == 4) {
            values.put("manager_status", change.isAdd());
        } else if (change.getType() == 8) {
            values.put("mute_status", change.isAdd());
        }
        mPresenter.sendZegoCmdToUser(gson.toJson(values), users);
    }

    /**
     * 在主线程
     */
    @Override
    protected void onDestroy() {
        // SDK callbacks and the service are released before the base class tears the activity
        // down.
        exitRoomInner();
        super.onDestroy();
    }

    /**
     * Undoes initData's registrations. It releases the dialogs, removes all three SDK callbacks
     * added there, and destroys the service if one was created.
     */
    private void exitRoomInner() {
        releaseDialog();
        ZegoChatroom.shared().removeZegoChatroomCallback(this);
        ZegoChatroom.shared().removeIMCallback(this);
        ZegoChatroom.shared().removeCMDCallback(this);
        if (service != null) {
            service.onDestroy();
        }
    }

    /**
     * Detaches the listeners that point back to this activity and drops every dialog reference.
     * Only the music dialog is dismissed if it is showing.
     */
    private void releaseDialog() {
        mTipDialog = null;
        if (mMusicPlayerDialog != null && mMusicPlayerDialog.isShowing()) {
            mMusicPlayerDialog.dismiss();
        }
        mMusicPlayerDialog = null;
        if (mPickUpUserSelectDialog != null) {
            mPickUpUserSelectDialog.setOnPickUpUserListener(null);
            mPickUpUserSelectDialog = null;
        }
        if (mSeatOperationDialog != null) {
            mSeatOperationDialog.setOnOperationItemClickListener(null);
            mSeatOperationDialog = null;
        }
    }

    /**
     * Users not at seat 0 are blocked while muted or while the screen is off, and that case still
     * returns true. Empty input shows a toast and returns false. Otherwise the text goes to the
     * room through IMManager, keyed by the room code string.
     */
    public boolean send() {
        if (ChatroomService.getMySeatIndex() != 0) {
            if (chatroomInfo.isMuted() || !chatroomInfo.isShowScreen()) {
                showMessage("该房间已被禁言");
                return true;
            }
        }
        String msg = getEditTextContent();
        if (msg == null) {
            Toast.makeText(this, "请输入需要发送的内容", Toast.LENGTH_LONG).show();
            return false;
        }
        IMManager.getInstance().sendTextMessageToChatroom(String.valueOf(chatroomInfo.getRoomCode()), msg);
        return true;
    }


    /**
     * Returns null for missing or empty text. Otherwise it returns the text and clears the field,
     * so calling it consumes the input.
     */
    private String getEditTextContent() {
        String msg = null;
        Editable contentEdit = mEtComment.getText();
        if (contentEdit == null || TextUtils.isEmpty(contentEdit.toString())) {
            return null;
        } else {
            msg = contentEdit.toString();
            mEtComment.setText("");
            return msg;
        }
    }

    /**
     * If the mic is not muted, it mutes it now and remembers to unmute it when the dialog closes,
     * either through OK or through a successful leave. A failed leave keeps the dialog open and
     * the mic state unchanged. The TipDialog is reused after reset().
     */
    private void showPickedUpTipDialog(int index) {
        boolean isMicOff = !isMicMute();
        if (isMicOff != false) {
            changeMicState();
        }
        final boolean shouldChangeMicState = isMicOff;
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(this);
        }
        mTipDialog.reset();
        mTipDialog.mTitleTv.setText("你被抱上" + index + "号麦位");
        mTipDialog.mDescTv.setText("快打开麦克风聊天吧");

        mTipDialog.mButton1.setText("下麦");
        mTipDialog.mButton1.setVisibility(View.VISIBLE);

        mTipDialog.mButtonOk.setText("确定");
        mTipDialog.mButtonOk.setVisibility(View.VISIBLE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.button_ok:
                        mTipDialog.dismiss();
                        if (shouldChangeMicState) {
                            changeMicState();
                        }
                        break;
                    case R.id.button1:
                        ZegoChatroom.shared().leaveSeat(new ZegoSeatUpdateCallbackWrapper() {
                            @Override
                            public void onCompletion(ResultCode resultCode) {
                                super.onCompletion(resultCode);
                                if (!resultCode.isSuccess()) {
                                    Toast.makeText(ChatroomActivity.this, "下麦失败，请重试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                mTipDialog.dismiss();
                                if (shouldChangeMicState) {
                                    changeMicState();
                                }
                            }
                        });

                        break;
                }
            }
        };
        mTipDialog.mButton1.setOnClickListener(listener);
        mTipDialog.mButtonOk.setOnClickListener(listener);
        mTipDialog.show();
    }
}
