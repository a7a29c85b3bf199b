/*
 * A custom View that holds no children. It asks the adapter for each item view once, then
 * measures, lays out and caches the view itself, and draws the items by translating the canvas.
 * Its state is the current index plus a fractional scrollOffset. A scroll drives both through a
 * ValueAnimator whose updates call moveTo, which takes the nearest item and keeps the remainder as
 * the offset. Listeners are told of each change of index and of the start and end of scrolling.
 */
package com.zendenex.earnmoney.Class;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.zendenex.earnmoney.adapter.Adapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel showing the views of an Adapter: the current item in the middle, its neighbours
 * above and below. A cyclic wheel wraps from the last item round to the first. The wheel moves
 * through setCurrentItem and scroll only.
 */
public class WheelView extends View {

    private Adapter viewAdapter;
    /**
     * Cache of measured item views, one slot per adapter position, filled lazily by getItemView.
     */
    private View[] itemViews = new View[0];
    private int currentItem = 0;
    private boolean isCyclic = false;
    /**
     * Number of item rows the height is measured for; onDraw also draws one extra row on each
     * side.
     */
    private int visibleItems = 5;
    /**
     * Height of the tallest item, set in onMeasure; while it is 0 nothing is drawn.
     */
    private int itemHeight = 0;
    // How far the wheel stands off currentItem while it turns, in items (-0.5 to 0.5).
    private float scrollOffset = 0;
    /**
     * True from the first scroll until its animation ends. Back-to-back scrolls keep it true, so
     * started is reported once.
     */
    private boolean isScrolling = false;
    /**
     * The running animator, or null; it is kept so that a new scroll can cancel it.
     */
    private ValueAnimator scroller;
    private final List<WheelChangedListener> changingListeners = new LinkedList<WheelChangedListener>();
    private final List<WheelScrollListener> scrollingListeners = new LinkedList<WheelScrollListener>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(Adapter adapter) {
        viewAdapter = adapter;
        // Replacing the adapter drops all cached views; currentItem is not reset.
        itemViews = new View[getItemCount()];
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index out of range is wrapped round on a cyclic wheel and ignored on any other.
     */
    public void setCurrentItem(int index) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Example: with 10 items on a cyclic wheel, -1 wraps to 9 and 12 wraps to 2.
            index = wrap(index, count);
        }
        // Clearing the offset snaps the wheel exactly onto the item. A running scroll is not
        // stopped and moves the wheel again on its next frame.
        scrollOffset = 0;
        // Listeners hear of the change only when the index differs from the current one.
        changeCurrentItem(index);
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Turns the wheel by itemsToScroll items (negative turns it the other way) over time ms,
     * slowing down towards the end. Listeners hear started, every change of item, then finished
     * once it rests on its new item. A scroll begun while another runs takes over from where the
     * wheel stands.
     */
    public void scroll(int itemsToScroll, int time) {
        if (scroller != null) {
            // Listeners are removed before cancel(), because cancel() would otherwise call
            // onAnimationEnd, snapping the wheel and reporting finished in the middle of a run.
            scroller.removeAllListeners();
            scroller.removeAllUpdateListeners();
            scroller.cancel();
        }
        if (!isScrolling) {
            isScrolling = true;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
        // Starts from where the wheel stands now, fraction included: a scroll interrupted at item
        // 3 with offset 0.4 starts the new one at 3.4.
        ScrollAnimation animation = new ScrollAnimation(currentItem + scrollOffset, itemsToScroll);
        // The animator yields the distance travelled, from 0 to itemsToScroll, and ScrollAnimation
        // adds it to the start.
        scroller = ValueAnimator.ofFloat(0, itemsToScroll);
        scroller.setDuration(time);
        // DecelerateInterpolator starts fast and slows towards the end.
        scroller.setInterpolator(new DecelerateInterpolator());
        scroller.addUpdateListener(animation);
        scroller.addListener(animation);
        scroller.start();
    }

    private int getItemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getCount();
    }

    private static int wrap(int index, int count) {
        // A modulo that stays non-negative for negative input: wrap(-3, 10) = ((-3 % 10) + 10) %
        // 10 = 7. count must be positive.
        return ((index % count) + count) % count;
    }

