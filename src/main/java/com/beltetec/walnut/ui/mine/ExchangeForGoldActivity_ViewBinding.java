/*
 * Connects the gold exchange screen's views to an ExchangeForGoldActivity. The constructor finds
 * each view by id and stores it in the activity's fields. Clicks on the back image, the
 * full-conversion link and the convert button go to onViewClick, and finished edits of the amount
 * field go to afterTextChangedPhone. Views with listeners are also kept here so unbind can detach
 * them. unbind may run once; it nulls everything and throws if called again.
 */
package com.beltetec.walnut.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ExchangeForGoldActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ExchangeForGoldActivity target;

  private View goldNumView;

  private TextWatcher goldNumTextWatcher;

  private View fullConversionView;

  private View conversionView;

  private View backView;

  @UiThread
  public ExchangeForGoldActivity_ViewBinding(ExchangeForGoldActivity target) {
    // Uses the decor view, so the layout must already be set and every id must exist in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeForGoldActivity_ViewBinding(final ExchangeForGoldActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    // Looked up as a plain View and then cast, because the field gets both an activity field and a
    // text watcher.
    view = Utils.findRequiredView(source, R.id.edit_gold_num, "field 'mEditGoldNum' and method 'afterTextChangedPhone'");
    target.mEditGoldNum = Utils.castView(view, R.id.edit_gold_num, "field 'mEditGoldNum'", EditText.class);
    goldNumView = view;
    goldNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Fires after each change, including text set from code such as the full-conversion link.
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(goldNumTextWatcher);
    target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_full_conversion, "field 'mTvFullConversion' and method 'onViewClick'");
    target.mTvFullConversion = Utils.castView(view, R.id.tv_full_conversion, "field 'mTvFullConversion'", TextView.class);
    fullConversionView = view;
    // Debouncing forwards only the first of clicks arriving together, so a double tap on the link
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conversion, "field 'mBtnConversion' and method 'onViewClick'");
    target.mBtnConversion = Utils.castView(view, R.id.btn_conversion, "field 'mBtnConversion'", Button.class);
    conversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img is bound only for its click handler, so nothing is cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeForGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the guard above.
    this.target = null;

    target.tvTitle = null;
    target.mTvDiamondBalance = null;
    target.mEditGoldNum = null;
    target.mTvGoldBalance = null;
    target.mTvFullConversion = null;
    target.mBtnConversion = null;

    ((TextView) goldNumView).removeTextChangedListener(goldNumTextWatcher);
    // Nulled only after removal, because removal needs the same watcher instance that was added.
    goldNumTextWatcher = null;
    goldNumView = null;
    fullConversionView.setOnClickListener(null);
    fullConversionView = null;
    conversionView.setOnClickListener(null);
    conversionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
