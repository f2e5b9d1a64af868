/*
 * Builds a rounded-rectangle path whenever the view size changes, then clips the image drawing to
 * it. The path covers the whole view, padding included.
 */
package com.peltara.library.uilibs.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to rounded corners (8dp).
 */
public class IvyRoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public IvyRoundedImageView(Context context) {
        this(context, null);
    }

    public IvyRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IvyRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed at construction: 8 dp, so 16 px at a density of 2.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without the reset, each size change would add another rectangle to the path.
        clip.reset();
        rect.set(0, 0, w, h);
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is saved and restored so it does not carry over to drawing done after onDraw,
        // such as scroll bars or the foreground.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
