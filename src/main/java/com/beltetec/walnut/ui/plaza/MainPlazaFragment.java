/*
 * Builds the plaza screen as one RecyclerView whose VirtualLayoutManager stacks five sections: a
 * banner, a five-column skill grid, recommended users, hot rooms and online users. Each section is
 * a DelegateAdapter.Adapter kept in the adapters list and fed by a list obtained once from the
 * presenter. initData wires the sections and then asks the presenter for the first page.
 * Pull-to-refresh calls getPageList(true) and load-more calls getPageList(false). The presenter
 * answers through loadComplete, which ends both refresh states and redraws every section, and
 * through loadMoreEnabled. Tapping a room or a user either asks for a password or joins the chat
 * room through the presenter.
 */
package com.beltetec.walnut.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.model_contract.contract.MainPlazaContract;
import com.beltetec.walnut.presenter.plaza.MainPlazaPresenter;
import com.beltetec.walnut.ui.adapter.PlazaHotRoomAdpter;
import com.beltetec.walnut.ui.adapter.PlazaSkillListAdpter;
import com.beltetec.walnut.ui.adapter.PlazaTopBanner;
import com.beltetec.walnut.ui.adapter.PlazaTypeSelectAdpter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.TopSearchView;
import com.beltetec.walnut.zego.data.ZegoDataCenter;

import java.util.LinkedList;
import java.util.List;

public class MainPlazaFragment extends BaseFragment<MainPlazaPresenter> implements MainPlazaContract.View{

    @BindView(R.id.top_search) TopSearchView topSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * Holds the sections in display order. The same list is handed to delegateAdapter, walked by
     * notifyData and searched by onResume for the banner.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter delegateAdapter;
    /**
     * Shared by the recommended and online user sections. A password prompt appears only when the
     * room has a password and its user code differs from the current user's. Otherwise the room is
     * joined with null as the first argument.
     */
    private PlazaSkillListAdpter.OnItemClickListener userItemListener = resp -> {
        if (resp.isHasPwd() && ZegoDataCenter.getMyUserCode() != resp.getUserCode() )
            mPresenter.showInputPasswordDialog(resp.getRoomId());
        else
            mPresenter.joinChatRoom(null, resp.getRoomId());
    };

    /**
     * Creates the fragment with no arguments Bundle, since initData reads none.
     */
    public static Fragment newInstance() {
        MainPlazaFragment fragment = new MainPlazaFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is used throughout initData, so this injection through a FragmentModule
        // wrapping the fragment has to happen before it.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view itself is returned for the fragment manager
        // to attach.
        return inflater.inflate(R.layout.home_plaza_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //绘制标题
        topSearch.setTitle("广场");
        topSearch.setSearchView(R.drawable.nav_search);

        //设置刷新和加载
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh passes true and load-more passes false. Either way the presenter ends the
        // spinner through loadComplete.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getPageList(true);
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.getPageList(false);
        });

        //初始化VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);

        // A private pool keeps this list's recycled item views apart from any other RecyclerView.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);

        recyclerView.setAdapter(delegateAdapter);

        LinearLayoutHelper linearLayoutHelper=new LinearLayoutHelper();

        // 16dp in pixels. It is the side margin of every section except the hot rooms' right side,
        // and the vertical padding of the grid.
        int margin = DeviceUtils.dpToPixel(getContext(), 16);
        linearLayoutHelper.setMarginLeft(margin);
        linearLayoutHelper.setMarginRight(margin);

        // 1. 广告Banner
        PlazaTopBanner afterSalesAdpter= new PlazaTopBanner(getActivity(), linearLayoutHelper, 1, mPresenter.getListAdv());
        afterSalesAdpter.setRadius(10);
        // Banner items carry their own room id and owner code. The same password rule as
        // userItemListener applies, but it compares against the owner code.
        afterSalesAdpter.setListener(re -> {
            if (re.isHasPwd() && ZegoDataCenter.getMyUserCode() != re.getOwnerCode() )
                mPresenter.showInputPasswordDialog(re.getParamRoomId());
            else
                mPresenter.joinChatRoom(null, re.getParamRoomId());
        });
        adapters.add(afterSalesAdpter);

