package com.zendenex.earnmoney.FullScreenVideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.Styleable;

/**
 * Circular progress view drawn as radial lines, a filled pie or a ring, with centred text from a
 * ProgressFormatter. Only the progress is rotated by startDegree, so the text stays upright.
 */
public class CircleProgressBar extends View {
    private final RectF arcBounds = new RectF();
    private final Rect textBounds = new Rect();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    private Paint.Cap cap;
    /** The length of lines, if line style is used */
    private float lineWidth;

    /** Line style */
    private static final int STYLE_LINES = 0;

    /** Solid arc style */
    private static final int STYLE_SOLID = 1;

    /** Ring style */
    private static final int STYLE_RING = 2;

    private static final int SHADER_LINEAR = 0;
    private static final int SHADER_RADIAL = 1;
    private static final int SHADER_SWEEP = 2;

    private boolean drawBackgroundOutside;

    /** The count of lines */
    private int lineCount;

    /** The max progress value */
    private int max;
    /** The current progress value */
    private int progress;

    /** The background color of progress bar */
    private int backgroundColor;

    /** The stroke width of progress */
    private float strokeWidth;

    /** The progress text size */
    private float textSize;

    /** The color of progress text */
    private int textColor;

    /** The start color of shader */
    private int startColor;

    /** The end color of shader */
    private int endColor;
    /** The rotation degree of progress bar */
    private int startDegree;

    /**
     * centerX, centerY and radius are set in onSizeChanged and are zero until the view has been
     * laid out.
     */
    private float centerX;
    private float centerY;

    private float radius;

    private int style;

    private int shaderType;

    private ProgressFormatter formatter;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        formatter = new DefaultFormatter();
        // No attribute overrides max, so it stays 100 until setMax is called.
        max = 100;

        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = null;

        attributes = context.obtainStyledAttributes(attrs, Styleable.CircleProgressBar);

        // attribute indices of the CircleProgressBar styleable
        lineCount = attributes.getInt(R.styleable.CircleProgressBar_line_count, 45);

        style = attributes.getInt(R.styleable.CircleProgressBar_progress_type, STYLE_LINES);

        shaderType = attributes.getInt(R.styleable.CircleProgressBar_progress_shader, SHADER_LINEAR);

        // The value indexes Paint.Cap.values(): 0 butt, 1 round, 2 square; any other number
        // throws.
        cap = attributes.hasValue(R.styleable.CircleProgressBar_progress_stroke_cap) ? Paint.Cap.values()[attributes.getInt(R.styleable.CircleProgressBar_progress_stroke_cap, 0)] : Paint.Cap.BUTT;

