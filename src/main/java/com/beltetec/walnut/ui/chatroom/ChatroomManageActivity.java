/*
 * Shows one of four member lists of a chat room and, on the host and manager lists, lets the user
 * add a member by typing a numeric user ID. The list type comes from the int extra under TYPE. The
 * presenter owns loading, the list adapter and the add calls. This screen passes it the room ID
 * and list type first, then shows its adapter, and the presenter reports back through updateTitle,
 * loadComplete and showMessage. pageType is read once in initData and then decides the title text,
 * whether the add button is shown and which add call a confirmed ID goes to.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.model_contract.contract.ChatroomManageContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatroomManageActivity extends BaseActivity<ChatroomManagePresenter> implements ChatroomManageContract.View{

    /**
     * Extra key under which startInstance stores the list type and initData reads it back.
     */
    public static final String TYPE = "type";

    public static final int PUBLISHER = 0; // 主持人
    public static final int MANAGER = 4; // 管理人
    public static final int ROOM_MUTE = 8; // 禁言名单
    public static final int ROOM_BLACKLIST = 22; // 禁入名单

    /**
     * Kept only in source, so it has no runtime effect; it labels int parameters meant to hold one
     * of the four constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatroomMemberListType {
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.img_share)
    ImageView ivMore;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    /**
     * List type from the launching intent; falls back to PUBLISHER when the extra is absent.
     */
    private int pageType;

    public static void startInstance(Activity activity, @ChatroomMemberListType int type, Intent intent) {
        Intent in = new Intent(activity, ChatroomManageActivity.class);
        // The type is put before the caller's extras are copied, so a "type" extra in the passed
        // intent overwrites it.
        in.putExtra(TYPE, type);
        if (intent != null) {
            in.putExtras(intent);
        }
        activity.startActivity(in);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_supper_recycler_view_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        pageType = intent.getIntExtra(TYPE, PUBLISHER);
        // initParams must run before getAdapter and loadPageList so the presenter knows which room
        // and list to use; a missing room ID reaches it as -1.
        mPresenter.initParams(intent.getIntExtra("roomId",-1),pageType);

        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView,this,false,1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Shows a count of 0 until the presenter reports the real size.
        updateTitle(0);

        mPresenter.loadPageList();
        mPresenter.getRoomInfo();
    }

    @Override
    public void showRoomInfo(StatSpecialUserResp data) {
    }

    /**
     * Only the host and manager lists show a count against a fixed 20 and reveal the add button;
     * the mute and blacklist titles carry no count, and any other type leaves the title untouched.
     */
    @Override
    public void updateTitle(int size) {
        if (pageType == PUBLISHER) {
            tvTitle.setText("主持人列表" + size + "/20");
            ivMore.setVisibility(View.VISIBLE);
        } else if (pageType == MANAGER) {
            tvTitle.setText("管理列表" + size + "/20");
            ivMore.setVisibility(View.VISIBLE);
        } else if (pageType == ROOM_MUTE) {
            tvTitle.setText("禁言名单");
        } else if (pageType == ROOM_BLACKLIST) {
            tvTitle.setText("禁入名单");
        }
    }

    @Override
    public void loadComplete(boolean loadType) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
    }

    @OnClick({R.id.back_img, R.id.img_share})
    void onViewClic(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                DeviceUtils.closeInput(this);
                break;
            case R.id.img_share:
                showAddUserDialog();
                break;
        }
    }

    private void showAddUserDialog() {
        DialogUtil.showInputDialog(this, "请输入要添加的用户ID", "请输入ID", "取消", "添加",
                new DialogUtil.DialogCallBack() {
                    @Override
                    public void onDialogConfirm(View view) {
                        if (view instanceof EditText) {
                            String input = ((EditText) view).getText().toString().trim();
                            // Blank input is ignored without a message. Non-numeric or
                            // out-of-int-range text makes Integer.valueOf throw and is turned into
                            // -1, so the literal input "-1" is also reported as a wrong ID.
                            if (!TextUtils.isEmpty(input)) {
                                int id;
                                try {
                                    id = Integer.valueOf(input);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    id = -1;
                                }
                                if (id == -1) {
                                    ChatroomManageActivity.this.showMessage("用户ID错误");
                                    return;
                                }
                                // Only the host and manager pages lead to an add call; for the
                                // other list types a valid ID goes nowhere.
                                if (pageType == PUBLISHER) {
                                    mPresenter.addRoomPublisher(id);
                                } else if (pageType == MANAGER) {
                                    mPresenter.addRoomManager(id);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(ChatroomManageActivity.this, message);
        DeviceUtils.closeInput(this);
    }
}
