package com.peltara.library.uilibs.widget.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background the gradient views draw: a shape whose fill colour code can read and set. It
 * starts from the view's own background: a shape drawable keeps its corners and stroke, a plain
 * colour becomes the fill.
 */
public class IvyGradientDrawable extends Drawable {

    private final GradientDrawable shape;
    private int color;

    private IvyGradientDrawable(GradientDrawable shape, int color) {
        this.shape = shape;
        this.color = color;
    }

    /**
     * Builds the gradient background from the view's current background and sets it on the view.
     */
    static IvyGradientDrawable attach(View view) {
        Drawable background = view.getBackground();
        GradientDrawable shape;
        int color = 0;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
            if (shape.getColor() != null) {
                color = shape.getColor().getDefaultColor();
            }
        } else {
            shape = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                color = ((ColorDrawable) background).getColor();
            }
            shape.setColor(color);
        }
        IvyGradientDrawable drawable = new IvyGradientDrawable(shape, color);
        view.setBackground(drawable);
        return drawable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        shape.setColor(color);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        shape.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        shape.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return shape.getOpacity();
    }
}