        lineWidth = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_line_width, DimensionUtil.dpToPx(
                getContext(), 4.0F));

        textSize = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_progress_text_size, DimensionUtil.dpToPx(
                getContext(), 11.0F));

        strokeWidth = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_progress_stroke_width, DimensionUtil.dpToPx(
                getContext(), 1.0F));

        startColor = attributes.getColor(R.styleable.CircleProgressBar_progress_start_color, Color.parseColor("#fff2a670"));
        endColor = attributes.getColor(R.styleable.CircleProgressBar_progress_end_color, Color.parseColor("#fff2a670"));

        textColor = attributes.getColor(R.styleable.CircleProgressBar_progress_text_color, Color.parseColor("#fff2a670"));

        backgroundColor = attributes.getColor(R.styleable.CircleProgressBar_progress_background_color, Color.parseColor("#ffe3e3e5"));

        // The default -90 starts progress at twelve o'clock, because canvas angles begin at three
        // o'clock and run clockwise.
        startDegree = attributes.getInt(R.styleable.CircleProgressBar_progress_start_degree, -90);
        drawBackgroundOutside = attributes.getBoolean(R.styleable.CircleProgressBar_drawBackgroundOutsideProgress, false);

        attributes.recycle();
    }

    private void initPaints() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        // Only the solid style fills; the lines and ring styles are stroked.
        progressPaint.setStyle(style == STYLE_SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        progressPaint.setStrokeCap(cap);

        backgroundPaint.setStyle(style == STYLE_SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(cap);
    }

    /**
     * Reads the geometry from onSizeChanged, which calls this again once the sizes are known.
     */
    private void updateShader() {
        // Equal colors need no gradient, so a plain color is used instead.
        if (startColor == endColor) {
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
        } else {
            Shader shader = null;
            switch (shaderType) {
                case SHADER_LINEAR:
                    shader = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.left,
                            arcBounds.bottom, startColor, endColor, Shader.TileMode.CLAMP);
                    // The top-to-bottom gradient is turned 90 degrees about the center, and the
                    // canvas rotation in onDraw is applied on top of that.
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90f, centerX, centerY);
                    shader.setLocalMatrix(matrix);
                    break;
                case SHADER_RADIAL:
                    shader =
                            new RadialGradient(centerX, centerY, radius, startColor, endColor, Shader.TileMode.CLAMP);
                    break;
                case SHADER_SWEEP:
                    // rotate the gradient back by the stroke width, except for a butt-capped ring
                    float rotateDegree = 0;
                    if (cap != Paint.Cap.BUTT || style != STYLE_RING) {
                        // strokeWidth * 2 / PI / radius radians: stroke 8 and radius 100 give
                        // 0.051 rad, so the gradient turns back by about 2.9 degrees.
                        rotateDegree = (float) -Math.toDegrees((float) (strokeWidth / Math.PI * 2 / radius));
                    }

                    // Sweep angle 0 is three o'clock, the same place the arcs start, so the
                    // rotation in onDraw moves both together.
                    shader = new SweepGradient(centerX, centerY, new int[] {
                            startColor, endColor
                    },
                            new float[]{ 0, 1 });

                    Matrix matrixSweep = new Matrix();
                    matrixSweep.setRotate(rotateDegree, centerX, centerY);
                    shader.setLocalMatrix(matrixSweep);

                    break;
            }

            progressPaint.setShader(shader);
        }
    }

    /**
     * Text is skipped when there is no formatter or when it returns null or empty.
     */
    private void drawText(Canvas canvas) {
        if (formatter == null) {
            return;
        }

        CharSequence text = formatter.format(progress, max);

        if (TextUtils.isEmpty(text)) {
            return;
        }

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // baseline
        textPaint.getTextBounds(String.valueOf(text), 0, text.length(), textBounds);
        // Adding half the text height centers the glyphs vertically: centerY 100 and height 20
        // give baseline 110.
        int baseline = (int) (centerY + (textBounds.height() / 2));
        canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
    }

    private void drawLines(Canvas canvas) {
        // This angle is in radians: 45 lines give 2 * PI / 45, about 0.14 each.
        float lineAngle = (float) (Math.PI * 2 / lineCount);
        // Each line runs from radius - lineWidth out to radius, so lineWidth is its length along
        // the radius.
        float innerRadius = radius - lineWidth;
        // 50 of 100 with 45 lines gives 22.5, truncated to 22 lit lines.
        int progressLineCount = (int) ((progress / (float) max) * lineCount);
        for (int i = 0; i < lineCount; i++) {
            // Negating the angle while y grows downward walks the lines clockwise from three
            // o'clock.
            float startX = (float) Math.cos(lineAngle * i * -1) * innerRadius + centerX;
            float startY = centerY - (float) Math.sin(lineAngle * i * -1) * innerRadius;
            float stopX = centerX + (float) Math.cos(lineAngle * i * -1) * radius;
            float stopY = centerY - (float) Math.sin(lineAngle * i * -1) * radius;

            // With drawBackgroundOutside only the unlit lines get the background; otherwise every
            // line gets it and the lit ones are painted over.
            if (drawBackgroundOutside) {
                if (i >= progressLineCount) {
                    canvas.drawLine(startX, startY, stopX, stopY, backgroundPaint);
                }
            } else {
                canvas.drawLine(startX, startY, stopX, stopY, backgroundPaint);
            }

            if (i < progressLineCount) {
                canvas.drawLine(startX, startY, stopX, stopY, progressPaint);
            }
        }
    }

    /**
     * Any style value other than ring or solid falls through to lines.
     */
    private void drawProgress(Canvas canvas) {
        switch (style) {
            case STYLE_RING:
                drawRing(canvas);
                break;
            case STYLE_SOLID:
                drawPie(canvas);
                break;
            default:
                drawLines(canvas);
                break;
        }
    }

    private void drawRing(Canvas canvas) {
        if (drawBackgroundOutside) {
            // The background covers only the remainder: 25 of 100 draws it from 90 degrees across
            // 270.
            float startPoint = progress * 360f / max;
            canvas.drawArc(arcBounds, startPoint, 360 - startPoint, false, backgroundPaint);
        } else {
            canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        }
        // Progress always starts at angle 0; the canvas rotation by startDegree decides where that
        // point appears.
        canvas.drawArc(arcBounds, 0, progress * 360f / max, false, progressPaint);
    }

    private void drawPie(Canvas canvas) {
        if (drawBackgroundOutside) {
            float startPoint = progress * 360f / max;
            canvas.drawArc(arcBounds, startPoint, 360 - startPoint, true, backgroundPaint);
        } else {
            canvas.drawArc(arcBounds, 0, 360, true, backgroundPaint);
        }
        // useCenter true closes each arc to the center, giving pie wedges.
        canvas.drawArc(arcBounds, 0, progress * 360f / max, true, progressPaint);
    }

    /**
     * Get the max progress value
     *
     * @return max progress value
     */
    public int getMax() {
        return max;
    }

    /**
     * Get the current progress value
     *
     * @return current progress value
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Get the rotation degree of progress bar.
     *
     * @return rotation degree of progress bar
     */
    public int getStartDegree() {
        return startDegree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rotation is saved and restored around the progress alone, so the text drawn
        // afterwards stays level.
        canvas.save();
        canvas.rotate(startDegree, centerX, centerY);
        drawProgress(canvas);
        canvas.restore();

        drawText(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state built by onSaveInstanceState below; only progress is restored, and
        // other settings come from the attributes again.
        ProgressSavedState stateSaved = (ProgressSavedState) state;
        super.onRestoreInstanceState(stateSaved.getSuperState());

        // restore progress value
        setProgress(stateSaved.progress);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable stateSuper = super.onSaveInstanceState();

        final ProgressSavedState stateSaved = new ProgressSavedState(stateSuper);
        stateSaved.progress = progress;

        return stateSaved;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division: a view 101 px wide gives centerX 50.
        centerX = w / 2;
        centerY = h / 2;

        // The radius fits the shorter side, so the circle stays round in a view that is not
        // square.
        radius = Math.min(centerX, centerY);

        arcBounds.top = centerY - radius;
        arcBounds.bottom = centerY + radius;
        arcBounds.left = centerX - radius;
        arcBounds.right = centerX + radius;

        // The shader is built before the inset, so the gradient spans the outer edge of the
        // stroke.
        updateShader();

        // Insetting by half the stroke keeps the stroked arc inside the view: radius 100 with
        // stroke 10 draws at radius 95.
        arcBounds.inset(strokeWidth / 2, strokeWidth / 2);
    }

    /**
     * Set the Paint.Cap of first and last line, default is Paint.Cap.BUTT.
     *
     * @param cap the Paint.Cap of progress
     */
    public void setCap(Paint.Cap cap) {
        this.cap = cap;
        progressPaint.setStrokeCap(this.cap);
        backgroundPaint.setStrokeCap(this.cap);
        invalidate();
    }

    /**
     * Set whether the background is drawn only outside the progress, default is false.
     *
     * @param drawBackgroundOutside draw background out side progress , default is false
     */
    public void setDrawBackgroundOutsideProgress(boolean drawBackgroundOutside) {
        this.drawBackgroundOutside = drawBackgroundOutside;
        invalidate();
    }

    /**
     * Set the line count of progress bar, default is 45
     *
     * @param count the count of progress
     */
    public void setLineCount(int count) {
        this.lineCount = count;
        invalidate();
    }

    /**
     * Set the line width of progress bar, default is 4dp
     *
     * @param width the line width of progress
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
        invalidate();
    }

    /**
     * Set the max progress value.
     *
     * @param max the max progress value
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Set the current progress.
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Set the background color of progress bar
     *
     * @param color background color of progress bar
     */
    public void setProgressBackgroundColor(int color) {
        this.backgroundColor = color;
        backgroundPaint.setColor(this.backgroundColor);
        invalidate();
    }

    /**
     * Set the end color of progress bar
     *
     * @param color end color of progress bar
     */
    public void setProgressEndColor(int color) {
        this.endColor = color;
        // The gradient holds both colors, so it is rebuilt on every color change.
        updateShader();
        invalidate();
    }

    /**
     * Set the progress text formatter
     *
     * @param formatter the progress formatter
     */
    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /**
     * Set the start color  of progress bar
     *
     * @param color start color  of progress bar
     */
    public void setProgressStartColor(int color) {
        this.startColor = color;
        updateShader();
        invalidate();
    }

    /**
     * Set the progress stroke width
     *
     * @param width the progress bar stroke width
     */
    public void setProgressStrokeWidth(float width) {
        // The bounds already hold the inset of the old width, so only the difference is applied.
        float change = width - strokeWidth;
        this.strokeWidth = width;
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);

        arcBounds.inset(change / 2, change / 2);

        invalidate();
    }

    /**
     * Set the color of progress text
     *
     * @param color color of progress text
     */
    public void setProgressTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /**
     * Set the size of progress text
     *
     * @param size text size of progress
     */
    public void setProgressTextSize(float size) {
        this.textSize = size;
        invalidate();
    }

    /**
     * Set shader for progress: 0 linear, 1 radial, 2 sweep.
     *
     * @param shader the color shader of progress
     */
    public void setShader(int shader) {
        this.shaderType = shader;
        updateShader();
        invalidate();
    }

    /**
     * Set the rotation degree of progress.
     *
     * @param degree rotation degree of progress
     */
    public void setStartDegree(int degree) {
        this.startDegree = degree;
        invalidate();
    }

    /**
     * Set the style of progress: 0 lines, 1 solid, 2 ring.
     *
     * @param style style of progress
     */
    public void setStyle(int style) {
        this.style = style;
        progressPaint.setStyle(this.style == STYLE_SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStyle(this.style == STYLE_SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /**
     * An interface to access formatting progress text
     */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private final static class DefaultFormatter implements ProgressFormatter {
        @Override
        public CharSequence format(int progress, int max) {
            // Truncates toward zero: 2 of 3 shows "66%".
            return String.format("%d%%", (int) (((float) progress / max) * 100));
        }
    }

    /**
     * Carries only progress; the constructor must read values in the same order writeToParcel
     * writes them, after the super state.
     */
    static final class ProgressSavedState extends BaseSavedState {
        public static final Parcelable.Creator<ProgressSavedState> CREATOR =
                new ProgressSavedStateCreator();

        int progress;

        ProgressSavedState(Parcelable superState) {
            super(superState);
        }

        ProgressSavedState(Parcel in) {
            super(in);
            progress= in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
        }
    }

}
