/*
 * Shows one tab of chat rooms as a two-column grid with pull-to-refresh and load-more, leaving
 * loading and the adapter to ChatroomListPresenter. The list type and tab id go into the fragment
 * arguments, are read back in initData, and are handed to the presenter before its adapter is
 * attached and the first refresh runs. The presenter reports back through loadMoreEnabled and
 * loadComplete, which switch the empty view on or off, and a login event starts a fresh reload.
 */
package com.beltetec.walnut.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.ChatroomListContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simple.eventbus.Subscriber;

public class ChatRoomListFragment extends BaseFragment<ChatroomListPresenter> implements SuperRecyclerView.LoadingListener, ChatroomListContract.View {

    public static final String TYPE = "type";
    public static final String TABID = "tabId";
    /**
     * The three list types are 0, 4 and 8, and the ChatRoomListType annotation accepts only these
     * values.
     */
    public static final int ROOM_COLLECT = 0x00;
    public static final int ROOM_HOT = 0x04;
    public static final int ROOM_NORMAL = 0x08;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @ChatRoomListType
    private int pageType;
    private int tabId;

    /**
     * The type and tab id travel in the arguments Bundle, which Android keeps when it recreates
     * the fragment.
     */
    public static Fragment newInstance(@ChatRoomListType int type, int tabId) {
        ChatRoomListFragment fragment = new ChatRoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(TABID, tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a white background and 8dp side padding on the list, with no padding at top or
        // bottom.
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white));
        int padding = DeviceUtils.dpToPixel(getContext(), 8.0f);
        mRcyView.setPadding(padding, 0, padding, 0);

        // getArguments is only filled when the fragment comes from newInstance, so any other
        // construction fails here.
        pageType = getArguments().getInt(TYPE);
        tabId = getArguments().getInt(TABID);

        initViews();
    }

    /**
     * The presenter must get the type and tab id before getAdapter is called, and the adapter must
     * be attached before onRefresh loads the first page.
     */
    private void initViews() {
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, mContext, 2, true);
        mRcyView.setLoadingListener(this);

        mPresenter.initData(pageType, tabId);

        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        // The view fields can already be null when the presenter answers after the view is gone,
        // so the call is skipped then.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void onRefresh() {
        // true asks the presenter for a reload from the first page; onLoadMore passes false to
        // append the next page.
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        if (mRcyView == null)
            return;
        // Both the refresh and load-more spinners are stopped, because this one callback ends
        // either kind of load.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Only the favorites list gets the text "you have not favorited any chat rooms"; the other
        // types keep whatever text the layout gives.
        if (isEmpty && pageType == ROOM_COLLECT) {
            tvEmpty.setText("您还没有收藏任何聊天室");
        }
    }

    /**
     * A login-success event posted on the event bus reloads the list.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo userInfo) {
        onRefresh();
    }

    /**
     * SOURCE retention means the allowed values are checked only by tools at build time, never at
     * runtime.
     */
    @IntDef(value = {ROOM_COLLECT, ROOM_HOT, ROOM_NORMAL})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface ChatRoomListType {
    }
}
