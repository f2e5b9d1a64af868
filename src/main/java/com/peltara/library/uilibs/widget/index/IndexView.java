/*
 * Maps a touch's y position to one of the letters in indexArray through indexAt, and keeps the
 * highlighted letter in touchedIndex. onTouchEvent reports letter changes to the listener and asks
 * for a redraw. onDraw paints each letter centred in its slice, and the touched letter gets the
 * highlight colour. setIndexArray must be called before anything draws or responds, because the
 * array starts out empty.
 */
package com.peltara.library.uilibs.widget.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of index letters, each taking an equal slice of the height. Touching or sliding
 * over it reports the letter under the finger (onIndexChanging, once per new letter); lifting the
 * finger reports the letter it rested on (onIndexChecked).
 */
public class IndexView extends View {

    /**
     * sectionIndex is the letter's position in the array that was passed to setIndexArray.
     */
    public interface OnIndexChangedListener {
        void onIndexChanging(String letter, int sectionIndex);

        void onIndexChecked(String letter, int sectionIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexArray = new String[0];
    private OnIndexChangedListener listener;
    /**
     * -1 means no letter is under a finger. It also prevents repeated onIndexChanging calls while
     * the finger stays within one slice.
     */
    private int touchedIndex = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size is 12 sp, so it follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexArray(String[] indexArray) {
        // The array is not copied, so a later change to it shows only at the next draw or touch.
        // Null becomes an empty array, which disables touches and drawing.
        this.indexArray = indexArray == null ? new String[0] : indexArray;
        // The old highlight is cleared because its position may not exist, or may mean a different
        // letter, in the new array.
        touchedIndex = -1;
        invalidate();
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The slice of the bar under y, clamped to the first and last letter; -1 with no letters.
     */
    private int indexAt(float y) {
        int n = indexArray.length;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (n == 0 || h <= 0) {
            return -1;
        }
        // Example: 26 letters in 260 px with no padding, y = 105 gives 105 * 26 / 260 = 10.5,
        // which truncates to 10. A y above or below the bar clamps to the first or last letter.
        int i = (int) ((y - getPaddingTop()) * n / h);
        return Math.max(0, Math.min(n - 1, i));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexAt(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onIndexChanging(indexArray[index], index);
                    }
                }
                // Returning true on down keeps the later moves and the lift coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                if (index >= 0 && listener != null) {
                    // The letter reported is the one under the lift point, worked out from this
                    // event's own y.
                    listener.onIndexChecked(indexArray[index], index);
                }
                touchedIndex = -1;
                invalidate();
                return true;
            // A cancel clears the highlight without calling the listener.
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = indexArray.length;
        if (n == 0) {
            return;
        }
        float slice = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
        // Letters are centred horizontally inside the padding.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < n; i++) {
            paint.setColor(i == touchedIndex ? 0xFF00B097 : 0xFF666666);
            float cy = getPaddingTop() + slice * i + slice / 2;
            // Moving the baseline down by minus half of (ascent + descent) puts the middle of the
            // glyphs on the centre of the slice.
            canvas.drawText(indexArray[i], x, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
