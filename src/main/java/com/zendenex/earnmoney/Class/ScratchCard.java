/*
 * A FrameLayout that draws its children normally and then paints an off-screen cover bitmap over
 * them. Touches erase the cover with a CLEAR stroke. A grid of cells keeps an approximate count of
 * how much has been uncovered, so the fraction can be reported without reading pixels back. The
 * bitmap and the grid are both rebuilt whenever the size changes or the drawable is replaced, and
 * that resets all progress.
 */
package com.zendenex.earnmoney.Class;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zendenex.earnmoney.R;

/**
 * Card whose content lies under a scratch drawable (app:scratchDrawable or setScratchDrawable,
 * plain grey without either). A finger drawn over the card scratches the drawable off along its
 * path, and the listener hears the fraction scratched off (0 to 1) each time it grows.
 */
public class ScratchCard extends FrameLayout {

    public interface ScratchCardListener {
        void onScratched(ScratchCard scratchCard, float visiblePercent);
    }

    private Drawable scratchDrawable;
    /**
     * Off-screen layer holding the cover. It is null until the view first has a non-zero size, and
     * touches are ignored while it is null.
     */
    private Bitmap scratchBitmap;
    private Canvas scratchCanvas;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width in pixels from the scratch_card_stroke_width dimen; it sets both the width of
     * the erase line and the size of the cells.
     */
    private final float scratchWidth;
    private ScratchCardListener listener;
    /**
     * Last touch point, so each move scratches a line from the previous point instead of leaving
     * separate dots.
     */
    private float lastX, lastY;
    // The card is cut into square cells; a cell counts as scratched once the path passes over
    // its centre.
    private float cellSize;
    /**
     * scratchedCells counts the true entries of scratched and is kept in step with it, so working
     * out the fraction needs no rescan.
     */
    private int columns, rows, scratchedCells;
    /**
     * Empty until the first coverCard, so there are no cells before layout.
     */
    private boolean[] scratched = new boolean[0];

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        scratchDrawable = array.getDrawable(R.styleable.ScratchCard_scratchDrawable);
        array.recycle();
        if (scratchDrawable == null) {
            scratchDrawable = new ColorDrawable(getResources().getColor(R.color.scratch_card_cover));
        }
        scratchWidth = getResources().getDimension(R.dimen.scratch_card_stroke_width);
        // CLEAR makes strokes punch transparent holes in scratchBitmap instead of painting a
        // colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(scratchWidth);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        // Rebuilding the cover resets all scratching. Before the first layout getWidth() is 0, so
        // only the drawable is stored, and onSizeChanged covers the card later.
        coverCard(getWidth(), getHeight());
    }

    public void setOnScratchListener(ScratchCardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize discards the scratched state: the cover is redrawn whole and the grid is
        // reset.
        coverCard(w, h);
    }

    // Lays the whole drawable over the card again, with nothing scratched.
    private void coverCard(int w, int h) {
        // A zero size occurs before layout, and Bitmap.createBitmap throws
        // IllegalArgumentException for it.
        if (w <= 0 || h <= 0) {
            return;
        }
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);
        scratchDrawable.setBounds(0, 0, w, h);
        scratchDrawable.draw(scratchCanvas);
        // Cells are a quarter of the stroke width and never under 1px. With a 40px stroke,
        // cellSize is 10, so a 300x200 card has 30 columns by 20 rows, 600 cells.
        cellSize = Math.max(1f, scratchWidth / 4);
        // ceil keeps a partial last column: a 305px width gives 30.5, which rounds up to 31
        // columns.
        columns = (int) Math.ceil(w / cellSize);
        rows = (int) Math.ceil(h / cellSize);
        scratched = new boolean[columns * rows];
        scratchedCells = 0;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first and the cover last, so the cover hides them until they are
        // scratched.
        super.dispatchDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scratchBitmap == null) {
            // Returning false before the card is sized leaves the touch unhandled.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke away.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A tap with no movement scratches a dot, a zero-length line drawn with round
                // caps.
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                break;
            default:
                // Up, cancel and other actions are consumed without scratching and leave
                // lastX/lastY unchanged; the next ACTION_DOWN sets them again.
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void scratch(float fromX, float fromY, float toX, float toY) {
        // This erases the real pixels. The cell marking below only estimates the fraction, since
        // cells are tested at their centres.
        scratchCanvas.drawLine(fromX, fromY, toX, toY, erasePaint);
        int before = scratchedCells;
        float length = (float) Math.hypot(toX - fromX, toY - fromY);
        // Samples every half cell along the segment so no cell is skipped between samples. A 25px
        // move with cellSize 10 gives steps = ceil(25 / 5) = 5, so six points at t = 0, 0.2, ...
        // 1.
        int steps = (int) Math.ceil(length / (cellSize / 2));
        for (int i = 0; i <= steps; i++) {
            // A zero-length line gives steps 0, which would divide by zero, so t = 0 marks just
            // the start point.
            float t = steps == 0 ? 0 : (float) i / steps;
            markCells(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t);
        }
        invalidate();
        if (scratchedCells != before && listener != null) {
            // Reported only when new cells were marked, as a fraction of all cells: 150 of 600
            // gives 0.25. Scratching ground already uncovered reports nothing.
            listener.onScratched(this, (float) scratchedCells / scratched.length);
        }
    }

    // Marks every cell whose centre lies under the round tip of the stroke at (x, y).
    private void markCells(float x, float y) {
        float radius = scratchWidth / 2;
        // Bounding box of the round tip in cell indices, clamped to the grid, so a point off the
        // card's edge indexes no cell outside the array.
        int firstColumn = Math.max(0, (int) ((x - radius) / cellSize));
        int lastColumn = Math.min(columns - 1, (int) ((x + radius) / cellSize));
        int firstRow = Math.max(0, (int) ((y - radius) / cellSize));
        int lastRow = Math.min(rows - 1, (int) ((y + radius) / cellSize));
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                float dx = (column + 0.5f) * cellSize - x;
                float dy = (row + 0.5f) * cellSize - y;
                // A cell counts only when its centre lies within the stroke radius, and only once
                // because of the flag. With radius 20 and cellSize 10, a tip at (50, 50) marks the
                // cell centred at (45, 45), about 7.1 away.
                if (!scratched[row * columns + column] && dx * dx + dy * dy <= radius * radius) {
                    scratched[row * columns + column] = true;
                    scratchedCells++;
                }
            }
        }
    }
}
