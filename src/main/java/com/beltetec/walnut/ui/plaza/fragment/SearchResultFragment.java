/*
 * One page of the search-result screen. Index 0 lists users and any other index lists rooms, in a
 * SuperRecyclerView with an empty-state placeholder. newInstance stores the index in the
 * arguments, and initData reads it back and builds the matching adapter over a list this fragment
 * owns. The owner pushes results through setAppUserInfoBasicList or setRoomInfoList, which refill
 * that list in place and refresh the adapter. Pull-to-refresh and load-more are forwarded to an
 * OnPageLoadListener with this page's index, so the owner can fetch data and push it back.
 */
package com.beltetec.walnut.ui.plaza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.plaza.adapter.SearResultRoomAdapter;
import com.beltetec.walnut.ui.plaza.adapter.SearResultUsersAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {


    /**
     * Argument key for the page index; initData reads the same key through the literal "index".
     */
    public static final  String INDEX = "index";
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * 0 selects the user list; any other value selects the room list.
     */
    private  int pageFrom;
    /**
     * Each adapter holds these list objects directly, so they must be cleared and refilled rather
     * than replaced, or the adapter would keep showing the old list.
     */
    private List<AppUserInfoBasic> appUserInfoBasicList = new ArrayList<>();
    private List<ListRoomInfo> roomInfoList = new ArrayList<>();
    private OnPageLoadListener listener;
    private SuperBaseAdapter usersAdapter;

    public static SearchResultFragment newInstance(int index) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stored so a value set before the view exists is applied when initViews runs.
     */
    private boolean loadMoreEnable = true;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wealth_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is only filled when the fragment is made through newInstance.
        pageFrom = getArguments().getInt("index");
        initViews();
    }


    private void initViews() {
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, getActivity(), true, 0);
        if (pageFrom==0){
            usersAdapter = new SearResultUsersAdapter(getActivity(), appUserInfoBasicList);
            // Only the user page handles row clicks; room rows get no listener.
            usersAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, Object o, int position) {
                    // position indexes the backing list directly, which matches the adapter
                    // because both share the same list.
                    UserDetailActivity.startInstance(getActivity(), null, appUserInfoBasicList.get(position).getUserCode());
                }
            });

        }else {
            usersAdapter = new SearResultRoomAdapter(getActivity(), roomInfoList);
        }
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (listener != null)
                    listener.onRefresh(pageFrom);
            }

            @Override
            public void onLoadMore() {
                if (listener != null)
                    listener.onLoadMore(pageFrom);
            }
        });
        mRcyView.setAdapter(usersAdapter);
        mRcyView.setLoadMoreEnabled(loadMoreEnable);
        // Results pushed before the view existed are already in the list, so the placeholder
        // starts out matching them.
        loadComplete((pageFrom == 0 ? appUserInfoBasicList : roomInfoList).isEmpty());
    }

    /**
     * Safe to call before the view is bound; the flag is kept and initViews applies it.
     */
    public void loadMoreEnabled(boolean enabled){
        loadMoreEnable = enabled;
        if (mRcyView!=null){
            mRcyView.setLoadMoreEnabled(loadMoreEnable);
        }
    }

    public void  setAppUserInfoBasicList(List<AppUserInfoBasic> list){
        appUserInfoBasicList.clear();
        appUserInfoBasicList.addAll(list);
        boolean f = appUserInfoBasicList.isEmpty();
        // Only the list this page displays updates the empty state, but the adapter is refreshed
        // either way.
        if (pageFrom == 0) loadComplete(f);
        notifyPage();
    }

    public void  setRoomInfoList(List<ListRoomInfo> list){
        roomInfoList.clear();
        roomInfoList.addAll(list);
        boolean f = roomInfoList.isEmpty();
        if (pageFrom != 0) loadComplete(f);
        notifyPage();
    }

    public void notifyPage(){
        if (usersAdapter!=null){
            usersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callers pass isEmpty(), so true means no rows and shows the "no data" placeholder. It also
     * stops any running refresh or load-more spinner. Nothing happens while the views are unbound.
     */
    public void loadComplete(boolean hasData){
        if (mRcyView != null && rlEmpty!=null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(hasData ? View.VISIBLE : View.GONE);
            if (hasData){
                tvEmpty.setText("暂无数据");
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    public void setListener(OnPageLoadListener listener){
        this.listener = listener;

    }

    /**
     * Both methods receive the page index given to newInstance, so one listener can serve several
     * result pages.
     */
    public interface OnPageLoadListener{
        void  onRefresh(int index);
        void  onLoadMore(int page);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
