/*
 * A LinearLayout that wraps its current background in an IvyGradientDrawable during construction,
 * then hands that drawable out so callers can change its colour.
 */
package com.peltara.library.uilibs.widget.gradient;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A linear layout, drawn on an {@link IvyGradientDrawable} whose colour code sets.
 */
public class IvyGradientLinearLayout extends LinearLayout {

    /**
     * If setBackground later replaces the background, this field still holds the old drawable, and
     * colours set through it no longer show.
     */
    private IvyGradientDrawable gradientBackground;

    public IvyGradientLinearLayout(Context context) {
        this(context, null);
    }

    public IvyGradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attach runs after super, so a background given by the layout attributes is already on
        // the view and becomes the base for the shape.
        gradientBackground = IvyGradientDrawable.attach(this);
    }

    public IvyGradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientBackground = IvyGradientDrawable.attach(this);
    }

    public IvyGradientDrawable getGradientBackground() {
        return gradientBackground;
    }
}
