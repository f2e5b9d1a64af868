/*
 * Draws and drives an ExoPlayer TimeBar that keeps seeking within a limit. Playback calls
 * setPosition, setDuration and setBufferedPosition; setPosition moves the limit forward as the
 * video plays past it, and setLimitAreaPosition sets it outright, for example from a saved value.
 * Touches become positions mapped from x, clamped to the limit, and are reported to every
 * OnScrubListener as start, move and stop. The drawing shows the buffered part, the limit and the
 * played part layered over one track.
 */
package com.peltara.eduai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Seek bar for lesson videos with a limit area: the part already learned. Scrubbing cannot go
 * past the limit, and playback moving past it extends it. A negative limit (none saved) means
 * nothing watched yet.
 */
public class IvyTimeBar extends View implements TimeBar {

    /**
     * A set, so a listener added twice is called once; iteration runs over a snapshot, so a
     * listener may remove itself during a callback.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private long duration;
    private long position;
    private long bufferedPosition;
    /**
     * Held between 0 and duration by the setters when the duration is known.
     */
    private long limitAreaPosition;
    private boolean scrubbing;
    /**
     * The position shown and reported while the finger is down; position itself changes only when
     * the touch ends.
     */
    private long scrubPosition;

    public IvyTimeBar(Context context) {
        this(context, null);
    }

    public IvyTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IvyTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setFocusable(true);
    }

    /** The furthest position the learner may seek to. */
    public long getLimitAreaPosition() {
        return limitAreaPosition;
    }

    /** Sets the learned limit; a negative one means none (0), anything past the end the whole video. */
    public void setLimitAreaPosition(long position, long duration) {
        // A non-positive duration keeps the one already known; e.g. (90000, 60000) sets the
        // duration to 60000 and the limit to 60000.
        if (duration > 0) {
            this.duration = duration;
        }
        limitAreaPosition = position < 0 ? 0
                : this.duration > 0 && position > this.duration ? this.duration : position;
        invalidate();
    }

    /**
     * With a limit of 30000, a touch at 50000 gives 30000 and one at -5 gives 0.
     */
    private long clampToLimit(long p) {
        return Math.max(0, Math.min(p, limitAreaPosition));
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        // seeking is by touch only
    }

    @Override
    public void setKeyCountIncrement(int count) {
        // seeking is by touch only
    }

    /** Playback position; playing past the limit extends it. */
    @Override
    public void setPosition(long position) {
        this.position = position;
        // Not extended while scrubbing; e.g. limit 30000, duration 60000, position 31000 moves the
        // limit to 31000, and position 70000 moves it to 60000.
        if (position > limitAreaPosition && !scrubbing) {
            limitAreaPosition = Math.min(position, duration > 0 ? duration : position);
        }
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        // A shorter new duration pulls the limit down to it; a duration of 0 leaves the limit as
        // it was.
        if (limitAreaPosition > duration && duration > 0) {
            limitAreaPosition = duration;
        }
        invalidate();
    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        // lesson videos carry no ads
    }

    private float barLeft() {
        // The 6dp inset on each side equals the thumb's radius, so the thumb stays inside the view
        // at 0 and at the end.
        return getPaddingLeft() + 6 * density;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - 6 * density;
    }

    private float xOf(long p) {
        if (duration <= 0) {
            return barLeft();
        }
        // With bar edges 18 and 318 and a duration of 60000, position 15000 maps to 18 + 300 ×
        // 0.25 = 93; positions outside 0..duration are pinned to an edge.
        return barLeft() + (barRight() - barLeft()) * Math.min(1f, Math.max(0f, p / (float) duration));
    }

    private long positionAt(float x) {
        float width = barRight() - barLeft();
        if (width <= 0 || duration <= 0) {
            return 0;
        }
        // The inverse of xOf: with the same bar, x = 168 gives fraction 0.5, so 30000, and a touch
        // outside the bar gives 0 or the duration.
        float fraction = Math.min(1f, Math.max(0f, (x - barLeft()) / width));
        return (long) (fraction * duration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp unless the parent's spec limits the height; the width always takes the spec's size.
        int height = (int) (24 * density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float h = 2 * density;
        // Later rectangles paint over earlier ones: track, buffered part, limit, played part, then
        // the thumb.
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(barLeft(), cy - h, barRight(), cy + h, paint);
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(barLeft(), cy - h, xOf(bufferedPosition), cy + h, paint);
        paint.setColor(0x8800C9AC);
        canvas.drawRect(barLeft(), cy - h, xOf(limitAreaPosition), cy + h, paint);
        // While scrubbing, the played part and thumb follow the finger, not playback.
        long shown = scrubbing ? scrubPosition : position;
        paint.setColor(Color.parseColor("#00C9AC"));
        canvas.drawRect(barLeft(), cy - h, xOf(shown), cy + h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(shown), cy, 6 * density, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            // Returning false with no duration lets the touch go to the parent, since no position
            // can be mapped.
            return false;
        }
        // Clamped before any case, so no listener ever sees a position past the limit.
        long p = clampToLimit(positionAt(event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = p;
                // Keeps a scrolling parent from taking the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnScrubListener l : listeners) {
                    l.onScrubStart(this, p);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = p;
                    for (OnScrubListener l : listeners) {
                        l.onScrubMove(this, p);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    boolean canceled = event.getAction() == MotionEvent.ACTION_CANCEL;
                    scrubPosition = p;
                    if (!canceled) {
                        // Only a completed touch moves the played position; a cancelled one leaves
                        // it where playback last put it.
                        position = p;
                    }
                    for (OnScrubListener l : listeners) {
                        l.onScrubStop(this, p, canceled);
                    }
                    invalidate();
                }
                return true;
            default:
                return false;
        }
    }
}
