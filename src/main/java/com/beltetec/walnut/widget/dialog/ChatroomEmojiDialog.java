/*
 * A bottom-anchored emoji picker with two tabs, normal and exclusive emoji, each shown as pages of
 * 15 in a ViewPager with a dot indicator. onCreate builds the pages for both sets up front from
 * EmojiManager and starts on the normal tab. The tab labels swap the pager's adapter and rebuild
 * the indicator for that tab's page count. Tapping an emoji reports it with a type code, 0 for
 * normal and 2 for exclusive, and closes the dialog. Pages are built only in onCreate, so the
 * emoji lists are read once per dialog instance.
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

import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.EmojiManager;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.adapter.EmojiGridViewAdapter;
import com.beltetec.walnut.widget.navigation.ScaleCircleNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ChatroomEmojiDialog extends Dialog {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_bag)
    TextView tvBag;

    private Activity activity;
    /**
     * The page size sets both the page count and how many grid pages are built for each tab.
     */
    private final int pageSize = 15;//每页15个表情
    private LayoutInflater mInflater;
    /**
     * The page counts are kept so that a tab switch can size the indicator without counting again.
     */
    private int normalPageCount;
    private int exclusivePageCount;
    private int curIndex = 0;
    private List<EmojiManager.EmojiInfo> mDataList = new ArrayList<>();
    private List<EmojiManager.EmojiInfo> mExclusiveDataList = new ArrayList<>();
    private ViewPagerAdapter normalEmojiAdapter;
    private ViewPagerAdapter mExclusiveAdapter;

    private int currPage;
    /**
     * Guards the one-time binding of the pager to the indicator.
     */
    private boolean indicatorBound;

    public ChatroomEmojiDialog(Activity context) {
        super(context, R.style.dialog_chat_type_select);
        activity = context;
    }

    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_emoji, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The inflater has to exist before the two init methods, which inflate one grid per page.
        mInflater = LayoutInflater.from(activity);
        initNormalEmoji();
        initExclusiveEmoji();
        // The normal tab is shown first, matching the indicator count set next.
        viewPager.setAdapter(normalEmojiAdapter);
        initIndicator(normalPageCount);
    }

    private void initNormalEmoji() {
        List<View> emojiViewList = new ArrayList<>();
        mDataList.addAll(EmojiManager.getInstance(activity).getNormalEmojiList());
        //  把看第一页集合看做一个大的集合,计算总共有几页
        normalPageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);
        // For example, 40 emojis give ceil(40 / 15) = 3 pages, the last holding 10. An empty list
        // gives 0 pages and an empty pager.
        for (int i = 0; i < normalPageCount; i++) {
            // Inflated with the pager as parent only for layout parameters, not attached; the
            // pager adapter attaches it later.
            final GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_emoji, viewPager, false);
            //每一个gridview加载一页表情
            final EmojiGridViewAdapter gridAdapter = new EmojiGridViewAdapter(activity, mDataList, i);
            gridView.setAdapter(gridAdapter);//每一个Viewpager加载一个对应页面的gridview   ----这里要注意
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtil.e("点击位置position：" + position + "，id:" + id);
                    // The emoji is read from this page's adapter, which was built with the whole
                    // list and this page's index i, rather than from mDataList by position.
                    EmojiManager.EmojiInfo emoji = gridAdapter.getItem(position);
                    // Type 0 tells the listener the emoji came from the normal set.
                    if (listener != null) listener.onItemClick(0, emoji);
                    // Dismissal follows the callback, so one tap picks one emoji and closes the
                    // dialog.
                    dismiss();
                }
            });
            emojiViewList.add(gridView);
        }

        normalEmojiAdapter = new ViewPagerAdapter(emojiViewList, activity);
    }

    private void initExclusiveEmoji() {
        List<View> emojiViewList = new ArrayList<>();
        mExclusiveDataList.addAll(EmojiManager.getInstance(activity).getExclusiveList());
        //  把看第一页集合看做一个大的集合,计算总共有几页
        exclusivePageCount = (int) Math.ceil(mExclusiveDataList.size() * 1.0 / pageSize);
        // Same paging as the normal tab, but over the exclusive list and its own grid views.
        for (int i = 0; i < exclusivePageCount; i++) {
            final GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview_emoji, viewPager, false);
            //每一个gridview加载一页表情
            final EmojiGridViewAdapter gridAdapter = new EmojiGridViewAdapter(activity, mExclusiveDataList, i);
            gridView.setAdapter(gridAdapter);//每一个Viewpager加载一个对应页面的gridview   ----这里要注意
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtil.e("点击位置position：" + position + "，id:" + id);
                    EmojiManager.EmojiInfo emoji = gridAdapter.getItem(position);
                    // Type 2 marks an exclusive emoji; no path in this dialog sends any other
                    // value besides 0.
                    if (listener != null) listener.onItemClick(2, emoji);
                    dismiss();
                }
            });
            emojiViewList.add(gridView);
        }
        mExclusiveAdapter = new ViewPagerAdapter(emojiViewList, activity);
    }

    private void initIndicator(int indicatorCount) {
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(activity);
        // Each call builds a new navigator with the given page count. The pager is bound to the
        // indicator once, and the indicator passes page events to its current navigator.
        circleNavigator.setCircleCount(indicatorCount);
        circleNavigator.setNormalCircleColor(activity.getResources().getColor(R.color.white_55));
        circleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.color_FF9F00));
        circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a dot jumps the pager to that page.
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // ViewPagerHelper.bind attaches a page-change listener to the pager, so binding again on
        // each tab switch would stack listeners.
        if (!indicatorBound) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
            indicatorBound = true;
        }
    }

    @OnClick({R.id.tv_gift, R.id.tv_bag})
    void onViewClick(View view) {
        int normalColor = activity.getResources().getColor(R.color.white);
        int selectedColor = activity.getResources().getColor(R.color.color_FF9F00);
        switch (view.getId()) {
            case R.id.tv_gift:
                // Setting a new adapter returns the pager to its first page, and the indicator
                // rebuilt next starts there as well.
                viewPager.setAdapter(normalEmojiAdapter);
                initIndicator(normalPageCount);
                // The selected tab's text uses the same color resource as the selected indicator
                // dot.
                tvGift.setTextColor(selectedColor);
                tvBag.setTextColor(normalColor);
                break;
            case R.id.tv_bag:
                // Same swap for the exclusive tab. Tapping the tab already shown rebuilds it the
                // same way.
                viewPager.setAdapter(mExclusiveAdapter);
                initIndicator(exclusivePageCount);
                tvGift.setTextColor(normalColor);
                tvBag.setTextColor(selectedColor);
                break;

            default:
                break;
        }
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomEmojiDialog.this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public interface OnEmojiClickListener {
        void onItemClick(int type, EmojiManager.EmojiInfo emoji);
    }

    /**
     * A PagerAdapter over a fixed list of views built in advance. Each position always maps to the
     * same view, which is added to the container when instantiated and removed when destroyed.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private Context mContext = null;
        /**
         * 界面列表
         */
        private List<View> mViewList = null;

        public ViewPagerAdapter(List<View> views, Context context) {
            mViewList = views;
            mContext = context;
        }

        @Override
        public int getItemPosition(Object object) {
            // The default answer keeps every page where it is on notifyDataSetChanged, which fits
            // a view list that never changes.
            return super.getItemPosition(object);
        }

        /**
         * 销毁position位置的界面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in mViewList and is added again if the page comes
            // back into range.
            container.removeView(mViewList.get(position));
        }

        /**
         * 获得当前界面数
         */
        @Override
        public int getCount() {
            // A null list counts as zero pages.
            if (mViewList == null) {
                return 0;
            }

            return mViewList.size();
        }

        /**
         * 初始化position位置的界面
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // Returning the view itself as the page key is what lets isViewFromObject compare by
            // identity.
            container.addView(view);
            return view;
        }

        /**
         * 判断是否由对象生成界面
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return (view == obj);
        }
    }
}
