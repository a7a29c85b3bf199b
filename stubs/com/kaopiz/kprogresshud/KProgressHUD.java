// Replacement for the KProgressHUD library (com.kaopiz.kprogresshud), which no registry serves: a
// dialog over a dimmed window with a turning arc, a label and a details label under it. Only the
// members the app calls (the first commit also calls them under the mangled names h_2: create a(),
// Style b_2, setStyle/setDimAmount/setCancellable/setAnimationSpeed/setLabel a(..), setDetailsLabel
// and setMaxProgress b(..), show c(), dismiss a()).
package com.kaopiz.kprogresshud;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {

	public enum Style {
		SPIN_INDETERMINATE
	}

	private final Dialog dialog;
	private final Spinner spinner;
	private final TextView label;
	private final TextView detailsLabel;
	private float dimAmount = 0f;
	private int maxProgress = 100;

	public KProgressHUD(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (16 * density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(padding, padding, padding, padding);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
		background.setCornerRadius(10 * density);
		box.setBackground(background);
		spinner = new Spinner(context);
		box.addView(spinner, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
		label = addText(box, 16);
		detailsLabel = addText(box, 14);

		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(box);
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	private static TextView addText(LinearLayout box, int size) {
		TextView text = new TextView(box.getContext());
		text.setTextColor(Color.WHITE);
		text.setTextSize(size);
		text.setGravity(Gravity.CENTER);
		text.setVisibility(View.GONE);
		box.addView(text);
		return text;
	}

	public static KProgressHUD create(Context context) {
		return new KProgressHUD(context);
	}

	/** SPIN_INDETERMINATE, the only style there is, is the turning arc the dialog shows. */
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

	/** The arc turns once a second times the given speed. */
	public KProgressHUD setAnimationSpeed(int speed) {
		spinner.animator.setDuration(1000 / Math.max(1, speed));
		return this;
	}

	public KProgressHUD setLabel(String text) {
		setText(label, text);
		return this;
	}

	public KProgressHUD setDetailsLabel(String text) {
		setText(detailsLabel, text);
		return this;
	}

	/** The top of a determinate progress; the spinner style shows none. */
	public KProgressHUD setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
		return this;
	}

	private static void setText(TextView view, String text) {
		view.setText(text);
		view.setVisibility(text == null ? View.GONE : View.VISIBLE);
	}

	public KProgressHUD show() {
		Window window = dialog.getWindow();
		if (window != null) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setDimAmount(dimAmount);
		}
		dialog.show();
		spinner.animator.start();
		return this;
	}

	public void dismiss() {
		spinner.animator.cancel();
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/** A white three-quarter arc that turns while the dialog shows. */
	private static class Spinner extends View {

		/**
		 * The arc turns smoothly through 360 degrees per cycle, while the library's spinner turns
		 * an image in twelve 30-degree steps.
		 */
		final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final RectF bounds = new RectF();

		Spinner(Context context) {
			super(context);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
			animator.setDuration(1000);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setInterpolator(new LinearInterpolator());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					invalidate();
				}
			});
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float inset = paint.getStrokeWidth();
			bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
			canvas.drawArc(bounds, (Float) animator.getAnimatedValue(), 270f, false, paint);
		}
	}
}
