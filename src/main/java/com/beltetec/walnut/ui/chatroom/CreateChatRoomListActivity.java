/*
 * Form for creating a chat room from a title, exactly one tag and, for club managers, a room mode.
 * Whether the cached current user is a club manager decides which tags are offered from local
 * LitePal storage, whether the mode selector is shown and whether a mode must be picked; other
 * users always create with mode 1. Tag chips live in attItems and the flow layout, with selection
 * kept in each chip's selected state and its tag ID in the view tag. On submit the inputs are
 * checked in order and handed to the presenter's createChatRoom.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MyChatRoomListContract;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.FlowLayout;
import com.beltetec.walnut.widget.dialog.TextListDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CreateChatRoomListActivity extends BaseActivity<MyChatRoomListPresenter> implements MyChatRoomListContract.View{

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;

    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.ll_select_type)
    LinearLayout layoutSelectType;
    @BindView(R.id.view_line_type)
    View viewLineType;

    /**
     * Tag chips in display order; rebuilt by showRoomTags and read by updateItemSelect and
     * getTagSelect.
     */
    private List<TextView> attItems = new ArrayList<>();

    /**
     * Stays false when there is no cached user.
     */
    private boolean clubManager;

    /**
     * Chosen room mode, -1 until picked in the dialog; set to 1 on submit for non-managers.
     */
    private int typeId = -1;


    public static void startInstance(Activity activity, Intent intent) {
        Intent in = new Intent(activity, CreateChatRoomListActivity.class);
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
        return R.layout.activity_create_chatroom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("创建聊天室");

        UserInfo user = CacheCenter.getCurrentUser();
        if (user != null) {
            clubManager = user.isClubManager();
        }

        // Only managers get the mode row made visible; for others it keeps the visibility set in
        // the layout.
        if (clubManager) {
            layoutSelectType.setVisibility(View.VISIBLE);
            viewLineType.setVisibility(View.VISIBLE);
        }

        // Must run after clubManager is set, since that flag decides which tags are loaded.
        showRoomTags();
    }

    @OnClick({R.id.back_img, R.id.bt_create_chat_room, R.id.ll_select_type})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ll_select_type:
                showRoomTypeSelectDialog();
                break;
            case R.id.bt_create_chat_room:
                // A repeated tap in quick succession is dropped so one press does not submit the
                // form twice.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                createChatroom();
                break;
        }
    }

    private void createChatroom() {
        // Checks run in order and stop at the first failure: an empty title shows the input's hint
        // text as the toast, then a missing tag, then a missing mode for managers.
        String title = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, edtInput.getHint().toString());
            return;
        }

        int tagId = getTagSelect();
        if (tagId == -1) {
            ToastUtils.showToast(this, "请选择房间标签");
            return;
        }

        if (clubManager && this.typeId == -1) {
            ToastUtils.showToast(this, "请选择房间模式");
            return;
        }

        // Non-managers never see the mode picker, so a fixed mode 1 is sent.
        if (!clubManager) {
            typeId = 1;
        }

        mPresenter.createChatRoom(title, tagId, typeId);
    }

    public void showRoomTags() {
        List<ChatroomTag> list;
        // Managers get every tag except the one named "交友"; other users get only tags with that
        // name.
        if (clubManager) {
            list = LitePalUtil.getChatroomTagByNotName("交友");
        } else {
            list = LitePalUtil.getChatroomTagByName("交友");
        }
        // With no tags the existing chips stay; if there are none, getTagSelect returns -1 and
        // submission is refused.
        if (list == null || list.isEmpty()) {
            return;
        }

        // One shared listener makes any tapped chip the only selected one.
        View.OnClickListener onClickListener = v -> updateItemSelect(v);

        attItems.clear();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            ChatroomTag tag = list.get(i);
            View view = inflater.inflate(R.layout.item_skill_select, null);
            // -2 is WRAP_CONTENT for both width and height; the 10dp margin goes only on the right
            // and bottom to space the chips apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            int padding = DeviceUtils.dpToPixel(this, 10);
            layoutParams.setMargins(0, 0, padding, padding);

            TextView itemView = view.findViewById(R.id.tv_content);
            itemView.setText(tag.getTag());
            // The tag ID is stored as the view tag and read back by getTagSelect.
            itemView.setTag(tag.getTagId());
            itemView.setOnClickListener(onClickListener);

            attItems.add(itemView);

            // The chip is added to attItems before this call, so when i is 0 the list holds just
            // this chip and it becomes selected; later chips are not touched here, making the
            // first tag the default.
            if (i == 0) {
                updateItemSelect(itemView);
            }

            flowLayout.addView(view, layoutParams);
        }
    }


    private void showRoomTypeSelectDialog() {
        // Reads every stored room mode; with none the dialog is not opened and typeId stays as it
        // was.
        List<ChatroomType> list = LitePal.findAll(ChatroomType.class);
        if (list == null || list.isEmpty()) {
            return;
        }

        List<TextListDialog.ItemBean> datas = new ArrayList<>();
        for (ChatroomType type : list) {
            TextListDialog.ItemBean bean = new TextListDialog.ItemBean();
            bean.setMsg(type.getType());
            bean.setSelectValue(type.getTypeId());
            datas.add(bean);
        }

        TextListDialog dialog = new TextListDialog(this, datas, "选择房间模式", (parent, view, position, id) -> {
            // The chosen item's value becomes typeId and its text replaces the mode label; for
            // example, picking an item with value 2 makes createChatroom send typeId 2.
            typeId = (int) datas.get(position).getSelectValue();
            tvRoomType.setText(datas.get(position).getMsg());
        });

        dialog.show();
    }


    /**
     * Single-select: the clicked chip becomes selected with white text and every other chip
     * unselected with the grey color; a view not in attItems leaves all of them unselected.
     */
    private void updateItemSelect(View v) {
        for (TextView item : attItems) {
            item.setSelected(item == v ? true : false);
            item.setTextColor(item == v ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_444444));
        }
    }

    private int getTagSelect() {
        // Returns the tag ID of the first selected chip, or -1 when none is selected or the list
        // is empty.
        int tagId = -1;
        for (TextView item : attItems) {
            if (item.isSelected()) {
                tagId = (int) item.getTag();
                break;
            }
        }

        return tagId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadMoreEnabled(boolean data) {

    }

    @Override
    public void loadComplete(boolean data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
