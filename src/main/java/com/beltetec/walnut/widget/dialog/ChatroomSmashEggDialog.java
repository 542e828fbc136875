/*
 * Lets a chatroom user smash eggs. The user picks an egg tier from 1 to 3 and a hammer count, sees
 * the coin cost, and taps smash to send the request through ChatroomEggModel. The model, count and
 * roomId fields are shared by the click handlers. Every tier or count change redraws the cost
 * through updateViews, and a tier change also reloads the egg GIF. A smash starts the GIF and
 * holds back the server result for one GIF duration. Then it stops the GIF and shows the rewards
 * in a ChatroomSmashEggResultDialog, or shows a toast.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.egg.FrenzyEggResult;
import com.beltetec.walnut.entity.egg.FrenzyEggRewardsResp;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.model.ChatroomEggModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.popup.ChatroomEggListPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ChatroomSmashEggDialog extends Dialog {
  /**
   * ImageView or ImageButton
   */
  @BindViews({R.id.iv_tong, R.id.iv_yin, R.id.iv_jin})
  List<ImageView> ivModels;
  /**
   * Order follows the annotation, so index 2 is the custom-count label that the input dialog
   * rewrites.
   */
  @BindViews({R.id.tv_count_1, R.id.tv_count_10, R.id.tv_count_n})
  List<TextView> tvCounts;
  //TextView or Button
  @BindView(R.id.t_count)
  TextView tvConsume;
  @BindView(R.id.tv_smash)
  TextView tvSmash;

  @BindView(R.id.gif_view)
  GifImageView gifImageView;

  private OnEventClickListener listener;
  private Activity activity;

  //房间ID
  private int roomId;
  //1 青铜蛋 2 白银蛋 3 黄金蛋
  private int model = 1;
  //打砸数量
  private int count = 1;

  /**
   * Replaced on every tier change. onViewClick reads its duration, so the dialog must have been
   * created before smash is tapped.
   */
  private GifDrawable gifDrawable;

  private RxErrorHandler mErrorHandler;
  private ChatroomEggModel mModel;

  public ChatroomSmashEggDialog(Activity activity, int roomId) {
    super(activity, R.style.CommonDialog);
    this.activity = activity;
    this.roomId = roomId;
    // The error handler and the repository for ChatroomEggModel both come from the app component
    // reached through the activity, so the constructor needs a real activity context.
    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
    this.mErrorHandler = appComponent.rxErrorHandler();
    this.mModel = new ChatroomEggModel(appComponent.repositoryManager());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = View.inflate(activity, R.layout.dialog_chatroom_smash_egg, null);
    setContentView(view);
    ButterKnife.bind(this, view);
    updateViews();
    resetGifDrawable();
  }

  private void resetGifDrawable() {
    try {
      // Tier 1 maps to the bronze GIF and tier 2 to silver; any other value, including 3, maps to
      // gold.
      int resId = model == 1 ? R.drawable.zd_bronze_d
              : model == 2 ? R.drawable.zd_silver_d : R.drawable.zd_gold_d;
      gifDrawable = new GifDrawable(activity.getResources(), resId);
      gifImageView.setImageDrawable(gifDrawable);
      // Stopped right after being set, so the egg stays still until frenzyEgg starts it.
      gifDrawable.stop();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick({R.id.iv_tong, R.id.iv_yin, R.id.iv_jin})
  void onModelClick(View view) {
    if (view.getId() == R.id.iv_tong) {
      model = 1;
    } else if (view.getId() == R.id.iv_yin) {
      model = 2;
    } else if (view.getId() == R.id.iv_jin) {
      model = 3;
    }
    resetGifDrawable();
    updateViews();

    // Only the tapped egg is enlarged to 1.06; every other egg is reset to 1.0, so one tier at a
    // time looks selected.
    float scale = 1.06f;
    for (ImageView imageView : ivModels) {
      imageView.setScaleX(imageView.getId() == view.getId() ? scale : 1.0f);
      imageView.setScaleY(imageView.getId() == view.getId() ? scale : 1.0f);
    }
  }

  private void updateViews() {
    // Coins per hammer are 10, 50 or 100 for tiers 1, 2 or 3, and 0 otherwise. The cost is unit
    // times count, so silver with 10 hammers shows 500 coins, and the largest possible cost is 100
    // times 1000, or 100000.
    int unit = model == 1 ? 10 : model == 2 ? 50 : model == 3 ? 100 : 0;
    tvConsume.setText("消耗:  " + unit * count + "金币");
  }

  @OnClick({R.id.tv_count_1, R.id.tv_count_10, R.id.tv_count_n})
  void onModelCount(View view) {
    if (view.getId() == R.id.tv_count_1) {
      count = 1;
    } else if (view.getId() == R.id.tv_count_10) {
      count = 10;
    } else if (view.getId() == R.id.tv_count_n) {
      // For a custom count, count changes only later, inside onDialogConfirm, and only when the
      // confirmed view is an EditText.
      Dialog dialog = DialogUtil.showInputDialog(activity, "请输入数量", "", "取消", "确定",
              new DialogUtil.DialogWrapperCallBack() {
                @Override
                public void onDialogConfirm(View view) {
                  if (view instanceof EditText) {
                    String input = ((EditText) view).getText().toString().trim();
                    int num = StrUtils.numberStrToInt(input);
                    // Clamps the parsed number to 1 through 1000, so an input of 0 becomes 1 and
                    // 2500 becomes 1000.
                    if (num < 1) {
                      num = 1;
                    }
                    if (num > 1000) {
                      num = 1000;
                    }
                    tvCounts.get(2).setText(num + "锤");
                    count = num;
                    updateViews();
                  }
                }
              });
      // The numeric keyboard is set on the shown input dialog's et_input field after the dialog is
      // created.
      EditText etInput = dialog.findViewById(R.id.et_input);
      etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    // Runs at once for all three views; in the custom branch, count has not changed yet, so the
    // old cost is redrawn.
    updateViews();
  }

  @OnClick({R.id.ll_root, R.id.tv_smash, R.id.iv_more})
  void onViewClick(View view) {
    if (view.getId() == R.id.ll_root) {
      dismiss();
    } else if (view.getId() == R.id.tv_smash) {
      // the request result is delayed until the gif has played once
      long wailTime = gifDrawable.getDuration();
      frenzyEgg(wailTime);
    } else if (view.getId() == R.id.iv_more) {
      ChatroomEggListPopup popup = new ChatroomEggListPopup(activity);
      popup.showPopupAsDown(view);
    }
  }

  private void frenzyEgg(long wailTime) {
    UserInfo user = CacheCenter.getCurrentUser();
    // With no logged-in user the login screen opens; no request is sent and the GIF is not
    // started.
    if (user == null) {
      LoginBaseActivity.startInstance(activity, null);
      return;
    }
    gifDrawable.start();
    // delay shifts only onNext; RxJava passes errors on without the delay. The request runs on the
    // io scheduler, and results arrive on the main thread, where views and toasts may be touched.
    mModel.frenzyEgg(count, roomId, model, user.getUserCode())
            .delay(wailTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FrenzyEggResult>>(mErrorHandler) {
              @Override
              public void onNext(BaseMessageWrapper<FrenzyEggResult> result) {
                gifDrawable.stop();
                // Three outcomes: a successful wrapper with resultCode 0 shows rewards, a
                // successful wrapper with another code toasts the server's resultMsg, and an
                // unsuccessful wrapper toasts its error message.
                if (result.getSuccess()) {
                  if (result.getData().getResultCode() == 0) {
                    showResult(result.getData().getList());
                  } else {
                    ToastUtils.showToast(activity, result.getData().getResultMsg());
                  }
                } else {
                  ToastUtils.showToast(activity, result.getErrorMessage());
                }
              }

              @Override
              public void onError(Throwable t) {
                // The GIF is stopped before the error is handed to the shared RxErrorHandler.
                gifDrawable.stop();
                super.onError(t);
              }
            });
  }


  public void showResult(List<FrenzyEggRewardsResp> resultData) {
    // The result dialog is shown first and given its data afterwards.
    ChatroomSmashEggResultDialog dialog = new ChatroomSmashEggResultDialog(activity);
    dialog.show();
    dialog.setResultData(resultData);
  }

  public void setListener(OnEventClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
    // Clears the decor view's padding before showing; the window style and gravity are applied
    // just before this.
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    super.show();
  }

  public interface OnEventClickListener {
    void onSelectIndex(int position);

  }
}
