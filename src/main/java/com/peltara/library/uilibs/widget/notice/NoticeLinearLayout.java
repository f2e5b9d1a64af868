/*
 * Draws a red dot over the top right corner of its first child after the children have been drawn.
 * showNoticePoint turns the dot on or off.
 */
package com.peltara.library.uilibs.widget.notice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A linear layout that can show a red notice dot at the top right corner of its first child (the
 * icon of a tab).
 */
public class NoticeLinearLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean showNotice;

    public NoticeLinearLayout(Context context) {
        this(context, null);
    }

    public NoticeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFF3B30);
    }

    /**
     * A redraw is requested only when the state actually changes.
     */
    public void showNoticePoint(boolean show) {
        if (showNotice != show) {
            showNotice = show;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so that the dot lies on top of them.
        super.dispatchDraw(canvas);
        if (showNotice && getChildCount() > 0) {
            View anchor = getChildAt(0);
            // The dot is centred on the child's top right corner but pulled inward by the radius,
            // so it is never cut off at the right or top edge of this layout. Example: radius 8
            // and child top 0 give cy = 8.
            float cx = Math.min(anchor.getRight(), getWidth() - radius);
            float cy = Math.max(anchor.getTop(), radius);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
