/*
 * Supplies one vlayout section that shows a rotating poster banner inside a rounded card, with its
 * item count fixed by the count passed to the constructor. onCreateViewHolder inflates the banner
 * and sets its height from its width once it has been laid out. onBindViewHolderWithOffset
 * configures paging, indicators, pages and click routing from the shared dataList, then records
 * the banner in currentBanner so notifyPage can refresh it later. Clicks are routed by each
 * entry's type id to a web page, to a user profile, or to the OnBannerClickListener.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.plaza.ListAdvBean;
import com.beltetec.walnut.ui.holder.PosterHolderView;
import com.beltetec.walnut.ui.mian.WebViewActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.widget.banner.CBViewHolderCreator;
import com.beltetec.walnut.widget.banner.CBonItemClickListener;
import com.beltetec.walnut.widget.banner.ConvenientBanner;

import java.util.List;

public class PlazaTopBanner extends DelegateAdapter.Adapter<PlazaTopBanner.BannerViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private int radius;
    /**
     * Reference poster size. The banner height uses only its ratio, 297/1029 ≈ 0.289, and both
     * values are also passed to each PosterHolderView.
     */
    private int bannerWidth = 1029;
    private int bannerHeight = 297;
    private List<ListAdvBean> dataList;

    private OnBannerClickListener listener;

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives clicks on entries whose type id is 3; type ids 1 and 2 open an activity directly
     * instead.
     */
    public interface OnBannerClickListener {
        void onJoinRoom(ListAdvBean bean);
    }

    public PlazaTopBanner(Activity context, LayoutHelper layoutHelper, int count, List<ListAdvBean> dataList) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.dataList = dataList;
    }

    /**
     * Takes the radius in dp and stores it in pixels, returning this for chaining. Until this is
     * called, radius stays 0 and the card is bound with no rounding.
     */
    public PlazaTopBanner setRadius(int radius) {
        this.radius = DeviceUtils.dpToPixel(mContext, radius);
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Banner from the most recent bind; it is null until the first bind.
     */
    private ConvenientBanner currentBanner;

    /**
     * Refreshes only the last bound banner, for example after dataList was changed in place.
     * Before the first bind it does nothing.
     */
    public void notifyPage() {
        if (currentBanner != null) {
            currentBanner.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PlazaTopBanner.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlazaTopBanner.BannerViewHolder holder = new PlazaTopBanner.BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_banner_item,parent,false));
        // The width is known only after layout, so the height is computed in a one-shot global
        // layout listener.
        holder.convenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = holder.convenientBanner.getLayoutParams();
                float ratio = bannerHeight * 1.0f / bannerWidth * 1.0f;
                // Example: a measured width of 1080 px gives (int)(1080 × 0.2886) = 311 px of
                // height.
                params.height = (int) (holder.convenientBanner.getMeasuredWidth()*ratio);
                holder.convenientBanner.setLayoutParams(params);

                // Removing the listener limits it to one run; otherwise setLayoutParams would
                // trigger another layout pass and call it again.
                holder.convenientBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(PlazaTopBanner.BannerViewHolder holder, int position, int offsetTotal) {
        holder.card_view.setRadius(radius);
        holder.convenientBanner.setManualPageable(true);
        holder.convenientBanner.setPointViewVisible(true);
        holder.convenientBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        holder.convenientBanner.startTurning(4000);
        // Looping is on only for two or more posters, so a null or single-entry list shows one
        // page that does not loop.
        holder.convenientBanner.setCanLoop(dataList != null && dataList.size() > 1);
        // Pages are rebuilt from dataList on every bind, so each bind picks up the list's current
        // content.
        holder.convenientBanner.setPages(new CBViewHolderCreator<PosterHolderView>() {
            @Override
            public PosterHolderView createHolder() {
                PosterHolderView holderView = new PosterHolderView();
                holderView.setPicSize(bannerWidth, bannerHeight);
                return holderView;
            }
        }, dataList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, DeviceUtils.dpToPixel(mContext, 8));
        holder.convenientBanner.setOnItemClickListener(new CBonItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the banner's page index into dataList. Type ids other than 1, 2 and
                // 3 are ignored.
                ListAdvBean data = dataList.get(position);
                if (data.getTypeId() == 1) {
                    WebViewActivity.startInstance(mContext, data.getParamUrl(), null);
                } else if (data.getTypeId() == 2) {
                    UserDetailActivity.startInstance(mContext, null, data.getParamUserCode());
                } else if (data.getTypeId() == 3) {
                    if (listener != null) {
                        listener.onJoinRoom(data);
                    }
                }
            }
        });
        currentBanner = holder.convenientBanner;
    }

    /**
     * Returns the count given to the constructor, whatever the size of dataList.
     */
    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item of this adapter shares one constant view type.
        return 10;
    }

    /**
     * Binding happens in onBindViewHolderWithOffset, so this method stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull PlazaTopBanner.BannerViewHolder holder, int position) {

    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private CardView card_view;
        private ConvenientBanner convenientBanner;//顶部广告栏

        public BannerViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            convenientBanner = view.findViewById(R.id.home_banner);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }


}
