/*
 * Shows a bottom-sheet dialog for choosing a chat gift and a quantity from either a gift tab or a
 * bag tab. Both tabs are laid out as pages of grids in one ViewPager. onCreate starts three async
 * queries through the injected model. Each gift or bag reply fills its list, builds one GridView
 * per page of eight, and installs that tab's pager adapter if the tab is current. Tab clicks swap
 * the pager adapter and rebuild the dot indicator, while currPage records which tab's grids the
 * selection helpers read. The model, view and error handler setters must be called before the
 * dialog is first shown, since onCreate subscribes through them.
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

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.ChatContract;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.adapter.GiftGridViewAdapter;
import com.beltetec.walnut.widget.navigation.ScaleCircleNavigator;
import com.beltetec.walnut.widget.popup.ChatroomGiftContListPopup;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MessageChatGiftDialog extends Dialog {
    private Activity activity;
    private LayoutInflater mInflater;
    private ViewPagerAdapter giftAdapter;
    private ViewPagerAdapter bagAdapter;
    private int giftPageCount;
    private int bagPageCount;
    /**
     * Items per grid page; both page counts are derived from it by ceiling division.
     */
    private final int pageSize = 8;
    /**
     * Which tab the pager shows: 0 for gifts, 1 for the bag; it starts at 0, so the gift reply
     * installs its adapter by default.
     */
    private int currPage;
    private int curIndex = 0;
    /**
     * Set once the indicator has been bound to the pager, so later tab switches only replace the
     * navigator.
     */
    private boolean indicatorBound;
    private int defaultColor;
    private int selectColor;
    private GiftDialogListener listener;

    /**
     * Filled only by the query replies; each page's grid adapter is handed this whole list along
     * with its page index.
     */
    private List<SysChatGift> giftList = new ArrayList<>();
    private List<SysChatGift> bagList = new ArrayList<>();
    private List<GridView> giftGridViews= new ArrayList<>();//礼物
    private List<GridView> bagGridViews= new ArrayList<>();//背包

    private ChatContract.Model mModel;
    private IView iView;
    private RxErrorHandler mErrorHandler;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_send_count)
    TextView tvSendCount;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_bag)
    TextView tvBag;

    private UserEWallet wallet;
    /**
     * Quantity passed to onSendGift; it starts at 1 and changes only through the count popup.
     */
    private int count = 1;

    public MessageChatGiftDialog(Activity context) {
        super(context, R.style.dialog_chat_type_select);
        activity = context;
        // Idle and active tab label colors, applied when the tabs are clicked.
        defaultColor = context.getResources().getColor(R.color.black);
        selectColor = context.getResources().getColor(R.color.color_FF9F00);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_message_chat_gift, null);
        setContentView(view);
        // Views must be bound before the queries start, because their replies write to tvCoin and
        // the ViewPager; the replies are delivered to the main thread, so they run only after
        // onCreate has returned and the page listener below is in place.
        ButterKnife.bind(this, view);

        mInflater = LayoutInflater.from(activity);
        qryGiftList();
        qryBagList();
        queryWallet();
        initUserListView();

        //监听ViewPager的切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages clears every selection in the current tab, so a gift picked on
                // one page is not sent after the user swipes away.
                resetGift();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initUserListView() {
        List<ChatroomSeatInfo> userList = new ArrayList<>();
        for (ChatroomSeatInfo seatInfo : ChatroomService.getSeats()){
            if (seatInfo.mStatus == 1){
                userList.add(seatInfo);
            }
        }
    }

    /**
     * Builds one GridView per page of giftList and wraps them in giftAdapter; e.g. 17 gifts at 8
     * per page gives ceil(2.125) = 3 pages, and an empty list gives 0 pages and an empty adapter.
     * Each grid has its own adapter, and a click records the position on that adapter only.
     */
    private void initGiftList(){
        //页数
        giftPageCount = (int) Math.ceil(giftList.size() * 1.0 / pageSize);
        //初始化每一页的数据
        for (int i = 0; i < giftPageCount; i++) {
            // Inflated with the pager as parent for layout params but not attached; the pager adds
            // and removes it through ViewPagerAdapter.
            final GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_gift, viewPager,
                    false);
            // Each grid's adapter gets the full list plus its page index i.
            final GiftGridViewAdapter gridAdapter = new GiftGridViewAdapter(activity, giftList, i);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    LogUtil.e("点击位置position：" + position + "，id:" + id);
                    gridAdapter.setSelectPosition(position);
                }

            });
            giftGridViews.add(gridView);
        }
        // Replaces any placeholder adapter that setAdapter may have made, over the same
        // giftGridViews list.
        giftAdapter = new ViewPagerAdapter(giftGridViews, activity);
    }

    /**
     * Same page building as initGiftList, over bagList, using the emoji grid layout and
     * bagAdapter.
     */
    private void initBagList(){
        //页数
        bagPageCount = (int) Math.ceil(bagList.size() * 1.0 / pageSize);
        //初始化每一页的数据
        for (int i = 0; i < bagPageCount; i++) {
            final GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_emoji, viewPager,
                    false);
            final GiftGridViewAdapter gridAdapter = new GiftGridViewAdapter(activity, bagList, i);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    LogUtil.e("点击位置position：" + position + "，id:" + id);
                    gridAdapter.setSelectPosition(position);
                }

            });
            bagGridViews.add(gridView);
        }
        bagAdapter = new ViewPagerAdapter(bagGridViews, activity);
    }

    /**
     * Installs the chosen tab's adapter, sizes the indicator to that tab's page count and records
     * the tab in currPage for the selection helpers.
     */
    private void setAdapter(boolean isGift){

        if(isGift){
            if(giftAdapter == null){
                // Covers a gift-tab click before the gift reply; the adapter wraps the same
                // giftGridViews list that initGiftList later fills.
                giftAdapter = new ViewPagerAdapter(giftGridViews, activity);
            }
            viewPager.setAdapter(giftAdapter);
            initIndicator(giftPageCount);
            currPage = 0;
        } else {
            if(bagAdapter == null){
                // If the bag pages have not been built yet, this adapter has no list. getCount
                // then reports 0 until qryBagList sets the built pages.
                bagAdapter = new ViewPagerAdapter(null, activity);
            }
            viewPager.setAdapter(bagAdapter);
            initIndicator(bagPageCount);
            currPage = 1;
        }

    }

    /*
    初始化指示器
     */
    private void initIndicator(int pagerSize) {
        // A new navigator is built on each call so its circle count matches the tab being shown;
        // clicking a circle moves the pager, which in turn fires onPageSelected.
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(activity);
        scaleCircleNavigator.setCircleCount(pagerSize);
        //normal状态下的颜色
        scaleCircleNavigator.setNormalCircleColor(activity.getResources().getColor(R.color.black_55));
        //select状态下的颜色
        scaleCircleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.color_FF9F00));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(scaleCircleNavigator);
        // The ViewPager instance stays the same across tab swaps, so the pager-indicator binding
        // is made once; later calls only install the new navigator.
        if (!indicatorBound) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
            indicatorBound = true;
        }
    }

    @OnClick({R.id.tv_send_gift, R.id.tv_send_count, R.id.tv_recharge, R.id.tv_gift, R.id.tv_bag})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_gift:
                // Without a listener the dialog just closes. With one, a missing selection shows a
                // toast and keeps the dialog open; otherwise the gift and current count are passed
                // on before closing.
                if(listener != null){
                    SysChatGift gift = getSelectGift();
                    if(gift == null){
                        ToastUtils.showToast(activity, "请选择礼物");
                        return;
                    }
                    listener.onSendGift(gift, count);
                }
                dismiss();
                break;
            case R.id.tv_send_count://礼物数量选择
                // A new popup is made per click; its chosen option sets both count and the label.
                ChatroomGiftContListPopup contListPopup = new ChatroomGiftContListPopup(activity);
                contListPopup.setOnMenuPopListener((type) -> {
                    count = type.getCount();
                    tvSendCount.setText(String.valueOf(count));
                });
                contListPopup.showPopupAsDown(view);
                break;
            case R.id.tv_recharge:
                InvestMoneyActivity.startInstance((Activity) activity, null, null);
                dismiss();
                break;
            case R.id.tv_gift:
                // Tab clicks recolor both labels and swap the pager adapter; selections inside the
                // other tab's grids are left as they were.
                tvGift.setTextColor(selectColor);
                tvBag.setTextColor(defaultColor);
                setAdapter(true);
                break;
            case R.id.tv_bag:
                tvGift.setTextColor(defaultColor);
                tvBag.setTextColor(selectColor);
                setAdapter(false);
                break;
        }
    }

    /**
     * Uses -1 as the no-selection value on every grid adapter of the current tab; it does nothing
     * when currPage is neither tab.
     */
    private void resetGift(){
        List<GridView> views = getCurrentGridViews();
        if(views == null){
            return;
        }
        for (GridView view: views){
            if(view.getAdapter() instanceof GiftGridViewAdapter){
                ((GiftGridViewAdapter)view.getAdapter()).setSelectPosition(-1);
            }
        }
    }

    /**
     * Scans the current tab's grids in page order and returns the item from the first adapter
     * holding a selection, or null if none does; since page changes call resetGift, normally at
     * most one grid holds a selection.
     */
    private SysChatGift getSelectGift(){
        List<GridView> views = getCurrentGridViews();
        if(views == null){
            return null;
        }
        for (GridView view: views){
            if(view.getAdapter() instanceof GiftGridViewAdapter){
                int position = ((GiftGridViewAdapter)view.getAdapter()).getSelectPosition();
                if(position != -1){
                    return ((GiftGridViewAdapter)view.getAdapter()).getItem(position);
                }
            }
        }
        return null;
    }

    private List<GridView> getCurrentGridViews(){
        // 0 maps to the gift grids, 1 to the bag grids, and anything else to null, which both
        // callers treat as nothing selected.
        return currPage == 0 ? giftGridViews : (currPage == 1 ? bagGridViews : null);
    }

    /**
     *  查询礼物列表
     */
    private void qryGiftList() {
        // Runs the request off the main thread and delivers results on it, ends with the view's
        // lifecycle, and sends errors to mErrorHandler; a failed reply only shows its error
        // message.
        mModel.qryGiftList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> messageWrapper) {
                        if(messageWrapper.getSuccess()){
                            giftList.addAll(messageWrapper.getData());
                            initGiftList();
                            // Makes the gift tab the default once data arrives, unless the bag
                            // tab was chosen first. Until then the pager has no adapter.
                            if(currPage == 0){
                                setAdapter(true);
                            }
                        } else {
                            ToastUtils.showToast(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Mirrors qryGiftList for the bag: fills bagList, builds its pages, and shows them only if the
     * bag tab is already current.
     */
    private void qryBagList() {
        mModel.qryBagList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> messageWrapper) {
                        if(messageWrapper.getSuccess()){
                            bagList.addAll(messageWrapper.getData());
                            initBagList();
                            if(currPage == 1){
                                setAdapter(false);
                            }
                        } else {
                            ToastUtils.showToast(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     *  查询账户余额
     */
    private void  queryWallet(){
        // Fetches the balance with the same scheduling and error handling as the list queries; a
        // null wallet in a successful reply leaves the coin label unchanged.
        mModel.myWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> messageWrapper) {
                        if(messageWrapper.getSuccess()){
                            wallet = messageWrapper.getData();
                            if (wallet != null){
                                tvCoin.setText(String.valueOf(wallet.getGold()));
                            }
                        } else {
                            ToastUtils.showToast(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before the dialog is shown, since onCreate makes all three queries through it.
     */
    public void setModel(ChatContract.Model mModel) {
        this.mModel = mModel;
    }

    /**
     * Used to tie each query to this view's lifecycle.
     */
    public void setIView(ChatContract.View iView) {
        this.iView = iView;
    }

    /**
     * Receives the errors from all three queries.
     */
    public void setErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    @Override
    public void show() {
        // Applies the bottom in/out animation style and bottom gravity to the window before the
        // normal show.
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Pages are the prebuilt GridViews themselves: instantiateItem attaches the stored view and
     * returns it as the page key, destroyItem detaches it, and isViewFromObject compares by
     * identity, so views are reused and never recreated.
     */
    public class ViewPagerAdapter extends PagerAdapter{
        private List<GridView> mViewList;
        private Context mContext;

        public ViewPagerAdapter(List<GridView> mViewList, Context mContext) {
            this.mViewList = mViewList;
            this.mContext = mContext;
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited result keeps existing pages in place on notifyDataSetChanged; the
            // dialog swaps whole adapters instead.
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, which covers the placeholder bag adapter.
            return mViewList == null ? 0 :mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Receives the chosen gift and quantity when send is pressed with a selection.
     */
    public interface GiftDialogListener{
        void onSendGift(SysChatGift gift, int count);
    }
}
