// Replacement for the KProgressHUD library (com.kaopiz.kprogresshud), which no registry serves:
// a progress dialog with a spinner over a dimmed window. Only the members the app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class KProgressHUD {

	public enum Style {
		SPIN_INDETERMINATE
	}

	private final Dialog dialog;
	private float dimAmount = 0f;

	public KProgressHUD(Context context) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(context));
		dialog.setCancelable(false);
	}

	public static KProgressHUD create(Context context) {
		return new KProgressHUD(context);
	}

	/** SPIN_INDETERMINATE, the only style there is, is the spinner the dialog shows. */
	public KProgressHUD setStyle(Style style) {
		return this;
	}

	public KProgressHUD setDimAmount(float dimAmount) {
		this.dimAmount = dimAmount;
		return this;
	}

	public KProgressHUD setCancellable(boolean cancellable) {
		dialog.setCancelable(cancellable);
		return this;
	}

	public KProgressHUD show() {
		Window window = dialog.getWindow();
		if (window != null) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setDimAmount(dimAmount);
		}
		dialog.show();
		return this;
	}

	public void dismiss() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
