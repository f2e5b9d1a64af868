/*
 * Lets the content child be pulled down over a header that sits at index 0. The interception and
 * touch handlers start a drag only when the finger moves down past the touch slop and canPull
 * allows it. setOffset is the single place that moves the content and shows or hides the header.
 * After the finger lifts, release hands the movement to animateTo. The animator runs one step at a
 * time, and each step calls the next through its end runnable, so settled is reached only when no
 * step was cancelled.
 */
package com.peltara.library.uilibs.widget.refresh.ivy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.peltara.library.uilibs.widget.refresh.ivy.widget.PeltaRaHeader;

/**
 * A frame layout whose content (its child from the layout) can be pulled down, when it is
 * scrolled to its top, to reveal a {@link PeltaRaHeader} behind it. The pull follows the finger at
 * half speed up to the header's maxDragLength. On release the content slides back; a pull past
 * the header's refresh area first makes the header refreshing and holds the content there for a
 * moment (see PeltaRaHeader).
 */
public class PeltaRaRefreshLayout extends FrameLayout {

    /**
     * SETTLE_MS is the length of each slide; HOLD_MS is the wait at the refresh height before
     * sliding back.
     */
    private static final long SETTLE_MS = 300;
    private static final long HOLD_MS = 800;

    private final PeltaRaHeader header;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * This is how far the content is pulled down in px; it is kept equal to the content's
     * translationY.
     */
    private int offset;
    /**
     * At most one slide runs at a time: starting a new slide, or dragging, cancels the one in
     * progress.
     */
    private ValueAnimator animator;

    public PeltaRaRefreshLayout(Context context) {
        this(context, null);
    }

    public PeltaRaRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeltaRaRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PeltaRaHeader(context);
        header.setVisibility(INVISIBLE);
        // The header is inserted at index 0 so that the content, added later, is drawn over it and
        // hides it until pulled.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public PeltaRaHeader getHeader() {
        return header;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTypedHeader() {
        return (T) header;
    }

    private View getContent() {
        // The content is the last child that is not the header.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull() {
        View content = getContent();
        // A pull needs the content to be already at its top and no refresh in progress.
        return isEnabled() && content != null && !content.canScrollVertically(-1) && !header.isRefreshing();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop counts. lastY is reset here so that the
                // offset starts to grow from this point with no jump.
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once this returns true, the child gets a cancel and the rest of the gesture comes to
        // onTouchEvent.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // This case only arrives when no child took the down event; claiming it lets a
                // pull start on empty space.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // A finger that resumes during a slide takes over from the animation.
                    if (animator != null) {
                        animator.cancel();
                    }
                    // The content moves half as far as the finger: a 40 px drag moves it 20 px.
                    // The result is kept between 0 and the header's maxDragLength.
                    float dy = (ev.getY() - lastY) / 2;
                    lastY = ev.getY();
                    setOffset(Math.round(Math.max(0, Math.min(header.getMaxDragLength(), offset + dy))));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        int refreshHeight = header.getRefreshHeight();
        // Example: refresh height 120 and offset 150 slide the content to 120, wait 800 ms, slide
        // it to 0, then call settled. A refresh height of 0 or less never starts a refresh.
        if (refreshHeight > 0 && offset >= refreshHeight) {
            header.setRefreshing(true);
            animateTo(refreshHeight, 0, () -> animateTo(0, HOLD_MS, this::settled));
        } else {
            animateTo(0, 0, this::settled);
        }
    }

    private void settled() {
        // onSettled is called only for a pull that started a refresh, with the final offset, which
        // is 0 after a full slide back.
        if (header.isRefreshing()) {
            header.onSettled(offset);
        }
    }

    private void animateTo(int target, long delay, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setStartDelay(delay);
        animator.setDuration(SETTLE_MS);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Android also calls onAnimationEnd after a cancel; this flag makes sure a cancelled
            // step neither snaps to its target nor starts the next step.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Sets the exact end value in case the last update fell short of it.
                    setOffset(target);
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void setOffset(int offset) {
        this.offset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        // The header is shown only while the content is pulled away from the top.
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        // The animator is cancelled before the reset so that its later updates cannot move the
        // content again. The content is put back and the refresh is cleared, so the layout starts
        // from rest when attached again.
        setOffset(0);
        header.setRefreshing(false);
        super.onDetachedFromWindow();
    }
}
