// Replacement for the RotateLoading view (com.victor.loading.rotate), which no registry serves: an
// arc that turns while a thumbnail loads. start() starts it; only the members the app calls.
package com.victor.loading.rotate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotateLoading extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private ValueAnimator spin;
	private float angle;

	public RotateLoading(Context context) {
		this(context, null);
	}

	public RotateLoading(Context context, AttributeSet attrs) {
		// Nothing is read from attrs, so XML settings for colour or width have no effect; the arc
		// is always white and 3 dp wide, and only one arc is drawn.
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
	}

	/** Shows the view and starts the arc turning, once a second. */
	public void start() {
		if (spin == null) {
			spin = ValueAnimator.ofFloat(0f, 360f);
			spin.setDuration(1000);
			spin.setRepeatCount(ValueAnimator.INFINITE);
			spin.setInterpolator(new LinearInterpolator());
			spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					angle = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
		}
		setVisibility(VISIBLE);
		if (!spin.isStarted()) {
			spin.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (spin != null) {
			spin.cancel();
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (spin == null || !spin.isStarted()) {
			return;
		}
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, angle, 270f, false, paint);
	}
}