        // 2. 技能类型选择
        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(5);
        // Side padding of the grid. Example: a 1080px screen with a 48px margin and 250dp at 750px
        // gives (1080 − 750 − 96) / 10 = 23.4, cast to 23, so the padding is 48 − 23 = 25px.
        int padding = margin - (int) ((DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dpToPixel(mContext, 250) - margin*2)/10f);
        gridLayoutHelper.setPadding(padding, margin, padding, margin);
        gridLayoutHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        // One cell per skill from the presenter, five per row, on a white background.
        PlazaTypeSelectAdpter plazaTypeSelectAdpter = new PlazaTypeSelectAdpter(getActivity(), gridLayoutHelper, mPresenter.getListSkill());
        adapters.add(plazaTypeSelectAdpter);

        // 3. 推荐用户
        LinearLayoutHelper linearHelper2= new LinearLayoutHelper();
        int dp16 = DeviceUtils.dpToPixel(mContext, 16);
        linearHelper2.setDividerHeight(dp16);
        linearHelper2.setPadding(0, dp16, 0, dp16);
        linearHelper2.setMarginLeft(margin);
        linearHelper2.setMarginRight(margin);
        // The recommended and online sections use the same adapter class and listener. They differ
        // only in the integer argument (12 versus 13), the layout helper and the presenter list.
        PlazaSkillListAdpter UserSkillListAdpter= new PlazaSkillListAdpter(getActivity(),
                12, linearHelper2, mPresenter.getRecommendUserRandom2());
        UserSkillListAdpter.setListener(userItemListener);
        adapters.add(UserSkillListAdpter);

        // 4. 热门房间
        LinearLayoutHelper linearHelper3= new LinearLayoutHelper();
        linearHelper3.setPadding(0, dp16, 0, dp16);
        linearHelper3.setMarginLeft(margin);
        // Unlike the other sections, hot rooms keep no right margin, so the row reaches the right
        // edge.
        linearHelper3.setMarginRight(0);
        PlazaHotRoomAdpter hotRoomAdpter= new PlazaHotRoomAdpter(getActivity(), 15, linearHelper3, mPresenter.getHotRoomTop3());
        hotRoomAdpter.setListener(resp -> {
            if (resp.isHasPwd() && ZegoDataCenter.getMyUserCode() != resp.getOwnerCode() )
                mPresenter.showInputPasswordDialog(resp.getId());
            else
                mPresenter.joinChatRoom(null, resp.getId());
        });
        adapters.add(hotRoomAdpter);

        // 5. 在线用户
        LinearLayoutHelper linearHelper4= new LinearLayoutHelper();
        linearHelper4.setDividerHeight(dp16);
        linearHelper4.setPadding(0, dp16, 0, dp16);
        linearHelper4.setMarginLeft(margin);
        linearHelper4.setMarginRight(margin);
        PlazaSkillListAdpter UserListAdpter= new PlazaSkillListAdpter(getActivity(),
                13, linearHelper4, mPresenter.getOnlineUserRandom2());
        UserListAdpter.setListener(userItemListener);
        adapters.add(UserListAdpter);

        // The sections appear in the order they were added above.
        delegateAdapter.setAdapters(adapters);
        // The first load starts only after the adapters are attached, so loadComplete has sections
        // to redraw.
        mPresenter.getPageList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the banner needs a refresh when the screen returns, and the loop stops at the first
        // PlazaTopBanner. If initData has not run, the list is empty and nothing happens.
        for(DelegateAdapter.Adapter adapter:adapters){
            if (adapter instanceof PlazaTopBanner) {
                ((PlazaTopBanner) adapter).notifyPage();
                break;
            }
        }
    }

    @OnClick(R.id.iv_search)
    void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Opens search with no extra intent.
                SearchActivity.startInstance(getActivity(), null);
                break;
        }
    }

    @Override
    public void loadMoreEnabled(boolean avliable) {
        // Only false acts: the footer switches to its no-more-data state. true leaves it
        // unchanged.
        if (!avliable) refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadComplete(boolean flag) {
        // Both finish calls run whichever action was pending, because the same callback ends
        // refresh and load-more. flag is not read.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        notifyData();
    }

    /**
     * Each section adapter is notified first, then the DelegateAdapter, so the combined list
     * redraws as well.
     */
    public void notifyData() {
        for(DelegateAdapter.Adapter adapter:adapters){
            adapter.notifyDataSetChanged();
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
