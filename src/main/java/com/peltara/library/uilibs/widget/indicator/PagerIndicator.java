/*
 * Draws one dot per page of a ViewPager and fills the dot of the current page. The dot count comes
 * from setCount when that was given, otherwise from the pager adapter. updateCurrent runs when a
 * pager is set, when the count changes and when a page is selected; it recomputes the current dot
 * and asks for both a new layout and a redraw. onMeasure and onDraw read the count again on every
 * pass.
 */
package com.peltara.library.uilibs.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a pager, the current page's dot filled. The count is the pager
 * adapter's unless setCount gives one; a looping pager (a huge adapter count) shows its position
 * modulo that count.
 */
public class PagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager pager;
    /**
     * -1 means the count comes from the adapter. setCount(-1) returns to that, and setCount(0)
     * hides all dots.
     */
    private int count = -1;
    private int current;

    /**
     * Page selection is the only pager event followed, so an adapter whose count changes is picked
     * up at the next measure or draw, not at once.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateCurrent();
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setPager(ViewPager pager) {
        // The listener is taken off the old pager, so that pager stops driving this view.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        // Also runs for a null pager, which resets the current dot to 0.
        updateCurrent();
    }

    /**
     * Number of dots, overriding the adapter's count.
     */
    public void setCount(int count) {
        this.count = count;
        updateCurrent();
    }

    private int getDotCount() {
        if (count >= 0) {
            return count;
        }
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private void updateCurrent() {
        int n = getDotCount();
        // Example: with 3 dots and pager item 7, the current dot is 7 % 3 = 1.
        current = n > 0 && pager != null ? pager.getCurrentItem() % n : 0;
        // The dot count may have changed, and with it the measured width.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = getDotCount();
        // Example: 3 dots at a density of 2 (radius 6, gap 12) give 3 * 12 + 2 * 12 = 60 px plus
        // padding. With no dots, the max keeps the width at the padding alone.
        int w = (int) Math.ceil(n * radius * 2 + Math.max(0, n - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getDotCount();
        if (n <= 0) {
            return;
        }
        float total = n * radius * 2 + (n - 1) * gap;
        // The row is centred in the content area, and x starts at the centre of the first dot.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++) {
            // Every other dot is white at half alpha.
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
