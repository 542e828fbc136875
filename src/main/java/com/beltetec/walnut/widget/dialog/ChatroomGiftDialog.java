/*
 * Builds a bottom-sheet gift picker for a chat room: a ViewPager of eight-item grids for either
 * the gift list or the bag list, a row of occupied seats to pick recipients from, a quantity
 * picker and the wallet balance. onCreate starts three model queries; each gift or bag response
 * builds that tab's GridView pages and ViewPagerAdapter, and installs it only if that tab is the
 * one showing. Item clicks store a selection in each page's grid adapter; page changes clear it,
 * and the send button reads it back through getCurrentGridViews. Sending hands the gift, count and
 * selected seats to GiftDialogListener and then dismisses.
 */
package com.beltetec.walnut.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.HorizScroll.MyHorizontalScrollView;
import com.beltetec.walnut.widget.dialog.adapter.GiftGridViewAdapter;
import com.beltetec.walnut.widget.dialog.adapter.RoomUserAdapter;
import com.beltetec.walnut.widget.navigation.ScaleCircleNavigator;
import com.beltetec.walnut.widget.popup.ChatroomGiftContListPopup;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 礼物弹窗
 * 分页加载，用ViewPager实现
 */
public class ChatroomGiftDialog extends Dialog {
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.lv_user) MyHorizontalScrollView lvUsers;
    @BindView(R.id.tv_coin) TextView tvCoin;
    @BindView(R.id.tv_send_count) TextView tvSendCount;
    @BindView(R.id.tv_all_mic) TextView tvAllmic;
    @BindView(R.id.tv_gift) TextView tvGift;
    @BindView(R.id.tv_bag) TextView tvBag;
    /**
     * Items per grid page; both page counts are derived from it.
     */
    private final int pageSize = 8;//每一页显示的个数
    private int curIndex = 0;//当前页面，从0开始计数

    private List<SysChatGift> giftList = new ArrayList<>();
    private List<SysChatGift> bagList = new ArrayList<>();

    private List<GridView> giftGridViews = new ArrayList<>();
    private List<GridView> bagGridViews = new ArrayList<>();

    private int giftPageCount;
    private int bagPageCount;

    private ViewPagerAdapter giftAdapter;
    private ViewPagerAdapter bagAdapter;

    /**
     * Quantity sent with the gift; starts at 1 and changes only through the quantity popup.
     */
    private int count = 1;

    /**
     * @Description: 当前Grid索引，0为礼物；1为背包
     */
    private int currPage;
    /**
     * Set after the first ViewPagerHelper.bind so later tab switches, which each install a new
     * navigator, do not bind the pager again.
     */
    private boolean indicatorBound;


    private RoomUserAdapter userAdapter;
    private GiftDialogListener listener;
    private LayoutInflater mInflater;
    private Activity activity;


    private int defaultColor;
    private int selectColor;

    /**
     * The model, error handler and view come in through the setters and must be set before the
     * dialog is first shown, because onCreate queries through all three at once.
     */
    private ChatroomContract.Model mModel;
    private RxErrorHandler mErrorHandler;
    private IView iView;
    private UserEWallet wallet;


    /**
     * Registers on the event bus here, before any view exists, so seat-change events can reach
     * onSeatChange early; dismiss is the only place that unregisters.
     */
    public ChatroomGiftDialog(Activity context) {
        super(context, R.style.dialog_chat_type_select);
        this.activity = context;
        defaultColor = activity.getResources().getColor(R.color.white);
        selectColor = activity.getResources().getColor(R.color.color_FF9F00);
        EventBusManager.getInstance().register(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind the inflated content before anything below touches the bound
        // fields.
        View contentView = View.inflate(activity, R.layout.dialog_chatroom_gift, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        mInflater = LayoutInflater.from(activity);
        // The three queries are asynchronous, so their results arrive after onCreate returns, in
        // no fixed order relative to each other.
        qryGiftList();
        qryBagList();
        queryWallet();
        initUserListView();

        // Any page swipe clears the grid selection on every page of the current tab, so no
        // selection is left behind on a page that is out of view.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                resetGift();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in the constructor.
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Rebuilds the seat row whenever seats change; the boolean payload is not used.
     */
    @Subscriber(tag = "tag_chatroom_take_seat_change")
    public void onSeatChange(boolean isNeedReturnSeats) {
        reloadRoomUserList();
    }

    /**
     * @Description: 初始化麦位列表
     */
    private void initUserListView() {
        // Toggles one seat, redraws the row from the adapter, and keeps the all-seats button in
        // step with whether every seat is now selected.
        lvUsers.setOnItemClickListener((view1, position) -> {
            userAdapter.selectIndex(position);
            lvUsers.initDatas(userAdapter);
            tvAllmic.setSelected(userAdapter.isSelectAll());
        });
        reloadRoomUserList();
    }

    private void reloadRoomUserList() {
        // An event can arrive before onCreate has bound lvUsers, so this returns early until the
        // views exist.
        if (lvUsers == null || activity == null) return;
        List<ChatroomSeatInfo> realUserList = new ArrayList<>();
        List<ChatroomSeatInfo> list = ChatroomService.getSeats();
        for (ChatroomSeatInfo info : list) {
            // Only seats whose mStatus is 1 become selectable recipients; the others are left out
            // of the row.
            if (info.mStatus == 1) {
                realUserList.add(info);
            }
        }
        userAdapter = new RoomUserAdapter(activity, realUserList);
        lvUsers.initDatas(userAdapter);
    }

    /**
     * Preselects the seat of a given user; it does nothing before onCreate has built userAdapter,
     * or when userCode is zero or negative.
     */
    public void setSelectUser(int userCode) {
        if (userAdapter == null || lvUsers == null) {
            return;
        }
        if (userCode > 0) {
            userAdapter.setSelectSeatByUserCode(userCode);
            lvUsers.initDatas(userAdapter);
            tvAllmic.setSelected(userAdapter.isSelectAll());
        }
    }

    private void initGiftList(){
        int size = giftList.size();
        // Rounds up so a partial page still gets a grid: 17 gifts give ceil(17 / 8.0) = 3 pages,
        // 16 give 2, and an empty list gives 0.
        giftPageCount = (int)Math.ceil(size * 1.0 / pageSize);
        for (int i = 0; i < giftPageCount; i++) {
            GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_gift, viewPager, false);
            // Every page's adapter receives the whole gift list plus its page index i.
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(activity, giftList, i);
            adapter.setRoomPage(true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    LogUtil.e("点击位置position：" + index + "，id:" + id);
                    // Selection is stored per page in that page's own adapter; getSelectGift later
                    // searches across these adapters.
                    adapter.setSelectPosition(index);
                }
            });
            giftGridViews.add(gridView);
        }
        // Replaces any adapter that setAdapter built from the list before this response arrived.
        giftAdapter = new ViewPagerAdapter(giftGridViews, activity);
    }

    private void initBagList(){
        int size = bagList.size();
        bagPageCount = (int)Math.ceil(size * 1.0 / pageSize);
        for (int i = 0; i < bagPageCount; i++) {
            // Same paging as the gift tab, but the bag grids use a different grid layout.
            GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_emoji, viewPager, false);
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(activity, bagList, i);
            adapter.setRoomPage(true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    LogUtil.e("点击位置position：" + index + "，id:" + id);
                    adapter.setSelectPosition(index);
                }
            });
            bagGridViews.add(gridView);
        }
        bagAdapter = new ViewPagerAdapter(bagGridViews, activity);
    }

    /**
     * 控制当前应该显示礼物界面还是背包界面
     * @param isGift true: 显示礼物列表；false：显示背包列表
     */
    private void setAdapter(boolean isGift){
        // Clicking a tab always installs a fresh indicator for that tab's page count and records
        // the tab in currPage for getCurrentGridViews.
        if (isGift) {
            if (giftAdapter == null){
                giftAdapter = new ViewPagerAdapter(giftGridViews, activity);
            }
            viewPager.setAdapter(giftAdapter);
            initIndicator(giftPageCount);
            currPage = 0;
        } else {
            if (bagAdapter == null) {
                // A bag adapter built before the bag response arrives holds a null list, which
                // getCount reports as zero pages; initBagList replaces it once data arrives.
                bagAdapter = new ViewPagerAdapter(null, activity);
            }
            viewPager.setAdapter(bagAdapter);
            initIndicator(bagPageCount);
            currPage = 1;
        }
    }

    /**
     * Builds one circle per page; tapping a circle moves the pager to that page.
     */
    private void initIndicator(int circleCount) {
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(activity);
        scaleCircleNavigator.setCircleCount(circleCount);
        scaleCircleNavigator.setNormalCircleColor(activity.getResources().getColor(R.color.white_55));
        scaleCircleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.color_FF9F00));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(scaleCircleNavigator);
        // The navigator is swapped on every call, while the binding to the pager happens only
        // once.
        if (!indicatorBound) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
            indicatorBound = true;
        }
    }

    @OnClick({R.id.tv_recharge, R.id.tv_send_count, R.id.tv_gift, R.id.tv_bag, R.id.tv_send_gift, R.id.tv_all_mic})
    void onViewClick(View view) {
        // One handler serves all six clickable views, told apart by view id.
        switch (view.getId()) {
            case R.id.tv_all_mic:
                //全麦打赏
                boolean isSelectAll = !userAdapter.isSelectAll();
                tvAllmic.setSelected(isSelectAll);
                userAdapter.selectAll(isSelectAll);
                lvUsers.initDatas(userAdapter);
                break;
            case R.id.tv_gift:
                //礼物
                tvGift.setTextColor(selectColor);
                tvBag.setTextColor(defaultColor);
                setAdapter(true);
                break;
            case R.id.tv_bag:
                //背包
                tvGift.setTextColor(defaultColor);
                tvBag.setTextColor(selectColor);
                setAdapter(false);
                break;
            // A recipient is checked first, then a gift; either missing shows a toast and leaves
            // the dialog open.
            case R.id.tv_send_gift:
                //发送礼物

                if (userAdapter.getSelectSeat().isEmpty()){
                    ToastUtils.showToast(activity, "请选择打赏用户");
                    return;
                }

                // With no listener set, the gift checks are skipped and the dialog simply closes.
                if (listener != null) {
                    SysChatGift giftSend = getSelectGift();
                    if (giftSend == null) {
                        ToastUtils.showToast(activity, "请选择礼物");
                        return;
                    }
                    listener.onSendGift(giftSend, count, userAdapter.getSelectSeat());
                }
                // The dialog is dismissed after a send, which also takes it off the event bus.
                dismiss();
                break;
            case R.id.tv_send_count:
                //选择数量
                ChatroomGiftContListPopup giftContListPopup = new ChatroomGiftContListPopup(activity);
                giftContListPopup.setOnMenuPopListener((type) -> {
                    // Stores the chosen quantity and shows it on the button.
                    count = type.getCount();
                    tvSendCount.setText(String.valueOf(count));
                });

                giftContListPopup.showPopupAsDown(view);
                break;
            case R.id.tv_recharge:
                //充值
                InvestMoneyActivity.startInstance(activity, null, null);
                dismiss();
                break;
        }
    }

    /**
     * @Description: 重置礼物选择
     */
    private void resetGift(){
        // Only the tab currently shown is cleared; -1 means no selection in that page's adapter.
        List<GridView> gridViews = getCurrentGridViews();
        if (gridViews == null) return;
        for (GridView gridView : gridViews) {
            if (!(gridView.getAdapter() instanceof GiftGridViewAdapter)) continue;
            GiftGridViewAdapter adapter = (GiftGridViewAdapter) gridView.getAdapter();
            /** 设置选中位置-1，所有item重置 */
            adapter.setSelectPosition(-1);
        }
    }

    /**
     * @Description: 获取选中的礼物
     */
    private SysChatGift getSelectGift(){
        // Scans the current tab's pages in order and returns the first page whose adapter has a
        // selection, or null when none has one.
        List<GridView> gridViewList = getCurrentGridViews();
        if (gridViewList == null) return null;

        for (GridView gridView : gridViewList) {
            if (!(gridView.getAdapter() instanceof GiftGridViewAdapter)) continue;
            GiftGridViewAdapter adapter = (GiftGridViewAdapter) gridView.getAdapter();
            int position = adapter.getSelectPosition();
            if (position != -1) {
                SysChatGift gift = adapter.getItem(position);
                return gift;
            }
        }
        return null;
    }

    //this.currPage = 0 礼物列表，this.currPage = 1 背包列表
    private List<GridView> getCurrentGridViews(){
        // Any currPage other than 0 or 1 yields null, and both callers treat that as having
        // nothing to scan.
        if (currPage == 0) {
            return giftGridViews;
        } else if (currPage == 1) {
            return bagGridViews;
        }
        return null;
    }

    private void qryGiftList(){
        // Each query goes through the same chain: set schedulers, tie the subscription to iView's
        // lifecycle, and send stream errors to mErrorHandler.
        mModel.qryGiftList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> data) {
                        if (data.getSuccess()) {
                            // The response is appended to the existing list before the pages are
                            // built from it.
                            giftList.addAll(data.getData());
                            initGiftList();
                            // The pager is switched only if the gift tab is showing, so a late
                            // response never overrides a tab the user has already chosen.
                            if (currPage == 0) {
                                setAdapter(true);
                            }
                        } else {
                            // A failed response shows the server's message; giftList and the pages
                            // stay as they were.
                            ToastUtils.showToast(activity, data.getErrorMessage());
                        }
                    }
                });
    }

    private void qryBagList(){
        mModel.qryBagList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> data) {
                        if (data.getSuccess()) {
                            bagList.addAll(data.getData());
                            initBagList();
                            if (currPage == 1) {
                                setAdapter(false);
                            }
                        } else {
                            ToastUtils.showToast(activity, data.getErrorMessage());
                        }
                    }
                });
    }

    private void queryWallet() {
        mModel.myWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> data) {
                        if (data.getSuccess()) {
                            // The balance label changes only when the wallet payload is present.
                            wallet = data.getData();
                            if (wallet != null) {
                                tvCoin.setText(String.valueOf(wallet.getGold()));
                            }
                        } else {
                            ToastUtils.showToast(activity, data.getErrorMessage());
                        }
                    }
                });
    }

    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    public void setModel(ChatroomContract.Model model) {
        this.mModel = model;
    }

    public void setIView(ChatroomContract.View iView) {
        this.iView = iView;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    @Override
    public void show() {
        // Animation, bottom gravity and the boolean option are applied to the window before it is
        // shown.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public interface GiftDialogListener {

        public void onSendGift(SysChatGift gift, int count, List<ChatroomSeatInfo> selectUsers);
    }

    /**
     * viewpager适配器
     */
    public class ViewPagerAdapter extends PagerAdapter {
        /**
         * Holds the very GridViews built in initGiftList or initBagList; each page object is the
         * view itself.
         */
        private List<GridView> mViewList;
        private Context mContext;

        public ViewPagerAdapter(List<GridView> views, Context context) {
            this.mViewList = views;
            this.mContext = context;
        }

        // 重写getItemPosition方法(非必须重写),
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * 从当前container中删除指定位置的View;
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached grid from the container without discarding it, so the same view
            // can be added again later.
            container.removeView(mViewList.get(position));// 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡

            // The grid is added and returned as its own page key, which isViewFromObject matches
            // by identity.
            container.addView(mViewList.get(position));// 添加页卡
            return mViewList.get(position);// 返回该View
        }

        @Override
        public int getCount() {// 返回页卡的数量
            // A null list counts as zero pages.
            return mViewList == null ? 0 : mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

}
