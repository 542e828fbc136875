/*
 * Builds and shows the app's dialogs in two groups. A single shared instance, reached through
 * getInstance, tracks one loading dialog in its dialog field. showLoadingDialog creates or reuses
 * that dialog, setLoadingMessage changes its text, and dismissDialog or the dialog's own dismiss
 * listener clears the field so the next show builds a new one. The static methods each inflate a
 * layout into a new Dialog and wire the clickable views to one listener, which dismisses the
 * dialog and reports the choice through DialogCallBack. They then pass the window to
 * showDialogConfig for width, background, gravity and animation, and share no state with each
 * other or with the loading dialog.
 */
package com.beltetec.walnut.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;

public class DialogUtil {
	/**
	 * Created lazily by getInstance. The constructor is private and is only called there, so
	 * getInstance() and this always refer to the same object.
	 */
	private static DialogUtil sInstance;


	/**
	 * The loading dialog being tracked, or null when there is none. Only the loading methods read
	 * or write it; every static dialog method keeps its own local Dialog instead.
	 */
	private Dialog dialog;

	private DialogUtil() {
	}

	/**
	 * Double-checked: the outer null test skips the lock once the instance exists, and the inner
	 * test, inside the class lock, stops two threads that both saw null from each building one.
	 */
	public static DialogUtil getInstance() {
		if (sInstance == null) {
			synchronized (DialogUtil.class) {
				if (sInstance == null) {
					sInstance = new DialogUtil();
				}
			}
		}
		return sInstance;
	}

