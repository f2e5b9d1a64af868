/*
 * A plain FrameLayout: its constructors forward their arguments unchanged to FrameLayout's, so
 * children are measured and laid out just as in a frame layout.
 */
package com.peltara.library.uilibs.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Holds a screen's title row.
 */
public class IvyTitleBar extends FrameLayout {

    public IvyTitleBar(Context context) {
        super(context);
    }

    public IvyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IvyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