    private void changeCurrentItem(int index) {
        if (index != currentItem) {
            int oldValue = currentItem;
            currentItem = index;
            for (WheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldValue, index);
            }
        }
    }

    // Puts the wheel at a position counted in items; the nearest item becomes the current one.
    private void moveTo(float position) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Math.round rounds halves up, so the offset lies in [-0.5, 0.5). For example, position
        // 3.6 gives index 4 and offset -0.4.
        int index = Math.round(position);
        float offset = position - index;
        if (isCyclic) {
            // On a cyclic wheel only the index wraps; the offset is kept, so the motion stays
            // smooth across the seam.
            index = wrap(index, count);
        } else if (index < 0 || index >= count) {
            // Past either end of a non-cyclic wheel, the wheel is held on the first or last item
            // with no offset.
            index = index < 0 ? 0 : count - 1;
            offset = 0;
        }
        scrollOffset = offset;
        changeCurrentItem(index);
        invalidate();
    }

    // The adapter's view for an index, made once and measured by its own layout params.
    private View getItemView(int index) {
        // The cache is rebuilt when the adapter's count has changed, which drops every view made
        // so far.
        if (itemViews.length != getItemCount()) {
            itemViews = new View[getItemCount()];
        }
        if (itemViews[index] == null) {
            // With a null convertView and a null parent the adapter makes a fresh view. It is
            // never attached to a parent, so the wheel measures and lays it out itself.
            View view = viewAdapter.getView(index, null, null);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
            int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
            // A fixed size becomes EXACTLY. MATCH_PARENT and WRAP_CONTENT are negative constants
            // and become UNSPECIFIED, so those items take their natural size.
            view.measure(measureSpec(width), measureSpec(height));
            // Each view is laid out at the origin, and onDraw places it by translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            itemViews[index] = view;
        }
        return itemViews[index];
    }

    private static int measureSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every item is created and measured here, so the wheel's size fits the widest and the
        // tallest item.
        int itemWidth = 0;
        itemHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View item = getItemView(i);
            itemWidth = Math.max(itemWidth, item.getMeasuredWidth());
            itemHeight = Math.max(itemHeight, item.getMeasuredHeight());
        }
        // Height is visibleItems rows of the tallest item plus padding. For example, 5 rows of
        // 40px with 8px padding top and bottom ask for 216px, and resolveSize then applies the
        // parent's limits.
        setMeasuredDimension(resolveSize(itemWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // Vertical centre of the padded area, where the current item's middle sits when the offset
        // is 0.
        float centerY = (getPaddingTop() + bottom) / 2f;
        canvas.save();
        // The clip keeps the extra rows above and below from drawing over the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), right, bottom);
        // One item more than visible on each side, so items slide in and out at the edges.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                // On a non-cyclic wheel the rows beyond either end stay empty.
                continue;
            }
            View item = getItemView(index);
            canvas.save();
            // Each item is centred horizontally. Row i from the current item is centred vertically
            // at centerY + (i - scrollOffset) * itemHeight, so with itemHeight 40 and offset 0.25
            // the current item sits 10px above centerY.
            canvas.translate((getPaddingLeft() + right - item.getMeasuredWidth()) / 2f,
                    centerY + (i - scrollOffset) * itemHeight - item.getMeasuredHeight() / 2f);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * Moves the wheel along as the animator runs and reports finished when it ends.
     */
    private class ScrollAnimation extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Position in items when the run began, offset included.
         */
        final float start;
        final int distance;

        ScrollAnimation(float start, int distance) {
            this.start = start;
            this.distance = distance;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // The animated value is a Float between 0 and distance. With start 3.4 and value 2.0
            // the wheel stands at 5.4, which is item 5 with offset 0.4.
            moveTo(start + (Float) animator.getAnimatedValue());
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Snaps to a whole item at the end, round(3.4 + 5) = 8 with offset 0, and listeners
            // hear this final change.
            moveTo(Math.round(start + distance));
            // Cleared before the finished listeners run, so a listener may start a new scroll,
            // which then begins a fresh run and reports started again.
            scroller = null;
            isScrolling = false;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(WheelView.this);
            }
        }
    }
}
