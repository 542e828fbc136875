/*
 * Shows and edits a chat room's settings. startInstance forwards the caller's extras after
 * checking for the room parcel, and initData fills the name, rule, welcome text and type from that
 * parcel before asking the presenter for member counts. The presenter reports back through
 * showRoomInfo and showRoomType. Rows open edit or management screens with the room id, and text
 * edits come back as ChatroomEditInfo events on tag_chatroom_edit_info. Their type codes 0, 4 and
 * 8 match the codes passed when opening the edit screen, and a room type change is posted on the
 * same tag with code 22.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.event.ChatroomEditInfo;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.model_contract.contract.ChatroomInfoContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.TextListDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatroomInfoActivity extends BaseActivity<ChatroomInfoPresenter>  implements ChatroomInfoContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_send_flyer)
    TextView tv_send_flyer;
    @BindView(R.id.tv_room_preside)
    TextView tv_room_preside;
    @BindView(R.id.tv_room_manager)
    TextView tv_room_manager;
    @BindView(R.id.tv_mute)
    TextView tv_mute;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.rl_sendflyerhistory)
    RelativeLayout layoutSendFlyer;
    @BindView(R.id.rl_publisher_list)
    RelativeLayout rlPublisherList;

    /**
     * Parsed from the launching intent in initData; every click handler reads its id, and
     * showRoomType keeps its type id current.
     */
    private JoinChatroomInfo chatroomInfo;


    /**
     * Copies all extras of the given intent, so callers can pass more than the room parcel.
     * Without the chatroom_info extra it shows a toast and starts nothing, which is the
     * precondition initData relies on.
     */
    public static void startInstance(Activity activity, Intent intent){
        if (intent!=null&&intent.hasExtra("chatroom_info")) {
            Intent newintent = new Intent(activity, ChatroomInfoActivity.class);
            newintent.putExtras(intent);
            activity.startActivity(newintent);
            ChangePageUtils.changeViewInAnim(activity);
        }else {
            ToastUtils.showToast(activity,"参数异常");
        }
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
        return R.layout.activity_chatroom_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("房间信息");

        // Read without a null check, so this screen depends on being started with the
        // chatroom_info extra, as startInstance ensures.
        chatroomInfo = getIntent().getParcelableExtra("chatroom_info");
        tvRoomName.setText(chatroomInfo.getName());
        tvRule.setText(chatroomInfo.getRule());
        tvWelcome.setText(chatroomInfo.getWelcome());
        rlPublisherList.setVisibility(View.VISIBLE);
        // The room id goes to the presenter before the info request, and the counts are shown
        // later through showRoomInfo.
        mPresenter.initParams(chatroomInfo.getId());
        mPresenter.getRoomInfo();

        // The type name is looked up by id in the local LitePal data. Type id 3 reveals the
        // send-flyer history row; initData only shows it, while showRoomType both shows and hides
        // it.
        tvRoomType.setText(LitePalUtil.getChatroomTypeById(chatroomInfo.getTypeId()));
        if(chatroomInfo.getTypeId()==3){
            layoutSendFlyer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.rl_change_model, R.id.rl_join_room_list, R.id.rl_lock_msg_list, R.id.rl_manage_list,
            R.id.rl_room_name, R.id.rl_rule, R.id.rl_sendflyerhistory, R.id.rl_welcome, R.id.rl_publisher_list})
    void onViewClick(View view){
        // Every branch gets the same intent carrying roomId, including back and type change, which
        // ignore it.
        Intent intent = new Intent();
        intent.putExtra("roomId",chatroomInfo.getId());
        switch (view.getId()){
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.rl_room_name:
                // Edit codes are name 0, rule 4 and welcome 8, the same values onModifyInfo
                // checks. So an edit of the rule reported back with code 4 updates tvRule.
                intent.putExtra("content",tvRoomName.getText().toString().trim());
                ChatroomInfoEditActivity.startInstance(this,0,intent);
                break;
            case R.id.rl_rule:
                intent.putExtra("content",tvRule.getText().toString().trim());
                ChatroomInfoEditActivity.startInstance(this,4,intent);
                break;
            case R.id.rl_welcome:
                intent.putExtra("content",tvWelcome.getText().toString().trim());
                ChatroomInfoEditActivity.startInstance(this,8,intent);
                break;
            case R.id.rl_change_model:
                showRoomTypeSelectDialog();
                break;
            case R.id.rl_publisher_list:
                ChatroomManageActivity.startInstance(this,0,intent);
                break;
            case R.id.rl_manage_list:
                ChatroomManageActivity.startInstance(this,4,intent);
                break;
            case R.id.rl_lock_msg_list:
                ChatroomManageActivity.startInstance(this,8,intent);
                break;
            case R.id.rl_join_room_list:
                ChatroomManageActivity.startInstance(this,22,intent);
                break;
            case R.id.rl_sendflyerhistory:
                ChatroomSendFlyerHistoryActivity.startInstance(this,intent);
                break;
        }
    }

    /**
     * Offers the room types stored locally; with none stored it returns without showing anything.
     * Each item carries its type id as its select value, so tapping position 2 sends
     * source.get(2)'s id to the presenter. The screen changes only when the presenter calls
     * showRoomType.
     */
    private void showRoomTypeSelectDialog(){
        List<ChatroomType> typeList = LitePal.findAll(ChatroomType.class);
        if(typeList==null||typeList.isEmpty()){
            return;
        }

        List<TextListDialog.ItemBean> source = new ArrayList<>();
        for(ChatroomType type : typeList){
            TextListDialog.ItemBean item = new TextListDialog.ItemBean();
            item.setMsg(type.getType());
            item.setSelectValue(type.getTypeId());
            source.add(item);
        }

        TextListDialog dialog = new TextListDialog(this, source,
                "选择房间模式", (parent, view, position, id) -> {
            int typeId = (int) source.get(position).getSelectValue();
            mPresenter.modifyRoomType(typeId);
        });
        dialog.show();

    }

    @Override
    public void showRoomInfo(StatSpecialUserResp statSpecialUserResp) {
        // Counts are converted with String.valueOf first, because passing an int to setText would
        // be read as a string resource id.
        tv_room_preside.setText(String.valueOf(statSpecialUserResp.getCountPublisher()));
        tv_room_manager.setText(String.valueOf(statSpecialUserResp.getCountManager()));
        tv_send_flyer.setText(String.valueOf(statSpecialUserResp.getCountDispatchedOrder()));
        tv_mute.setText(String.valueOf(statSpecialUserResp.getCountMuted()));
        tvBlack.setText(String.valueOf(statSpecialUserResp.getCountBlocked()));

    }

    @Override
    public void showRoomType(int typeId) {
        // Updates the cached parcel so later reads see the new type. It then sets the row
        // visibility both ways: type 3 shows the send-flyer history row, and any other type hides
        // it.
        this.chatroomInfo.setTypeId(typeId);
        tvRoomType.setText(LitePalUtil.getChatroomTypeById(typeId));
        layoutSendFlyer.setVisibility(typeId==3 ? View.VISIBLE : View.GONE);
        // Posted with code 22 on the edit tag so other subscribers learn of the new type;
        // onModifyInfo here only acts on 0, 4 and 8, so it makes no change for this event.
        ChatroomEditInfo editInfo = new ChatroomEditInfo(22,String.valueOf(typeId));
        EventBus.getDefault().post(editInfo, "tag_chatroom_edit_info");
    }

    /**
     * Applies text edits posted elsewhere; a null event or any other type code leaves the screen
     * unchanged.
     */
    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo info){
        if(info==null){
            return;
        }
        if(info.getType() == 0){
            tvRoomName.setText(info.getContent());
        }else if(info.getType() == 4){
            tvRule.setText(info.getContent());
        }else if(info.getType() == 8){
            tvWelcome.setText(info.getContent());
        }
    }
}
