/*
 * A plain View that wraps its current background in an IvyGradientDrawable during construction,
 * then hands that drawable out so callers can change its colour.
 */
package com.peltara.library.uilibs.widget.gradient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view, drawn on an {@link IvyGradientDrawable} whose colour code sets.
 */
public class IvyGradientView extends View {

    /**
     * If setBackground later replaces the background, this field still holds the old drawable, and
     * colours set through it no longer show.
     */
    private IvyGradientDrawable gradientBackground;

    public IvyGradientView(Context context) {
        this(context, null);
    }

    public IvyGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attach runs after super, so the background from the layout attributes becomes the base
        // for the shape.
        gradientBackground = IvyGradientDrawable.attach(this);
    }

    public IvyGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientBackground = IvyGradientDrawable.attach(this);
    }

    public IvyGradientDrawable getGradientBackground() {
        return gradientBackground;
    }
}
