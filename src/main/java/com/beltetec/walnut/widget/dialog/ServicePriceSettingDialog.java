/*
 * Shows a bottom sheet where the user picks a price level and a discount for a skill, editing the
 * passed MyUserSkillResp in place and showing the resulting gold price. onCreate fetches the price
 * level list through the model and builds the level chips only once it arrives, while the discount
 * chips are built at once from the two parallel arrays. Each chip tap recomputes
 * priceAfterDiscount as the level price times the factor, then refreshes both labels and the chip
 * highlight. setModel, setIView and setErrorHandler must be called before the dialog is first
 * shown, because onCreate uses them straight away, and the confirm button hands the edited object
 * to the listener given to setListener.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.message.PriceLevelResp;
import com.beltetec.walnut.entity.user.MyUserSkillResp;
import com.beltetec.walnut.model_contract.contract.TakeOrderSettingContract;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.FlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ServicePriceSettingDialog extends Dialog {

    @BindView(R.id.flowlayout_price)
    FlowLayout mFlowlayoutPrice;
    @BindView(R.id.flowlayout_discount)
    FlowLayout mFlowlayoutDiscount;
    @BindView(R.id.tv_gold)
    TextView mTvGold;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Titles and factors are parallel arrays: the chip at index i shows priceFactorsTitle[i] and,
     * when tapped, applies priceFactors[i].
     */
    private String[] priceFactorsTitle = new String[]{"无折扣", "8折", "5折"};
    private Double[] priceFactors = new Double[]{1.0d, 0.8d, 0.5d};

    //价格档位列表
    private List<PriceLevelResp> mPriceDatas;
    /**
     * Chip views are kept here so the select helpers can restyle every chip; each list is cleared
     * and refilled whenever its chips are rebuilt.
     */
    private List<TextView> priceItems = new ArrayList<>();
    private List<TextView> discountItems = new ArrayList<>();
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Shared with the caller and changed in place by the chip taps; the confirm button passes this
     * same instance back.
     */
    private MyUserSkillResp mMyUserSkillResp;
    //MVP层的
    private TakeOrderSettingContract.Model mModel;
    private IView iView;
    private RxErrorHandler mErrorHandler;
    private ServicePriceSettingListener listener;

    public ServicePriceSettingDialog(Activity activity,
                                     MyUserSkillResp mMyUserSkillResp) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        this.mMyUserSkillResp = mMyUserSkillResp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_sevice_price_setting, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mInflater = LayoutInflater.from(activity);
        // Places the window at the bottom of the screen with the given in and out animation style.
        DialogUtil.showDialogConfig(this, R.style.DialogOutAndInStyle, Gravity.BOTTOM, true);

        //获取档位表
        listPriceLevel();
        //初始化折扣
        initFlowlayoutDiscount();

        // Labels start from the values already stored in the skill, before any chip is tapped; the
        // factor is printed with one decimal, so 0.8 shows as (已选0.8折).
        mTvGold.setText(mMyUserSkillResp.getPriceAfterDiscount() + "金币");
        mTvDiscount.setText(String.format("(已选%.1f折)", mMyUserSkillResp.getCurrentPriceFactor()));
    }

    @OnClick({R.id.iv_del, R.id.tv_sure})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            // Confirm only notifies the listener and leaves the dialog open; the listener is
            // called without a null check, so setListener must be called beforehand.
            case R.id.tv_sure:
                listener.onSettingPrice(mMyUserSkillResp);
                break;
        }
    }

    /**
     * 初始化价格档位
     */
    private void initFlowlayoutPrice() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tags hold the zero-based chip index, while levels in the skill are one-based, so
                // chip i maps to level i + 1 and to list entry i.
                int index = (int) view.getTag();
                // Only levels below the skill's maximum can be chosen: with a maximum of 3, chips
                // 0 to 2 apply and chip 3 onward shows a toast instead.
                if (index < mMyUserSkillResp.getMaxPriceLevel()) {
                    mMyUserSkillResp.setCurrentPriceLevel(index + 1);
                    // The discounted price is truncated to int; for example, a level price of 99
                    // at factor 0.8 gives 79.2, which is stored as 79.
                    mMyUserSkillResp.setPriceAfterDiscount(
                            (int) (mPriceDatas.get(mMyUserSkillResp.getCurrentPriceLevel() - 1).getPrice()
                                    * mMyUserSkillResp.getCurrentPriceFactor()));
                    mTvGold.setText(mMyUserSkillResp.getPriceAfterDiscount() + "金币");
                    mTvDiscount.setText(String.format("(已选%.1f折)", mMyUserSkillResp.getCurrentPriceFactor()));
                    updatePriceItemSelect(view);
                } else {
                    ToastUtils.showToast(activity, "此价格档位待开通");
                }
            }
        };
        // Clearing both the list and the layout lets this run again without duplicating chips.
        priceItems.clear();
        mFlowlayoutPrice.removeAllViews();
        for (int i = 0; i < mPriceDatas.size(); i++) {
            View itemView = mInflater.inflate(R.layout.item_skill_select, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margins = DeviceUtils.dpToPixel(activity, 10);
            lp.setMargins(0, 0, margins, margins);
            TextView tv = itemView.findViewById(R.id.tv_content);
            tv.setText(mPriceDatas.get(i).getPrice() + "金币");
            tv.setTag(i);
            tv.setOnClickListener(clickListener);
            priceItems.add(tv);

            // Preselects the chip that matches the stored one-based level; if the stored level
            // falls outside the list, no chip is highlighted.
            if (mMyUserSkillResp.getCurrentPriceLevel() == (i + 1)) {
                updatePriceItemSelect(tv);
            }
            mFlowlayoutPrice.addView(itemView, lp);
        }

    }

    /**
     * Single-select styling: the given view becomes selected with white text, and every other chip
     * is deselected and drawn in grey; a view that is not in the list leaves all of them
     * deselected.
     */
    private void updatePriceItemSelect(View view) {
        for (TextView tv : priceItems) {
            tv.setSelected(tv == view);
            tv.setTextColor(tv == view
                    ? activity.getResources().getColor(R.color.white)
                    : activity.getResources().getColor(R.color.color_444444));
        }
    }

    /**
     * 初始化折扣
     */
    private void initFlowlayoutDiscount() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                int level = mMyUserSkillResp.getCurrentPriceLevel();
                // Discount taps are ignored until the price list has loaded and the stored level
                // points into it, because the price lookup below depends on both.
                if (mPriceDatas == null || level < 1 || level > mPriceDatas.size()) {
                    return;
                }
                // The factor is stored before the price is recomputed, so the new price uses it;
                // the chosen level stays unchanged.
                mMyUserSkillResp.setCurrentPriceFactor(priceFactors[index]);
                mMyUserSkillResp.setPriceAfterDiscount(
                        (int) (mPriceDatas.get(mMyUserSkillResp.getCurrentPriceLevel() - 1).getPrice()
                                * mMyUserSkillResp.getCurrentPriceFactor()));
                mTvGold.setText(mMyUserSkillResp.getPriceAfterDiscount() + "金币");
                mTvDiscount.setText(String.format("(已选%.1f折)", mMyUserSkillResp.getCurrentPriceFactor()));
                updateDiscountItemSelect(view);
            }
        };
        discountItems.clear();
        mFlowlayoutDiscount.removeAllViews();
        for (int i = 0; i < priceFactorsTitle.length; i++) {
            View itemView = mInflater.inflate(R.layout.item_skill_select, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margins = DeviceUtils.dpToPixel(activity, 10);
            lp.setMargins(0, 0, margins, margins);
            TextView tv = itemView.findViewById(R.id.tv_content);
            tv.setText(priceFactorsTitle[i]);
            tv.setTag(i);
            tv.setOnClickListener(clickListener);
            discountItems.add(tv);

            // Preselects the chip whose factor equals the factor already stored in the skill.
            if (priceFactors[i] == mMyUserSkillResp.getCurrentPriceFactor()) {
                updateDiscountItemSelect(tv);
            }
            mFlowlayoutDiscount.addView(itemView, lp);
        }

    }

    /**
     * Applies the same single-select styling as updatePriceItemSelect, this time to the discount
     * chips.
     */
    private void updateDiscountItemSelect(View view) {
        for (TextView tv : discountItems) {
            tv.setSelected(tv == view);
            tv.setTextColor(tv == view
                    ? activity.getResources().getColor(R.color.white)
                    : activity.getResources().getColor(R.color.color_444444));
        }
    }

    //获取价格档位表
    public void listPriceLevel() {
        // Fetches the level list on an IO thread and delivers it on the main thread, tied to
        // iView's lifecycle, with errors routed through mErrorHandler.
        mModel.listPriceLevel().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<PriceLevelResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<PriceLevelResp>> respBaseMessageWrapper) {
                        // A null or unsuccessful response closes the dialog with a toast, so the
                        // price chips are never built.
                        if (respBaseMessageWrapper == null
                                || !respBaseMessageWrapper.getSuccess()) {
                            dismiss();
                            ToastUtils.showToast(activity, "获取价格表失败");
                            return;
                        }
                        LogUtil.e("refuseTakeOrder==>" + respBaseMessageWrapper);
                        mPriceDatas = respBaseMessageWrapper.getData();
                        // Level chips can only be built here, after the data arrives, because they
                        // need both mPriceDatas and the skill's stored level.
                        initFlowlayoutPrice();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler is notified first, and only then is the toast shown
                        // and the dialog closed.
                        super.onError(t);
                        ToastUtils.showToast(activity, "获取价格表失败");
                        dismiss();
                    }
                });

    }


    public void setListener(ServicePriceSettingListener listener) {
        this.listener = listener;
    }

    /**
     * Model, view and error handler must all be set before the first show, since onCreate calls
     * listPriceLevel, which uses all three.
     */
    public void setModel(TakeOrderSettingContract.Model model) {
        mModel = model;
    }

    public void setIView(TakeOrderSettingContract.View iView) {
        this.iView = iView;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    /**
     * Receives the same skill object, already edited by the chip taps, when the confirm button is
     * tapped.
     */
    public interface ServicePriceSettingListener {
        void onSettingPrice(MyUserSkillResp mMyUserSkillResp);
    }

    @Override
    public void show() {
        super.show();
    }
}