	//----------------------------------------------------- Loading弹窗
	public void showLoadingDialog(Context context) {
		// At most one loading dialog at a time. Repeated calls while it is visible do nothing,
		// unless the activity that owns it is finishing or destroyed.
		if (dialog != null && dialog.isShowing()) {
			// The owner is set only when the dialog was built from an Activity context, so a
			// dialog built from any other context has no owner and always counts as live here.
			Activity owner = dialog.getOwnerActivity();
			if (owner == null || (!owner.isFinishing() && !owner.isDestroyed())) {
				return;
			}
			// The stale dialog is dropped without calling dismiss. Clearing the field is what
			// makes createLoadingDialog build a new dialog instead of returning the old one.
			dialog = null;
		}
		// If the field still holds a dialog that is not showing, createLoadingDialog returns that
		// same dialog and it is shown again; otherwise a new one is built for context.
		dialog = DialogUtil.getInstance().createLoadingDialog(context);
		// This runs after createLoadingDialog has turned off touch-outside cancel, so the back key
		// can still close the dialog while outside touches cannot.
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Sets the text of tv_load_info inside the tracked dialog, so it only has an effect after
	 * showLoadingDialog. A null or empty msg, or no tracked dialog, leaves everything as it is.
	 */
	public void setLoadingMessage(String msg) {
		if (dialog != null && !TextUtils.isEmpty(msg)) {
			TextView tv_load_info = (TextView) dialog.findViewById(R.id.tv_load_info);
			tv_load_info.setText(msg);
		}
	}

	public void dismissDialog() {
		if (dialog != null) {
			// dismiss can throw, for example when the window it belongs to is already gone; the
			// exception is only printed, so callers never see it.
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The field is cleared even when it was already null or dismiss threw, so the next
		// showLoadingDialog always starts from a new dialog. When dismiss runs normally, the
		// dismiss listener has already cleared it as well.
		dialog = null;
	}

	/**
	 * 得到自定义的progressDialog
	 */
	private Dialog createLoadingDialog(Context context) {

		// Returns the tracked dialog unchanged when one exists, and context is ignored in that
		// case.
		if (dialog != null) {
			return dialog;
		}
		// Inflated with no parent, so the view added to the dialog takes its size from the params
		// passed to setContentView below.
		View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog_md, null);
		RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);
		TextView tv_load_info = (TextView) v.findViewById(R.id.tv_load_info);

		dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
		if (context instanceof Activity) {
			// The owner is what showLoadingDialog checks to tell a live dialog from one whose
			// activity is finishing or destroyed.
			dialog.setOwnerActivity((Activity) context);
		}
		// Only the dialog_view layout is added, and it is sized to fill the dialog window.
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));// 设置布局
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Clears the field however the dialog closes (back key, dismissDialog, or another
				// dismiss), unless it holds a newer dialog by then. The next showLoadingDialog then
				// builds a fresh dialog.
				if (DialogUtil.this.dialog == dialog) {
					DialogUtil.this.dialog = null;
				}
			}
		});
		return dialog;

	}


	/**
	 * Bottom sheet with two actions. The listener dismisses before either callback, so callbacks
	 * run on a closed dialog. callBack must not be null, because it is called without a check.
	 */
	public static void showCancelOrderDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_order, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			if (v.getId() == R.id.tv_cancel_order) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		// ll_root gets the listener so that a tap on the sheet's background closes it; that tap
		// matches neither branch, so no callback runs.
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel_order).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		// Passing true lets a touch outside the window close the dialog as well, with no callback.
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//User 操作弹窗
	public static void showUserControlDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_user_control, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			// tv_shield and tv_report both report confirm, so the callback tells them apart by
			// v.getId().
			if (v.getId() == R.id.tv_shield || v.getId() == R.id.tv_report) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_shield).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_report).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//订单 操作弹窗
	public static void showOrderRecordControlDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_order_record_control, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			// Each of the three filter choices reports confirm with its own view, and callers
			// branch on that view's id.
			if (v.getId() == R.id.tv_all || v.getId() == R.id.tv_over || v.getId() == R.id.tv_incomplete) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_all).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_over).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_incomplete).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//退款 操作弹窗
	public static void showApplyRefundControlDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_apply_refund_control, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			// tv_all, tv_refund_success and tv_refund_fail all confirm; the callback identifies
			// the choice from the view it receives.
			if (v.getId() == R.id.tv_all || v.getId() == R.id.tv_refund_success || v.getId() == R.id.tv_refund_fail) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_all).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_refund_success).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_refund_fail).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//视频 操作弹窗
	public static void showVideoDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_video_control, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			// Play and upload share the confirm callback and differ only by the id of the view
			// passed in.
			if (v.getId() == R.id.tv_play || v.getId() == R.id.tv_upload ) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_play).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_upload).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM , true);
		dialog.show();
	}

	//相册 操作弹窗
	public static void showPhotoAlbumDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_album_control, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			// Only tv_del confirms. A tap on the root or outside the window dismisses the dialog
			// without a callback.
			if (v.getId() == R.id.tv_del) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.tv_cancel) {
				callBack.onDialogCancel();
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_del).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//选择 神仙弹窗
	public static void showConfirmSelectGod(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_god, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			if (v.getId() == R.id.bt_confirm) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.iv_close) {
				callBack.onDialogCancel();
			}
		};
		// Unlike the list sheets, ll_root gets no listener here, so only bt_confirm, iv_close or
		// an outside touch close the dialog, and the last runs no callback.
		contentView.findViewById(R.id.bt_confirm).setOnClickListener(listener);
		contentView.findViewById(R.id.iv_close).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	//支付弹窗
	public static void showPayDialog(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			if (v.getId() == R.id.bt_confirm) {
				callBack.onDialogConfirm(v);
			} else if (v.getId() == R.id.iv_close) {
				callBack.onDialogCancel();
			}
		};
		// Wired like showConfirmSelectGod, with bt_confirm confirming and iv_close cancelling.
		contentView.findViewById(R.id.bt_confirm).setOnClickListener(listener);
		contentView.findViewById(R.id.iv_close).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}


	/**
	 * Centered input dialog that returns the shown Dialog so the caller can close it later.
	 * topTips labels the tv_cancel button and rightTip labels the confirm button.
	 */
	public static Dialog showInputDialog(Activity activity, String title, String hint, String topTips, String rightTip, DialogCallBack callBack) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_normal, null);
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		dialog.setContentView(view);
		EditText et_input = view.findViewById(R.id.et_input);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.tv_comfirm) {
					if (callBack != null) {
						// Passes the EditText rather than the clicked button, so the caller reads
						// the entered text from v.
						callBack.onDialogConfirm(et_input);
					}
				}
				// Every click closes the dialog. tv_cancel and iv_close never reach
				// onDialogCancel, and callBack may be null.
				dialog.dismiss();
			}
		};
		view.findViewById(R.id.iv_close).setOnClickListener(listener);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_comfirm = view.findViewById(R.id.tv_comfirm);
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		et_input.setHint(hint);
		tv_title.setText(title);
		tv_comfirm.setText(rightTip);
		tv_cancel.setText(topTips);
		tv_comfirm.setOnClickListener(listener);
		tv_cancel.setOnClickListener(listener);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.CENTER, true);
		// This must come after showDialogConfig, which zeroes the decor padding; in the other
		// order, the 40 dp side inset would be lost.
		int dp20 = DeviceUtils.dpToPixel(activity, 40);
		dialog.getWindow().getDecorView().setPadding(dp20, 0, dp20, 0);
		dialog.show();
		return dialog;
	}


	/**
	 * Two-button tips dialog. The confirm or cancel callback runs before the dismiss and is
	 * skipped when callBack is null, while iv_close only dismisses.
	 */
	public static void showTipsDialogByBtn(Activity activity, String title, String tips, String tips_cancel, String tips_confirm, DialogCallBack callBack) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_normal_btn, null);
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		dialog.setContentView(view);
		View.OnClickListener listener = v -> {
			if (v.getId() == R.id.tv_comfirm && callBack != null) {
				callBack.onDialogConfirm(v);
			}
			if (v.getId() == R.id.tv_cancel && callBack != null) {
				callBack.onDialogCancel();
			}
			dialog.dismiss();
		};
		view.findViewById(R.id.iv_close).setOnClickListener(listener);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_comfirm = view.findViewById(R.id.tv_comfirm);
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		TextView tv_tips = view.findViewById(R.id.tv_tips);
		// A null or empty title keeps whatever text the layout already has.
		if (!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
		}
		tv_tips.setText(tips);
		tv_comfirm.setText(tips_confirm);
		tv_cancel.setText(tips_cancel);
		tv_comfirm.setOnClickListener(listener);
		tv_cancel.setOnClickListener(listener);
		showDialogConfig(dialog, R.style.PopScaleAnimation, Gravity.CENTER, true);
		int dp20 = DeviceUtils.dpToPixel(activity, 40);
		dialog.getWindow().getDecorView().setPadding(dp20, 0, dp20, 0);
		dialog.show();
	}

	/**
	 * Message-only dialog whose close icon is its only control, with no callback. It is padded 40
	 * dp on all four sides, while the other centered dialogs pad only left and right.
	 */
	public static void showTipsDialog(Activity activity, String title, String tips) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_normal, null);
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		dialog.setContentView(view);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
		};
		view.findViewById(R.id.iv_close).setOnClickListener(listener);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_tips = view.findViewById(R.id.tv_tips);
		tv_title.setText(title);
		tv_tips.setText(tips);
		showDialogConfig(dialog, R.style.PopScaleAnimation, Gravity.CENTER, true);
		int dp20 = DeviceUtils.dpToPixel(activity, 40);
		dialog.getWindow().getDecorView().setPadding(dp20, dp20, dp20, dp20);
		dialog.show();
	}

	/**
	 * Overload with a single confirm button and no callback; the button and the close icon both
	 * just dismiss.
	 */
	public static void showTipsDialogByBtn(Activity activity, String title, String tips) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_normal_btn_comfirm, null);
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		dialog.setContentView(view);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
		};
		view.findViewById(R.id.iv_close).setOnClickListener(listener);
		view.findViewById(R.id.tv_comfirm).setOnClickListener(listener);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_tips = view.findViewById(R.id.tv_tips);
		// An empty title hides the title view so no blank row is left; otherwise the view is shown
		// and set.
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setVisibility(View.VISIBLE);
			tv_title.setText(title);
		}
		tv_tips.setText(tips);
		showDialogConfig(dialog, R.style.PopScaleAnimation, Gravity.CENTER, true);
		int dp20 = DeviceUtils.dpToPixel(activity, 40);
		dialog.getWindow().getDecorView().setPadding(dp20, 0, dp20, 0);
		dialog.show();
	}

	/**
	 * Confirm-only dialog with no other way out: the close icon is hidden and the dialog is made
	 * non-cancelable, so tv_comfirm is the only exit.
	 */
	public static void showTipsDialogNoClose(Activity activity, String title, String tips,DialogCallBack callBack) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_normal_btn_comfirm, null);
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		dialog.setContentView(view);
		View.OnClickListener listener = v -> {
			if (v.getId() == R.id.tv_comfirm && callBack != null) {
				callBack.onDialogConfirm(v);
			}
			dialog.dismiss();
		};
		view.findViewById(R.id.iv_close).setVisibility(View.GONE);
		view.findViewById(R.id.tv_comfirm).setOnClickListener(listener);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_tips = view.findViewById(R.id.tv_tips);
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setVisibility(View.VISIBLE);
			tv_title.setText(title);
		}
		tv_tips.setText(tips);
		showDialogConfig(dialog, R.style.PopScaleAnimation, Gravity.CENTER, true);
		int dp20 = DeviceUtils.dpToPixel(activity, 40);
		dialog.getWindow().getDecorView().setPadding(dp20, 0, dp20, 0);
		// Must follow showDialogConfig, because setCanceledOnTouchOutside(true) there also turns
		// cancelable back on; called earlier, outside touches and the back key would close the
		// dialog.
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Bottom sheet whose listener reverses the usual test: tv_cancel and ll_root report cancel,
	 * and every other wired view (tv_mute, tv_remove_heart_count, tv_count_down) reports confirm,
	 * so callers branch on v.getId().
	 */
	public static void showChatroomController(Activity activity, boolean isMuted, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_chatroom_controller_mic, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			if (v.getId() == R.id.tv_cancel || v.getId() == R.id.ll_root) {
				callBack.onDialogCancel();
			} else {
				callBack.onDialogConfirm(v);
			}
		};
		TextView tv_mute = contentView.findViewById(R.id.tv_mute);
		// The label shows the undo action when isMuted is true and the mute action otherwise.
		tv_mute.setText(isMuted ? "取消禁麦" : "禁麦");
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_remove_heart_count).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_count_down).setOnClickListener(listener);
		tv_mute.setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	/**
	 * Same reversed routing as showChatroomController; tv_kit_out_5 and tv_kit_out_0 both confirm
	 * and differ only by id.
	 */
	public static void showChatroomKitout(Activity activity, DialogCallBack callBack) {
		Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_chatroom_remove_user, null);
		View.OnClickListener listener = v -> {
			dialog.dismiss();
			if (v.getId() == R.id.tv_cancel || v.getId() == R.id.ll_root) {
				callBack.onDialogCancel();
			} else {
				callBack.onDialogConfirm(v);
			}
		};
		contentView.findViewById(R.id.ll_root).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_kit_out_5).setOnClickListener(listener);
		contentView.findViewById(R.id.tv_kit_out_0).setOnClickListener(listener);
		dialog.setContentView(contentView);
		showDialogConfig(dialog, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
		dialog.show();
	}

	/**
	 * Window setup shared by every static dialog here, applied after the content view is set and
	 * before show.
	 */
	public static void showDialogConfig(Dialog dialog, int animStyle, int gravity, boolean canceledOnTouchOutside) {
		Window window = dialog.getWindow();
		// Zero padding and the transparent background below let the inflated layout supply all
		// visible edges, so it can span the full window width.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams attr = window.getAttributes();
		attr.width = MATCH_PARENT;
		// Combined with Gravity.BOTTOM, this gives a full-width sheet as tall as its content.
		attr.height = WRAP_CONTENT;
		window.setAttributes(attr);
		window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
		// A value of 0 keeps the animation from the dialog's theme.
		if (animStyle != 0) {
			window.setWindowAnimations(animStyle);
		}
		window.setGravity(gravity);
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
	}


	/**
	 * Receives the outcome of a dialog. Confirm gets the clicked view, except in showInputDialog,
	 * which passes its EditText. Cancel is called only by dialogs that route a cancel control to
	 * it.
	 */
	public interface DialogCallBack {

		void onDialogConfirm(View v);

		void onDialogCancel();
	}

	/**
	 * Lets callers implement only onDialogConfirm, because cancel does nothing.
	 */
	public static abstract class DialogWrapperCallBack implements DialogCallBack {
		@Override
		public void onDialogCancel() {

		}
	}
}
