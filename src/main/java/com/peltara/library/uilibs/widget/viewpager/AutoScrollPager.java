package com.peltara.library.uilibs.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager that moves to the next page on its own every scroll interval while it is shown, wrapping
 * from the last page to the first. It scrolls by default; stop() and start() switch that off and
 * on. A touch holds the scrolling until the finger is lifted. setScrollable(false) turns off both
 * swiping and auto-scrolling.
 */
public class AutoScrollPager extends ViewPager {

    private long scrollInterval = 3000;
    private boolean autoScroll = true;
    private boolean scrollable = true;
    private boolean touching;
    private boolean attached;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1 && !touching) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next >= count ? 0 : next, next < count);
            }
            schedule();
        }
    };

    public AutoScrollPager(Context context) {
        super(context);
    }

    public AutoScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds between two automatic page changes.
     */
    public void setScrollInterval(long interval) {
        this.scrollInterval = interval;
        schedule();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        schedule();
    }

    public void start() {
        autoScroll = true;
        schedule();
    }

    public void stop() {
        autoScroll = false;
        removeCallbacks(scrollTask);
    }

    private void schedule() {
        removeCallbacks(scrollTask);
        if (autoScroll && scrollable && attached) {
            postDelayed(scrollTask, scrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
