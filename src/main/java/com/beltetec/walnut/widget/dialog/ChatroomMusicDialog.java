/*
 * Shows a bottom sheet that controls the chatroom's shared music player: a play list of locally
 * stored music marked as selected, play/pause, previous/next, play mode and a volume slider.
 * onCreate binds views, wires the list adapter, loads localMusic and playList from LitePalUtil and
 * pushes them to the player and adapter through setPlayList. While started, the dialog is a player
 * callback and mirrors play state into the play/pause icon and the highlighted row. Event-bus
 * messages edit both lists and call setPlayList again once initEvent has registered the dialog;
 * onDismiss unregisters it and clears pending handler messages.
 */
package com.beltetec.walnut.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.utils.AudioHelper;
import com.beltetec.walnut.zego.adapter.PlayListAdapter;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.manager.entity.ResultCode;
import com.zego.chatroom.manager.log.ZLog;
import com.zego.chatroom.manager.musicplay.ZegoMusicPlayCallback;
import com.zego.chatroom.manager.musicplay.ZegoMusicPlayer;
import com.zego.chatroom.manager.musicplay.ZegoMusicResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatroomMusicDialog extends Dialog implements ZegoMusicPlayCallback, PlayListAdapter.OnMusicItemClickListener, SeekBar.OnSeekBarChangeListener, DialogInterface.OnDismissListener {

    private static final String TAG = ChatroomMusicDialog.class.getSimpleName();
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.sb_music_voice)
    SeekBar mSeekBarAudio;
    @BindView(R.id.rv_play_list)
    RecyclerView rvPlayList;
    @BindView(R.id.bt_add_music)
    Button btAddMusic;
    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_music_control)
    LinearLayout llMusicControl;
    @BindView(R.id.ll_music_control_voice)
    LinearLayout llMusicControlVoice;


    /**
     * Cached reference from ZegoChatroom.shared(); always reached through getMusicPlayer, which
     * refills it after onDetachedFromWindow clears it.
     */
    private ZegoMusicPlayer mMusicPlayer;
    /**
     * Message code that makes MyHandler fade out the volume panel.
     */
    private final int VOICETYPE=10;
    private Activity activity;
    private AudioHelper audioHelper;
    /**
     * localMusic and playList are kept in step by onMusicChange and removePlayItem; playList holds
     * a ZegoMusicResource for each selected record, matched to its UserMusic by local path.
     */
    private List<UserMusic> localMusic = new ArrayList<>();
    private List<ZegoMusicResource> playList = new ArrayList<>();
    private PlayListAdapter mPlayListAdapter = new PlayListAdapter();
    /**
     * Play mode passed to the player; the mode button toggles it between 2 and 1.
     */
    private int playModel = 2;
    private MyHandler handler;
    /**
     * Delay in milliseconds before the volume panel fades out after the last volume interaction.
     */
    private final int VOICE_TIME = 2000;

    public ChatroomMusicDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = View.inflate(activity, R.layout.dialog_chatroom_music, null);
        setContentView(v);
        ButterKnife.bind(this, v);
        initPlayListRecyclerView();
        setOnDismissListener(this);
        initPlayList();
        // Runs after binding because it sets up the seek bar and creates the handler that the
        // click and seek handlers post to.
        initAudioStatus();
    }

    private void initAudioStatus() {
        handler = new MyHandler();
        getMusicPlayer().setPlayMode(playModel);
        audioHelper = new AudioHelper(activity);
        mSeekBarAudio.setMax(100);
        // The slider runs from 0 to 100 and starts at the current volume on that scale, as
        // reported by AudioHelper.
        mSeekBarAudio.setProgress(audioHelper.get100CurrentVolume());
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change sets the volume on the 0..100 scale and restarts the fade timer;
                // removing the pending message first means the panel fades only after 2000 ms with
                // no further changes.
                if (seekBar.getId() == R.id.sb_music_voice) {
                    audioHelper.setVoice100(progress);
                }
                handler.removeMessages(VOICETYPE);
                handler.sendEmptyMessageDelayed(VOICETYPE, VOICE_TIME);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void initEvent() {
        EventBusManager.getInstance().register(this);
    }

    private void initPlayList() {
        // The local variable shadows the field; a null result leaves the field's list as it was.
        List<UserMusic> localMusic = LitePalUtil.getLocalMusic(true);
        if (localMusic != null) {
            this.localMusic.addAll(localMusic);
        }
        // Only records flagged as selected enter the play list, each as a resource built from its
        // local path and name.
        for (UserMusic music : this.localMusic) {
            if (music.isSelect()) {
                playList.add(new ZegoMusicResource(music.getLocalPath(), music.getName()));
            }
        }
        setPlayList();
    }

    private void setPlayList() {
        // Pushes the same list to the player and the adapter, then updates the count label (three
        // tracks read as (共3首)) and shows the empty view instead of the list when no track is
        // selected.
        getMusicPlayer().setPlayList(playList);
        mPlayListAdapter.setPlayList(playList);
        mPlayListAdapter.setlocalMusic(localMusic);
        tv_count.setText("(共" + playList.size() + "首)");
        rvPlayList.setVisibility(playList.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(playList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * First checks whether musicId is already in localMusic, then reloads the stored record to
     * read its current selection flag. A known track that is now unselected is removed; an unknown
     * track that is now selected is appended to both lists; every other case leaves the lists
     * unchanged before the refresh.
     */
    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(int musicId) {
        boolean isRepeat = false;
        for (UserMusic userMusic : localMusic) {
            if (userMusic.getMusicId() == musicId) {
                isRepeat = true;
                break;
            }
        }
        UserMusic localMusic = LitePalUtil.getUserMusicById(musicId);
        if (isRepeat) {
            if (!localMusic.isSelect()) {
                removePlayItem(localMusic, musicId);
            }
        } else {
            if (localMusic.isSelect()) {
                this.localMusic.add(localMusic);
                ZegoMusicResource zegoMusicResource = new ZegoMusicResource(localMusic.getLocalPath(), localMusic.getName());
                playList.add(zegoMusicResource);
            }
        }
        setPlayList();
    }

    private void removePlayItem(UserMusic localMusic, int musicId) {
        // Only a track that is currently playing is stopped; when the player is idle, url stays
        // null and the path comparison below cannot match.
        String url = getMusicPlayer().isPlaying() ? getMusicPlayer().getCurrentResource().getUrl() : null;
        if (localMusic.getLocalPath() != null && localMusic.getLocalPath().equals(url)) {
            getMusicPlayer().stop();
        }
        // Removes only the first record with this id from localMusic.
        for (Iterator<UserMusic> iterator = this.localMusic.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getMusicId() == musicId) {
                iterator.remove();
                break;
            }
        }
        // Walks backwards so that removing index i does not shift entries still to be checked;
        // every entry whose url equals the record's local path is removed, so duplicates are all
        // dropped.
        for (int i = playList.size() - 1; i >= 0; i--) {
            ZegoMusicResource zegoMusicResource = playList.get(i);
            if (localMusic.getLocalPath() != null && localMusic.getLocalPath().equals(zegoMusicResource.getUrl())) {
                playList.remove(i);
            }
        }
    }

    /**
     * Deletion removes the track regardless of its selection flag, unlike onMusicChange, then
     * refreshes the player and adapter.
     */
    @Subscriber(tag = "tag_music_del")
    public void onMusicDel(int musicId) {
        UserMusic localMusic = LitePalUtil.getUserMusicById(musicId);
        removePlayItem(localMusic, musicId);
        setPlayList();
    }

    @OnClick({R.id.iv_voice, R.id.ll_root, R.id.tv_play_pause, R.id.tv_previous_music, R.id.tv_next_music, R.id.iv_play_model, R.id.tv_add_music, R.id.bt_add_music})
    void onViewClick(View view) {
        int i = view.getId();
        // Both add buttons open the local music list screen.
        if (i == R.id.bt_add_music || i == R.id.tv_add_music) {
            LocalMusicListActivity.startInstance(activity, null);
        } else if (i == R.id.iv_play_model) {
            // Switches from mode 2 to mode 1 with the random icon; any other value goes to mode 2
            // with the loop icon. The new mode is then passed to the player.
            if (playModel == 2) {
                playModel = 1;
                ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_random));
            } else {
                playModel = 2;
                ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_loop));
            }
            getMusicPlayer().setPlayMode(playModel);

        } else if (i == R.id.tv_play_pause) {
            // The icon is not changed here; it follows onMusicPlayStateChange.
            if (getMusicPlayer().isPlaying()) {
                getMusicPlayer().pause();
            } else {
                getMusicPlayer().play();
            }

        } else if (i == R.id.tv_previous_music) {
            getMusicPlayer().playPreviousMusic();

        } else if (i == R.id.tv_next_music) {
            getMusicPlayer().playNextMusic();

        } else if (i == R.id.iv_voice) {
            // Shows the volume panel fully opaque, undoing a finished fade, and starts the same
            // 2000 ms timer that the slider restarts.
            llMusicControlVoice.setAlpha(1);
            llMusicControlVoice.setVisibility(View.VISIBLE);
            handler.removeMessages(VOICETYPE);
            handler.sendEmptyMessageDelayed(VOICETYPE, VOICE_TIME);
        } else if (i == R.id.ll_root) {
            // A tap on the root layout closes the dialog.
            this.dismiss();

        }
    }


    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    private ZegoMusicPlayer getMusicPlayer() {
        // Fetched lazily on first use, so the player is looked up only when a method needs it.
        if (mMusicPlayer == null) {
            mMusicPlayer = ZegoChatroom.shared().getMusicPlayer();
        }
        return mMusicPlayer;
    }

    private void initPlayModelRadioGroup() {
        RadioGroup rgPlayMode = findViewById(R.id.rg_play_mode);
        // Maps player mode 0, 1 and any other value to the loop, random and repeat buttons; the
        // listener maps them back to 0, 1 and 2.
        int playMode = getMusicPlayer().getPlayMode();
        int checkId = 0;
        if (playMode == 0) { // loop
            checkId = R.id.rb_loop;
        } else if (playMode == 1) { // random
            checkId = R.id.rb_random;
        } else {  // repeat
            checkId = R.id.rb_repeat;
        }
        rgPlayMode.check(checkId);

        rgPlayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_loop:
                        getMusicPlayer().setPlayMode(0);
                        break;
                    case R.id.rb_random:
                        getMusicPlayer().setPlayMode(1);
                        break;
                    case R.id.rb_repeat:
                        getMusicPlayer().setPlayMode(2);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void initPlayListRecyclerView() {
        // Runs after setContentView, since findViewById searches the dialog's content.
        rvPlayList = findViewById(R.id.rv_play_list);
        mPlayListAdapter.setOnMusicItemClickListener(this);
        rvPlayList.setAdapter(mPlayListAdapter);
        rvPlayList.setLayoutManager(new LinearLayoutManager(rvPlayList.getContext(), LinearLayoutManager.VERTICAL, false));
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Views are bound in onCreate, before this runs, because the player callbacks update them.
        getMusicPlayer().addMusicPlayCallback(this);
        // The player may have gone on while the panel was closed, so the views are brought up to date.
        ivPlayPause.setImageDrawable(activity.getResources().getDrawable(getMusicPlayer().isPlaying() ? R.drawable.icon_stop : R.drawable.icon_play));
        mPlayListAdapter.setCurrentPlayingResource(getMusicPlayer().getCurrentResource());
    }

    @Override
    protected void onStop() {
        // Paired with addMusicPlayCallback in onStart, so player callbacks stop reaching the views
        // while the dialog is stopped.
        getMusicPlayer().removeMusicPlayCallback(this);
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the cached player makes the next getMusicPlayer call fetch it again from
        // ZegoChatroom.shared().
        mMusicPlayer = null;
    }

    @Override
    public void OnMusicItemClick(int position) {
        // Adapter positions go straight to the player, so they must match indexes in playList as
        // pushed by setPlayList.
        getMusicPlayer().playMusicFromIndex(position);
    }


//音乐播放状态回调

    @Override
    public boolean shouldPlayMusicResource(ZegoMusicResource resource) {
        // Accepts every resource the player asks about.
        return true;
    }


    //音乐播放状态改变时的回调
    @Override
    public void onMusicPlayStateChange(ZegoMusicResource resource, int state, ResultCode status) {
        // Callbacks without a resource are ignored, so the views keep their last state.
        if (resource == null)
            return;
        String content = " ";
        // State 1 shows the stop icon; state 2 counts as pause and any other value as stop, and
        // both show the play icon.
        if (state == 1) { // start
            content = "开始播放-" + resource.getName();
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_stop));
            startDurationTimer();
        } else {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_play));
            endDurationTimer();
            if (state == 2) { // pause
                content = "暂停播放-" + resource.getName();
            } else {
                content = "停止播放-" + resource.getName();
            }
        }

        // The highlighted row is taken from the player's current resource, not from the callback's
        // argument.
        mPlayListAdapter.setCurrentPlayingResource(getMusicPlayer().getCurrentResource());
    }

    private void setSeekToCurrent() {

    }

    private void startDurationTimer() {

    }

    private void endDurationTimer() {

    }

    //音乐缓冲状态改变时回调
    @Override
    public void onMusicBufferStateChange(boolean isBuffering) {

    }

    //音乐播放seekTo成功时回调
    @Override
    public void onMusicSeekTo(long currentTime) {
        ZLog.d(TAG, "onMusicSeekTo time: " + currentTime);
    }

    //音效开始播放时回调
    @Override
    public void onSoundEffectStart(ZegoMusicResource resource) {
        ZLog.d(TAG, "onSoundEffectStart resource: " + resource.getName());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (getMusicPlayer().isPlaying()) {
                // Maps 0..100 progress onto the track length: with a total duration of 200000 and
                // progress 25 the target is 50000. The product is formed on long before dividing,
                // so small progress values are not truncated to zero first. This applies only to
                // user drags while playing.
                long seekTime = getMusicPlayer().getTotalDuration() * progress / 100;
                getMusicPlayer().seekToTime(seekTime);
            }
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Also removes pending fade messages, so the handler does not act after dismissal.
        EventBusManager.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only VOICETYPE messages do anything; other codes fall through to the default handling.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == VOICETYPE) {
                playAnimation();
            }
        }
    }

    private void playAnimation() {
        // Guards against a missing panel view.
        if (llMusicControlVoice == null)
            return;
        // Fades the panel from opaque to transparent over 600 ms; the end listener then sets it
        // GONE, and an iv_voice tap restores alpha 1 before showing it again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llMusicControlVoice, "alpha", 1, 0).setDuration(600);
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.start();
        // The listener is added right after start, but the end callback comes on a later frame, so
        // it still fires.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (llMusicControlVoice != null) {
                    llMusicControlVoice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

}
